/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): the stored system messages, newest first. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageService {

    /** Returns at once (on the calling thread). */
    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> all = NimStore.systemMessages;
        int from = Math.min(offset, all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** The stand-in keeps no unread count: nothing in the app reads one. */
    public void resetSystemMessageUnreadCount() {
    }

    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        for (SystemMessage message : NimStore.systemMessages) {
            if (message.getMessageId() == messageId) {
                message.setStatus(status);
            }
        }
    }
}
