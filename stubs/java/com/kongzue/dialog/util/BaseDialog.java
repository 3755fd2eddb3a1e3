package com.kongzue.dialog.util;

import android.app.Dialog;

/**
 * Stand-in for kongzue DialogV3's BaseDialog (not served): holds the Android dialog it shows.
 */
public abstract class BaseDialog {
    protected Dialog dialog;

    public void doDismiss() {
        dialog.dismiss();
    }
}
