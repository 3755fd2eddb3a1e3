/*
 * Connects the gift-list screen's fields to their views and clears them again. The constructor
 * finds each view by id under a root, casts it and assigns it to the activity. unbind() sets the
 * same five fields to null and throws if called again.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftListActivity_ViewBinding implements Unbinder {
  private GiftListActivity target;

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target) {
    // The decor view root makes the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong class fails here, before the activity uses the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListActivity target = this.target;
    // Bindings can be cleared once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any repeat call is rejected by the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.rootView = null;
  }
}
