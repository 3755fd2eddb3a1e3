/*
 * Reads the default display's metrics through the WindowManager and returns the width or height in
 * pixels, or the density in dpi, as ScreenEnum selects.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * description: 获取屏幕参数
 */
public class DisplayUtils {

    public enum ScreenEnum {
        WIDTH,
        HEIGHT,
        DENSITY
    }

    public static int getScreenSize(Context context, ScreenEnum screenEnum) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        switch (screenEnum){
            case WIDTH:
                return outMetrics.widthPixels;
            case HEIGHT:
                return outMetrics.heightPixels;
            case DENSITY:
                return outMetrics.densityDpi;
        }
        // The three enum cases all return, so this line is reached only if the switch has no
        // match. A null screenEnum throws NullPointerException at the switch instead.
        return 0;
    }

}
