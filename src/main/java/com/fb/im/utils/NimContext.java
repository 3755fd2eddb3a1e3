package com.fb.im.utils;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * State the IM kit keeps for the logged-in user; clear() on logout.
 */
public class NimContext {

    private static StatusBarNotificationConfig notificationConfig;

    /**
     * The default status-bar notification config, made on first use.
     */
    public static synchronized StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }

    public static synchronized void clear() {
        notificationConfig = null;
        ThumbnailsUtil.clear();
    }
}
