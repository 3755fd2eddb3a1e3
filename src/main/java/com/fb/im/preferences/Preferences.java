/*
 * Stores the IM account, token and accid as strings in the private im_user preferences file, one
 * key each. Writes use apply, so they reach disk in the background, while a read right after
 * already sees the new value.
 */
package com.fb.im.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

/**
 * The IM login of the current user, kept across starts.
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_ACCID = "accid";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static void saveAccid(String accid) {
        saveString(KEY_ACCID, accid);
    }

    /**
     * Empty when no user is logged in to IM.
     */
    public static String getAccid() {
        return getSharedPreferences().getString(KEY_ACCID, "");
    }

    private static void saveString(String key, String value) {
        // A null value removes the key, so getAccid then falls back to the empty string.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return Utils.context().getSharedPreferences("im_user", Context.MODE_PRIVATE);
    }
}
