package cn.cy.mobilegames.discount.sy16169.common.widget;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import cn.cy.mobilegames.discount.sy16169.common.R;

/**
 * 透明背景、无标题的对话框（与 LoadingDialog 同一样式），属于创建它的 Activity。
 * show and dismiss do nothing once that activity is finishing or destroyed, whose window can no
 * longer take the dialog.
 */
public class BaseDialog extends AppCompatDialog {

    private final Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity, R.style.dialog_common);
        mActivity = activity;
        setOwnerActivity(activity);
    }

    @Override
    public void show() {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (!mActivity.isDestroyed()) {
            super.dismiss();
        }
    }
}
