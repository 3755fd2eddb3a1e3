package cn.cy.mobilegames.discount.sy16169;

import org.apache.http.HttpHost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 旧接口使用的 Apache HttpClient，全应用共用一个；网络变化时可切换代理，退出时关闭。
 */
public class HttpClientFactory {

    private static HttpClientFactory sInstance;

    private AppHttpClient mHttpClient;

    private HttpClientFactory() {
    }

    public static synchronized HttpClientFactory get() {
        if (sInstance == null) {
            sInstance = new HttpClientFactory();
        }
        return sInstance;
    }

    /**
     * Created on first use, and again after close.
     */
    public synchronized AppHttpClient getHttpClient() {
        if (mHttpClient == null) {
            mHttpClient = new AppHttpClient();
        }
        return mHttpClient;
    }

    /**
     * Shuts the connections down; the next getHttpClient makes a new client.
     */
    public synchronized void close() {
        if (mHttpClient != null) {
            mHttpClient.getConnectionManager().shutdown();
            mHttpClient = null;
        }
    }

    @SuppressWarnings("deprecation")
    public static class AppHttpClient extends DefaultHttpClient {

        /**
         * Later requests go through the given proxy.
         */
        public void useProxyConnection(HttpHost proxy) {
            getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
    }
}
