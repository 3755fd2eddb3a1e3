/*
 * Draws a device-default AlertDialog themed only by DialogSettings.theme, ignoring the style, blur
 * and modal settings, unlike DialogV3, which inflates its own layout for the chosen style.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

/**
 * Stand-in for kongzue DialogV3's MessageDialog (not served): an android.app.AlertDialog with a
 * title, a message, an OK button and an optional cancel button. A button's listener returning
 * true keeps the dialog open; false, or no listener, closes it.
 */
public class MessageDialog extends BaseDialog {
    private final Activity activity;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog(Activity activity) {
        this.activity = activity;
    }

    /** A dialog not yet shown. */
    public static MessageDialog build(Activity activity) {
        // Unlike DialogV3, where a built dialog takes its title and message from setters and
        // appears on show(), this stub has no such instance methods, so a dialog from build is
        // never shown.
        return new MessageDialog(activity);
    }

    public static MessageDialog show(Activity activity, String title, String message, String okButton) {
        return show(activity, title, message, okButton, null);
    }

    public static MessageDialog show(Activity activity, String title, String message, String okButton, String cancelButton) {
        MessageDialog messageDialog = build(activity);
        messageDialog.open(title, message, okButton, cancelButton);
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    private void open(String title, String message, String okButton, String cancelButton) {
        int theme = DialogSettings.theme == DialogSettings.THEME.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(DialogSettings.cancelable)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, null);
        }
        AlertDialog alertDialog = builder.show();
        dialog = alertDialog;
        // The listeners are read at click time, since the app sets them after show.
        bindButton(alertDialog.getButton(AlertDialog.BUTTON_POSITIVE), DialogSettings.buttonPositiveTextInfo, true);
        bindButton(alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE), DialogSettings.buttonTextInfo, false);
    }

    private void bindButton(Button button, TextInfo textInfo, boolean ok) {
        if (textInfo != null) {
            button.setTextColor(textInfo.getFontColor());
        }
        button.setOnClickListener(v -> {
            OnDialogButtonClickListener listener = ok ? onOkButtonClickListener : onCancelButtonClickListener;
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
    }
}
