/*
 * Colours the status bar and chooses light or dark status bar icons from the colour's brightness.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 页面主题相关的设置。
 */
public class ThemeStyleUtils {

    /**
     * 状态栏改为给定颜色；浅色背景（如白色）时状态栏文字和图标改成深色，深色背景时为浅色。
     */
    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Weighted brightness on a 0 to 1 scale: white gives 1.0 and gets dark icons; pure red
        // gives 0.299 and keeps light icons.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (luminance > 0.7) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
