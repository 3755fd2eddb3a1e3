package com.kongzue.dialog.v3;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for kongzue DialogV3's TipDialog (not served): the base of the wait dialog, and
 * dismiss(), which closes the one that is showing.
 */
public abstract class TipDialog extends BaseDialog {
    static TipDialog showing;

    public static void dismiss() {
        if (showing != null) {
            showing.doDismiss();
            showing = null;
        }
    }
}
