/*
 * Keeps the application Context in a static field; init must run before context() or it throws.
 */
package cn.cy.mobilegames.discount.sy16169.common.utils;

import android.content.Context;

public final class Utils {

    private static Context sContext;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @return 上下文
     */
    public static Context context() {
        if (sContext == null) {
            throw new NullPointerException("u should init application context first");
        }
        return sContext;
    }

    /**
     * 初始化
     *
     * @param context 防止内存泄露提前上下文
     */
    public static void init(Context context) {
        // The application context is stored, not the argument, so no Activity stays referenced.
        sContext = context.getApplicationContext();
    }
}
