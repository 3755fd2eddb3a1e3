package cn.cy.mobilegames.discount.sy16169.common.network.okhttp;

import okhttp3.OkHttpClient;

/**
 * Holds the client that Http.init built, so every user shares its interceptors, timeouts and
 * connection pool. A later init replaces it.
 */
public class OkHttpHelper {

    private static OkHttpClient sClient;

    public static void init(OkHttpClient client) {
        sClient = client;
    }
}
