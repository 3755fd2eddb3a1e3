/*
 * Binds the change-password screen's views: the constructor finds the title bar, confirm text,
 * three password fields and forget link under a root view and writes each into the activity's
 * field. unbind drops the target and nulls those fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

/**
 *  描述: 修改提现密码界面的控件绑定
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another type; the quoted field name
        // appears in the error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar,
                "field 'mTitleBar'", TitleBar.class);
        target.mTvrecharge = Utils.findRequiredViewAsType(source,
                R.id.tv_recharge, "field 'mTvrecharge'", TextView.class);
        target.etOldpassword = Utils.findRequiredViewAsType(source,
                R.id.et_oldpassword, "field 'etOldpassword'", ClearEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source,
                R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etRepassword = Utils.findRequiredViewAsType(source,
                R.id.et_repassword, "field 'etRepassword'", ClearEditText.class);
        target.mforgettv = Utils.findRequiredViewAsType(source,
                R.id.forget_tv, "field 'mforgettv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so afterwards this binding holds nothing of
        // the activity.
        this.target = null;

        target.mTitleBar = null;
        target.mTvrecharge = null;
        target.etOldpassword = null;
        target.etPassword = null;
        target.etRepassword = null;
        target.mforgettv = null;
    }
}
