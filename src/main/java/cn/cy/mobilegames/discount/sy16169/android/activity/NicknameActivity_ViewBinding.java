/*
 * Binds NicknameActivity's title bar and nickname input from the window's decor view, or from a
 * given root, and clears both fields on unbind. Each view is required: a missing id or a wrong
 * type fails while binding. No click listeners are attached, so unbind has only fields to clear.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 昵称
 */
public class NicknameActivity_ViewBinding implements Unbinder {
    private NicknameActivity target;

    @UiThread
    public NicknameActivity_ViewBinding(NicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NicknameActivity target = this.target;
        // Calling unbind a second time throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.etNickname = null;
    }
}
