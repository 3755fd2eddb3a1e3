/*
 * Decides which system messages still wait for the user's agree or reject.
 */
package com.fb.im.session.helper;

import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class MessageHelper {

    /**
     * Requests the user answers with agree or reject: applications to join a team and friend
     * requests.
     */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        // && binds tighter than ||, so every team application counts, while a friend message
        // counts only when isFriendVerifyRequest agrees.
        return message.getType() == SystemMessageType.ApplyJoinTeam
                || message.getType() == SystemMessageType.AddFriend && isFriendVerifyRequest(message);
    }

    private static boolean isFriendVerifyRequest(SystemMessage message) {
        Object attach = message.getAttachObject();
        if (!(attach instanceof AddFriendNotify)) {
            // A friend message without an AddFriendNotify attachment is treated as one to answer.
            return true;
        }
        AddFriendNotify.Event event = ((AddFriendNotify) attach).getEvent();
        // Direct adds and replies to the user's own request need no answer; any other event counts
        // as a request.
        return event != AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT
                && event != AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                && event != AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND;
    }
}
