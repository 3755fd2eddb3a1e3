/*
 * Finds each required view by id under the given root view and assigns it straight into the
 * activity's package-visible fields. The one-argument constructor uses the window's decor view as
 * that root.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Binds ShoppingMallActivity's title bar, goods grid and empty view; unbind() clears them and can
 * run only once.
 */
public class ShoppingMallActivity_ViewBinding implements Unbinder {
    private ShoppingMallActivity target;

    @UiThread
    public ShoppingMallActivity_ViewBinding(ShoppingMallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingMallActivity_ViewBinding(ShoppingMallActivity target, View source) {
        this.target = target;

        // If an id is missing or the view has the wrong type, Butterknife throws an exception
        // whose message names the field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMallActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null here and throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.gridView = null;
        target.emptyView = null;
    }
}
