/*
 * Connects the four view fields of GroupchatMangerActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. A lookup fails if a required id is absent or has the wrong type. unbind
 * may be called only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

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

public class GroupchatMangerActivity_ViewBinding implements Unbinder {
  private GroupchatMangerActivity target;

  @UiThread
  public GroupchatMangerActivity_ViewBinding(GroupchatMangerActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupchatMangerActivity_ViewBinding(GroupchatMangerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatMangerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.emptyView = null;
  }
}
