/*
 * Shows a plain Android Dialog with a system ProgressBar and the message in a white or translucent
 * black box, ignoring DialogSettings.style and isUseBlur, unlike DialogV3, which draws its own
 * styled tip layout and can blur behind it.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialog.util.DialogSettings;

/**
 * Stand-in for kongzue DialogV3's WaitDialog (not served): a spinner with a message in a rounded
 * box, one at a time (showing a new one closes the last); TipDialog.dismiss() closes it.
 */
public class WaitDialog extends TipDialog {
    private final LinearLayout box;
    private final TextView text;

    private WaitDialog(Activity activity, String message) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(DialogSettings.cancelableTipDialog);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(activity));
        text = new TextView(activity);
        text.setText(message);
        text.setPadding(0, padding / 2, 0, 0);
        text.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        box.addView(text);
        setTheme(DialogSettings.tipTheme);
        dialog.setContentView(box);
    }

    public static WaitDialog show(Activity activity, String message) {
        dismiss();
        WaitDialog waitDialog = new WaitDialog(activity, message);
        waitDialog.dialog.show();
        showing = waitDialog;
        return waitDialog;
    }

    public static WaitDialog show(Activity activity, int messageResId) {
        return show(activity, activity.getString(messageResId));
    }

    public WaitDialog setTheme(DialogSettings.THEME theme) {
        boolean dark = theme == DialogSettings.THEME.DARK;
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? 0xCC000000 : Color.WHITE);
        background.setCornerRadius(box.getPaddingTop() / 2f);
        box.setBackground(background);
        text.setTextColor(dark ? Color.WHITE : 0xFF333333);
        return this;
    }

    public WaitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
