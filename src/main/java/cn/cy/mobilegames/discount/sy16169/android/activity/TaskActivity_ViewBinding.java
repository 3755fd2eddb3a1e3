/*
 * Assigns TaskActivity's title bar and its two task rows from a root view by id. The one-argument
 * constructor takes the window's decor view as that root. unbind() clears the same three fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * Binds TaskActivity's title bar and task rows; unbind() clears them and can run only once.
 */
public class TaskActivity_ViewBinding implements Unbinder {
    private TaskActivity target;

    @UiThread
    public TaskActivity_ViewBinding(TaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskActivity_ViewBinding(TaskActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        // Each lookup is required, so a layout without tvSignInTask or tvGetUzTask fails here with
        // an exception naming the field.
        target.tvSignInTask = Utils.findRequiredViewAsType(source, R.id.tvSignInTask, "field 'tvSignInTask'", TextView.class);
        target.tvGetUzTask = Utils.findRequiredViewAsType(source, R.id.tvGetUzTask, "field 'tvGetUzTask'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskActivity target = this.target;
        // Clearing target before the fields makes any second unbind throw at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tvSignInTask = null;
        target.tvGetUzTask = null;
    }
}
