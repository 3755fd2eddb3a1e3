/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * registers (true) or removes (false) observers of messages and of recent contacts. Every message the
 * user sends is handed to both kinds, as there is no one else in this process to receive it.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimStore.observe(NimStore.messageObservers, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimStore.observe(NimStore.recentObservers, observer, register);
    }
}
