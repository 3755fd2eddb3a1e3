/*
 * Request settings built through the nested Builder: base URL, optional sub URLs, connect, read
 * and write timeouts in milliseconds, headers, SSL params, debug logging, a retry flag and cache
 * settings. Builder fields carry the defaults, and build passes them to a private constructor;
 * HttpConfig itself has getters only. Http.init reads these values to build its client and
 * Retrofits.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.http;

import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheConfig;
import cn.cy.mobilegames.discount.sy16169.common.network.okhttp.https.HttpsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求的配置
 */
public class HttpConfig {
    // 是否重试
    private boolean mRetryOnConnectionFailure;
    // 基本路径
    private String mBaseUrl;
    // 部分路径，对于某些接口不同，则可以配置
    private List<String> mSubUrls;
    private long mConnectTimeout;
    private long mReadTimeout;
    private long mWriteTimeout;
    // 消息头
    private Map<String, String> mHeaderMap;
    /**
     * Null means the client keeps its default TLS setup, as Http.init only applies non-null
     * params.
     */
    private HttpsUtils.SSLParams mSSLParams;
    private boolean mEnableDebug;
    private CacheConfig mCacheConfig;

    public HttpsUtils.SSLParams getSSLParams() {
        return mSSLParams;
    }

    public boolean isEnableDebug() {
        return mEnableDebug;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public List<String> getSubUrls() {
        return mSubUrls;
    }

    public long getConnectTimeout() {
        return mConnectTimeout;
    }

    public long getReadTimeout() {
        return mReadTimeout;
    }

    public long getWriteTimeout() {
        return mWriteTimeout;
    }

    public Map<String, String> getHeaderMap() {
        return mHeaderMap;
    }

    public CacheConfig getCacheConfig() {
        return mCacheConfig;
    }

    public boolean isRetryOnConnectionFailure() {
        return mRetryOnConnectionFailure;
    }

    /**
     * subUrls is copied into a fresh list only when non-empty; otherwise mSubUrls stays null, so
     * getSubUrls returns null rather than an empty list. The header map and cache config are kept
     * by reference, not copied.
     */
    private HttpConfig(String baseUrl, long connectTimeout, long readTimeout, long writeTimeout,
                       HttpsUtils.SSLParams sslParams, Map<String, String> headerMap, boolean enableDebug,
                       boolean retryOnConnectionFailure, CacheConfig cacheConfig, String... subUrls) {
        mBaseUrl = baseUrl;
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mWriteTimeout = writeTimeout;
        mSSLParams = sslParams;
        mHeaderMap = headerMap;
        mEnableDebug = enableDebug;
        mCacheConfig = cacheConfig;
        mRetryOnConnectionFailure = retryOnConnectionFailure;

        if (subUrls != null && subUrls.length > 0) {
            mSubUrls = new ArrayList<>();
            mSubUrls.addAll(Arrays.asList(subUrls));
        }
    }

    public static class Builder {
        // 是否重试
        private boolean mRetryOnConnectionFailure = true;
        // 基本路径
        private String mBaseUrl = "";
        // 部分路径，对于某些接口不同，则可以配置
        private List<String> mSubUrls;
        /**
         * Defaults are in milliseconds: 30 s to connect and 20 s each to read and write, matching
         * the TimeUnit.MILLISECONDS used by Http.init.
         */
        private long mConnectTimeout = 30 * 1000;
        private long mReadTimeout = 20 * 1000;
        private long mWriteTimeout = 20 * 1000;
        // 消息头
        private Map<String, String> mHeaderMap = new HashMap<>();
        private HttpsUtils.SSLParams mSSLParams;
        private boolean mEnableDebug = false;
        /**
         * Each builder starts with its own CacheConfig, so its default mode is NO_CACHE.
         */
        private CacheConfig mCacheConfig = new CacheConfig();

        public Builder() {
        }

        /**
         * An empty base URL, the default, makes Http.init skip the main Retrofit.
         */
        public Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            mReadTimeout = readTimeout;
            return this;
        }

        public Builder connectTimeout(long connectTimeout) {
            mConnectTimeout = connectTimeout;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            mWriteTimeout = writeTimeout;
            return this;
        }

        public Builder cacheConfig(CacheConfig cacheConfig) {
            mCacheConfig = cacheConfig;
            return this;
        }

        /**
         * A repeated key keeps the last value. This same map object is handed to each built
         * HttpConfig, so headers added after build also appear in configs already built.
         */
        public Builder addHeader(String key, String value) {
            mHeaderMap.put(key, value);
            return this;
        }

        public Builder sslParams(HttpsUtils.SSLParams sslParams) {
            mSSLParams = sslParams;
            return this;
        }

        public Builder enableDebug(boolean enableDebug) {
            mEnableDebug = enableDebug;
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            mRetryOnConnectionFailure = retry;
            return this;
        }

        /**
         * A null or empty call leaves any earlier sub URLs in place; a non-empty call replaces
         * them rather than appending.
         */
        public Builder subUrls(String... subUrls) {
            if (subUrls != null && subUrls.length > 0) {
                mSubUrls = new ArrayList<>();
                mSubUrls.addAll(Arrays.asList(subUrls));
            }
            return this;
        }

        /**
         * The first branch covers a builder whose subUrls was never called, where mSubUrls is null
         * and toArray could not be used. Either way, an empty result leaves the config's sub URLs
         * null.
         */
        public HttpConfig build() {
            if(mSubUrls == null || mSubUrls.isEmpty()) {
                return new HttpConfig(mBaseUrl, mConnectTimeout, mReadTimeout,
                        mWriteTimeout, mSSLParams, mHeaderMap, mEnableDebug, mRetryOnConnectionFailure,
                        mCacheConfig, new String[0]);
            }
            // The list becomes an array only to fit the constructor's varargs, which copies it
            // back into a new list.
            return new HttpConfig(mBaseUrl, mConnectTimeout, mReadTimeout,
                    mWriteTimeout, mSSLParams, mHeaderMap, mEnableDebug, mRetryOnConnectionFailure,
                    mCacheConfig, mSubUrls.toArray(new String[mSubUrls.size()]));
        }


    }

}
