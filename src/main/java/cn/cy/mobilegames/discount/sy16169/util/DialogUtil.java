/*
 * Keeps at most one loading dialog in a static field, showing and dismissing it for older pages.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.app.Activity;

import cn.cy.mobilegames.discount.sy16169.common.widget.LoadingDialog;

/**
 * 旧版页面的加载框：同一时间只有一个，stopProgressDialog 关闭它。
 */
public class DialogUtil {

    private static LoadingDialog sDialog;

    public static void startProgressDialog(Activity activity, String msg) {
        // Any earlier dialog is closed first, so only the newest one is kept in sDialog.
        stopProgressDialog();
        sDialog = new LoadingDialog(activity).setMessage(msg);
        sDialog.show();
    }

    public static void stopProgressDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            // Cleared so that a second stop call does nothing.
            sDialog = null;
        }
    }
}
