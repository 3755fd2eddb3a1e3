/*
 * Finds CouponUseDetailsActivity's refresh layout, list, title bar and empty view under a root
 * view and stores them in its @BindView fields; no click handlers are wired here. unbind nulls
 * those four fields and may be called once, because a second call throws IllegalStateException.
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

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponUseDetailsActivity_ViewBinding implements Unbinder {
    private CouponUseDetailsActivity target;

    @UiThread
    public CouponUseDetailsActivity_ViewBinding(CouponUseDetailsActivity target) {
        // Uses the window's decor view as root, so the views are found only after the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponUseDetailsActivity_ViewBinding(CouponUseDetailsActivity target, View source) {
        this.target = target;

        // The view id mSwipeRefreshLayout fills the field mSmartRefreshLayout; the cast is to
        // SmartRefreshLayout.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponUseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.titleBar = null;
        target.emptyView = null;
    }
}
