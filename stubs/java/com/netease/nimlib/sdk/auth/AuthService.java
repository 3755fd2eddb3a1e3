/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * login keeps the account (any token is accepted: there is no NIM server), logout forgets it.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class AuthService {

    /** A first login also creates the account's user info, named after the account. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        NimStore.account = info.getAccount();
        if (!NimStore.users.containsKey(info.getAccount())) {
            NimStore.users.put(info.getAccount(), new NimUserInfo(info.getAccount()));
        }
        return NimStore.success(info);
    }

    public void logout() {
        NimStore.account = null;
    }
}
