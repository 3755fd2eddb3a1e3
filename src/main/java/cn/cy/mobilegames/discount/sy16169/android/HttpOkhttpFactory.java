/*
 * Gives out one lazily created factory whose client() returns a new OkHttpClient with default
 * settings on every call.
 */
package cn.cy.mobilegames.discount.sy16169.android;

import okhttp3.OkHttpClient;

public class HttpOkhttpFactory{

    private static HttpOkhttpFactory sInstance = null;

    public static HttpOkhttpFactory instance() {
        if (sInstance == null) {
            synchronized (HttpOkhttpFactory.class) {
                sInstance = new HttpOkhttpFactory();
            }
        }
        return sInstance;
    }

    public OkHttpClient client() {
        return new OkHttpClient();
    }
}
