package com.fb.im.session.helper;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class MessageHelper {

    /**
     * Requests the user answers with agree or reject: applications to join a team and friend
     * requests.
     */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        return message.getType() == SystemMessageType.ApplyJoinTeam
                || message.getType() == SystemMessageType.AddFriend;
    }
}
