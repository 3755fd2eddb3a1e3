/*
 * Shows and dismisses the app's dialogs: one shared loading dialog kept in a static field, and
 * one-button, two-button and DoubleButtonDialog dialogs that are shown as soon as they are built.
 * showLoading creates and shows the loading dialog only when none is held, so repeated calls while
 * loading produce a single dialog. hideLoading dismisses it and clears the field, so the next
 * showLoading builds a new one. The AlertDialog builders wrap the caller's listeners, so a null
 * listener is allowed and a click then just closes the dialog.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.BaseDialog;

public class DialogHelper {
    /**
     * Holds at most one loading dialog for the whole app; non-null means one was created and
     * hideLoading has not yet cleared it. It keeps the creating Activity reachable until then.
     */
    private static BaseDialog sDialog = null;

    public static void hideLoading() {
        // The field is cleared on both the normal and the exception path, so a dismiss that throws
        // still lets the next showLoading create a fresh dialog.
        try {
            if (sDialog != null && sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        } catch (Exception e) {
            sDialog = null;
            LogUtils.e(e);
        }
    }

    /**
     * Returns the dialog, which is already showing, so the caller can dismiss it later; cancelable
     * decides whether the back key or an outside touch can close it.
     */
    public static Dialog showAlertDialog(Context context, CharSequence title, CharSequence message,
                                         String positiveText, boolean cancelable, final DialogInterface.OnClickListener positiveListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The wrapper lets callers pass null for a button that should only
                                // close the dialog.
                                if (positiveListener != null) {
                                    positiveListener.onClick(dialog, which);
                                }
                            }
                        }).show();
        return dialog;
    }

    /**
     * Unlike showAlertDialog, this returns nothing and leaves cancelability at the builder
     * default; either listener may be null.
     */
    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message, String negativeText, String positiveText,
                                         final DialogInterface.OnClickListener negativeListener, final DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, which);
                        }
                    }
                })
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, which);
                        }
                    }
                })
                .show();
    }

    public static void showLoading(@NonNull Activity activity) {
        // The parameter is marked NonNull, but a null Activity is still tolerated: the call
        // returns without showing anything.
        if (activity == null) {
            return;
        }
        // If a loading dialog is already held, the call does nothing, even when that dialog
        // belongs to a different Activity.
        if (sDialog == null) {
            sDialog = new BaseDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_dialog, null);
            sDialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // An outside touch cannot close it, but the back key can; a back-key cancel does not
            // clear sDialog, so hideLoading must still be called before showLoading will build
            // another.
            sDialog.setCanceledOnTouchOutside(false);
            sDialog.setCancelable(true);
            sDialog.show();
        }
    }
    /**
     * Builds a DoubleButtonDialog from the given texts, image, colours and grid value, shows it at
     * once and returns it so the caller can dismiss it.
     */
    public static Dialog showLoginDialog(Context context, String backText, Integer image_back, int background, String centerText, int textColor, int grid, String cancelText, String confirmText,@NonNull DoubleButtonDialog.ConfirmButtonListener listener){
        Dialog dialog = new DoubleButtonDialog(context, backText, image_back, background, centerText, textColor, grid, cancelText, confirmText, listener);
        dialog.show();
        return dialog;
    }

}
