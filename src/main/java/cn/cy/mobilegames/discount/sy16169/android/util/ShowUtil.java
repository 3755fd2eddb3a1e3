/*
 * Reads the screen width or height in pixels from the display metrics and converts dp values to
 * pixels.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp 换算，用于按屏宽计算列表图片大小。
 */
public class ShowUtil {

    public enum ScreenEnum {
        WIDTH,
        HEIGHT
    }

    public static int getScreenSize(Context context, ScreenEnum screenEnum) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return screenEnum == ScreenEnum.WIDTH ? metrics.widthPixels : metrics.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 1.5 gives 15.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
