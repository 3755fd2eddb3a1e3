/*
 * Assigns WelfareMyFragment's empty-state text, gift list and refresh layout by id from the
 * inflated view and clears them again in unbind().
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class WelfareMyFragment_ViewBinding implements Unbinder {
  private WelfareMyFragment target;

  @UiThread
  public WelfareMyFragment_ViewBinding(WelfareMyFragment target, View source) {
    this.target = target;

    // Lookup throws if tv_empty is missing from source or is not a TextView; the quoted field name
    // appears in that error.
    target.mTvempty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvempty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareMyFragment target = this.target;
    // target is nulled below, so calling unbind() twice throws here rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvempty = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
