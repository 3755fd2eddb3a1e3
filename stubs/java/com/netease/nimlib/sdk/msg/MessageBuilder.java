/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): builds the user's outgoing messages. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.text, NimStore.account, text);
    }

    /**
     * A message that is never sent, only used as a query anchor. As it is not in the history, a query
     * from it starts at the newest (QUERY_OLD) or oldest (QUERY_NEW) message, whatever the time.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.text, NimStore.account, null);
    }
}
