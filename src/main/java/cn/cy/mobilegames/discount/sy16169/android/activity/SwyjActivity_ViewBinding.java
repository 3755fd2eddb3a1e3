/*
 * Looks up the title bar and RecyclerView by id under a root view and writes them into
 * SwyjActivity's fields. The one-argument constructor uses the window's decor view as that root.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * Binds SwyjActivity's title bar and list; unbind() clears them and can run only once.
 */
public class SwyjActivity_ViewBinding implements Unbinder {
    private SwyjActivity target;

    @UiThread
    public SwyjActivity_ViewBinding(SwyjActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwyjActivity_ViewBinding(SwyjActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an exception that names the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwyjActivity target = this.target;
        // Nulling target first makes a second call fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
    }
}
