/*
 * Both methods round positive values to the nearest pixel: 10dp at density 1.5 gives 15 + 0.5 =
 * 15.5, truncated to 15.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;

/**
 * dp、sp 与像素的换算。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
