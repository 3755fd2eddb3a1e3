/*
 * Binds the gift package screen's title bar, refresh layout, recycler view and empty view from a
 * view tree into fields of MyGiftPackageActivity. unbind sets those fields back to null so the
 * views are no longer held. A binding can be unbound only once.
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

public class MyGiftPackageActivity_ViewBinding implements Unbinder {
  private MyGiftPackageActivity target;

  @UiThread
  public MyGiftPackageActivity_ViewBinding(MyGiftPackageActivity target) {
    // With no view given, the lookups search the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftPackageActivity_ViewBinding(MyGiftPackageActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftPackageActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
