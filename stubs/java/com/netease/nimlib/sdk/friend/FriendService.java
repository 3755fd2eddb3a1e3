/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * answers friend requests. Friends are not kept: the app never reads them.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;

public class FriendService {

    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        return NimStore.success(null);
    }
}
