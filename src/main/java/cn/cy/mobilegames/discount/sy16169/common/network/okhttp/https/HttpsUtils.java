package cn.cy.mobilegames.discount.sy16169.common.network.okhttp.https;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    /**
     * The pair OkHttpClient.Builder.sslSocketFactory needs; HttpConfig carries it to Http.init.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }
}
