/*
 * Finds the coupon fragment's three bound views in the given root view and assigns them to its
 * fields; unbind clears them again. Utils.findRequiredViewAsType fails at once if an id is missing
 * or has the wrong type, so the layout must contain all three. Calling unbind a second time
 * throws, because the target has already been cleared.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  @UiThread
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", QMUIEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
