/*
 * Reads and writes int settings in one private SharedPreferences file. The file is opened through
 * the application context, so a passed-in activity is not kept.
 */
package cn.cy.mobilegames.discount.sy16169.android.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 语言设置的本地存储（SharedPreferences 文件 language_setting）。
 */
public class PreferencesHelper {

    private static final String FILE_NAME = "language_setting";

    private final SharedPreferences mPreferences;

    public PreferencesHelper(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void put(String key, int value) {
        // apply writes asynchronously. getInt sees the new value at once, but it may reach disk
        // later.
        mPreferences.edit().putInt(key, value).apply();
    }
}
