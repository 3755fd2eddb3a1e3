/*
 * Attaches MyTransferChildFragment's list, refresh layout and empty view fields to views found by
 * id in the given root, and clears those fields again on unbind.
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

public class MyTransferChildFragment_ViewBinding implements Unbinder {
  private MyTransferChildFragment target;

  @UiThread
  public MyTransferChildFragment_ViewBinding(MyTransferChildFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTransferChildFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.empty = null;
  }
}
