/*
 * Connects WelfareExpiredFragment's sibling WebGameFragment to its views through ButterKnife's
 * Unbinder contract: the constructor looks up a SmartRefreshLayout and a RecyclerView by id in the
 * inflated view and writes them straight into the fragment's fields. unbind() reverses that
 * exactly once, nulling the fields and its own reference, and throws if called again.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebGameFragment_ViewBinding implements Unbinder {
  private WebGameFragment target;

  @UiThread
  public WebGameFragment_ViewBinding(WebGameFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.gameListView = Utils.findRequiredViewAsType(source, R.id.gameListView, "field 'gameListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.gameListView = null;
  }
}
