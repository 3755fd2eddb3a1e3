/*
 * Keeps the notification switch and the status-bar config in the private im_user_settings file,
 * apart from the login data. The config is stored as Gson JSON under one key. setStatusConfig
 * writes it, and getStatusConfig parses it into a new object on each call.
 */
package com.fb.im.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cy.mobilegames.discount.sy16169.common.utils.GsonUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings, kept across starts.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    /**
     * Notifications are on until the user turns them off.
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * Null until a config has been saved.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        // Each call parses afresh, so changes to the returned object are lost unless passed back
        // to setStatusConfig.
        return GsonUtils.getGson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Replaces the whole stored config with the JSON of the given object.
        getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, GsonUtils.getGson().toJson(config))
                .apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return Utils.context().getSharedPreferences("im_user_settings", Context.MODE_PRIVATE);
    }
}
