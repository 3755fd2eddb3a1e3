/*
 * Cache policy: no caching, or reading the cache when a request fails.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.cache;

public enum CacheMode {

    /**
     * 不使用缓存
     */
    NO_CACHE,
    /**
     * 请求失败后读取缓存
     */
    REQUEST_FAILED_READ_CACHE,

}
