/*
 * Routes an IM session to its screen: a Team session opens ChatActivity with the session id as the
 * team id, and any other session type is ignored.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 打开 IM 会话。应用里只有群聊，群会话进入 ChatActivity。
 */
public class SessionHelper {

    public static void startSession(Context context, String sessionId, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            ChatActivity.start(context, sessionId);
        }
    }
}
