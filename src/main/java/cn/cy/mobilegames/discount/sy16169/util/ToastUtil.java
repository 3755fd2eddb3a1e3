/*
 * Toast helpers for long or short duration, each taking a string or a string resource; every call
 * builds and shows a new Toast, so repeated calls queue up rather than replacing one another.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 旧版页面的提示：每次都用调用方的 Context 新建一个 Toast。
 */
public class ToastUtil {

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
