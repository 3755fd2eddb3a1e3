package cn.cy.mobilegames.discount.sy16169.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * 类描述：文件缓存功能
 */

public final class SPUtils {

    /**
     * One editor is shared by every write, and each write is applied at once.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * @param name SharedPreferences的文件名
     */
    public SPUtils(final String name) {
        // Utils.init must run first, or Utils.context() throws NullPointerException.
        sp = Utils.context().getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.apply();
    }

    /**
     * 清空sp数据
     */
    public void clear() {
        // Removes every key in this file, not only the ones written through this instance.
        editor.clear().apply();
    }

    /**
     * 判断此sp文件中是否含有key
     *
     * @param key
     * @return
     */
    public boolean contains(final String key) {
        return sp.contains(key);
    }

    /**
     * 获取此sp中所有的键值对集合
     *
     * @return
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * 获取指定键的boolean值
     *
     * @param key
     * @return
     */
    public boolean getBoolean(final String key) {
        // Returns false when the key is missing, the same as a stored false.
        return getBoolean(key, false);
    }

    /**
     * 获取指定键的float值
     *
     * @param key
     * @return
     */
    public float getFloat(final String key) {
        // A stored -1 looks the same as a missing key; use contains() to tell them apart.
        return getFloat(key, -1f);
    }

    /**
     * 获取指定键的int值
     *
     * @param key
     * @return
     */
    public int getInt(final String key) {
        return getInt(key, -1);
    }

    /**
     * 获取指定键的long值
     *
     * @param key
     * @return
     */
    public long getLong(final String key) {
        return getLong(key, -1L);
    }

    public SharedPreferences getSp() {
        return sp;
    }

    /**
     * 获取指定键的String值
     *
     * @param key
     * @return
     */
    public String getString(final String key) {
        // Returns null when the key is missing.
        return getString(key, null);
    }

    /**
     * 获取指定键的String集合
     *
     * @param key
     * @return
     */
    public Set<String> getStringSet(final String key) {
        // Do not modify the returned set, because SharedPreferences does not promise a copy.
        return getStringSet(key, null);
    }


    /**
     * A null value removes the key instead of storing null.
     */
    public void put(final String key, @Nullable final String value) {
        editor.putString(key, value).apply();
    }

    /**
     * 删除指定键值
     *
     * @param key
     */
    public void remove(final String key) {
        editor.remove(key).apply();
    }

    /**
     * 获取指定键的boolean值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 获取指定键的float值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public float getFloat(final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 获取指定键的int值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public int getInt(final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * 获取指定键的long值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public long getLong(final String key, final long defaultValue) {
        // Stays defaultValue if the read throws, so a key holding another type gives defaultValue.
        long aLong = defaultValue;
        try {
            aLong = sp.getLong(key, defaultValue);

        } catch (Exception e) {

        }
        return aLong;
    }

    /**
     * 获取指定键的String值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public String getString(final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * 获取指定键的String集合
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public Set<String> getStringSet(final String key, @Nullable final Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }


    /**
     * 保存指定键的int值
     *
     * @param key
     * @param value
     */
    public void put(final String key, final int value) {
        editor.putInt(key, value).apply();
    }

    /**
     * 保存指定键的long值
     *
     * @param key
     * @param value
     */
    public void put(final String key, final long value) {
        editor.putLong(key, value).apply();
    }

    /**
     * 保存指定键的float值
     *
     * @param key
     * @param value
     */
    public void put(final String key, final float value) {
        editor.putFloat(key, value).apply();
    }

    /**
     * 保存指定键的boolean值
     *
     * @param key
     * @param value
     */
    public void put(final String key, final boolean value) {
        editor.putBoolean(key, value).apply();
    }


    /**
     * 保存指定键的String集合
     *
     * @param key
     * @param values
     */
    public void put(final String key, @Nullable final Set<String> values) {
        // A null set removes the key.
        editor.putStringSet(key, values).apply();
    }

}
