/*
 * Fluent settings for response caching: the cache mode defaults to NO_CACHE, the cache time to -1
 * and the media type to JSON in UTF-8. Each setter returns this so that calls can chain.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.cache;

import okhttp3.MediaType;

public class CacheConfig {
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    /**
     * MediaType.parse runs once per instance, when the object is created.
     */
    private MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public MediaType getMediaType() {
        return mMediaType;
    }

    public CacheConfig setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheConfig setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public CacheConfig setMediaType(MediaType mMediaType) {
        this.mMediaType = mMediaType;
        return this;
    }
}
