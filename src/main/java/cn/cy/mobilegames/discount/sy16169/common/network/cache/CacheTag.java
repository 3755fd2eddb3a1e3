/*
 * Pairs a cache key with the reflective Type its stored value should be read back as; both are
 * given at construction and may be replaced later.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.cache;

import java.lang.reflect.Type;

/**
 * desc 缓存的key和存储的目标类型
 */

public class CacheTag {

    public CacheTag(String tag, Type type) {
        mTag = tag;
        mType = type;
    }

    private String mTag;
    private Type mType;

    public String getTag() {
        return mTag;
    }

    public Type getType() {
        return mType;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setType(Type type) {
        mType = type;
    }
}
