/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * user infos kept in NimStore. Accounts other than the user's own are known only by name, which is the
 * account itself: there is no NIM server to ask.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserService {

    /** Changes the logged-in user's info. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NimUserInfo info = NimStore.users.get(NimStore.account);
        for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
            if (field.getKey() == UserInfoFieldEnum.Name) {
                info.setName(String.valueOf(field.getValue()));
            } else {
                info.setAvatar(String.valueOf(field.getValue()));
            }
        }
        return NimStore.success(null);
    }

    /** Null until the account was logged in with or fetched; returns at once. */
    public NimUserInfo getUserInfo(String account) {
        return NimStore.users.get(account);
    }

    /** Makes the infos of accounts not known yet and returns those of all the accounts. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> infos = new ArrayList<>();
        for (String account : accounts) {
            if (!NimStore.users.containsKey(account)) {
                NimStore.users.put(account, new NimUserInfo(account));
            }
            infos.add(NimStore.users.get(account));
        }
        return NimStore.success(infos);
    }
}
