package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for kongzue DialogV3's button listener (not served). Returning true keeps the dialog
 * open, false lets it close.
 */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
