/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the entry point. getService hands out one instance of each service; all of them work on NimStore, in
 * this process. No set-up is needed.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new AuthService());
        SERVICES.put(FriendService.class, new FriendService());
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(MsgServiceObserve.class, new MsgServiceObserve());
        SERVICES.put(SystemMessageObserver.class, new SystemMessageObserver());
        SERVICES.put(SystemMessageService.class, new SystemMessageService());
        SERVICES.put(NosService.class, new NosService());
        SERVICES.put(TeamService.class, new TeamService());
        SERVICES.put(UserService.class, new UserService());
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }

    /** The stand-in shows no status-bar notifications, so there is nothing to switch. */
    public static void toggleNotification(boolean on) {
    }

    /** The stand-in shows no status-bar notifications, so the settings are not kept. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
