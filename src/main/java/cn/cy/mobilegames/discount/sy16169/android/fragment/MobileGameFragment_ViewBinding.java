/*
 * Connects MobileGameFragment's refresh layout and game list fields to views of an inflated layout
 * by id, and releases them in unbind. A lookup throws if its view is missing or of another class;
 * unbind clears its target first, so a second call throws instead of clearing anything.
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

public class MobileGameFragment_ViewBinding implements Unbinder {
  private MobileGameFragment target;

  @UiThread
  public MobileGameFragment_ViewBinding(MobileGameFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.gameListView = Utils.findRequiredViewAsType(source, R.id.gameListView, "field 'gameListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.gameListView = null;
  }
}
