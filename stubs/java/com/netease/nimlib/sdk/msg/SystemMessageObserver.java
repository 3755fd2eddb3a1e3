/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): registers (true) or removes (false) observers of new system messages. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        NimStore.observe(NimStore.systemObservers, observer, register);
    }
}
