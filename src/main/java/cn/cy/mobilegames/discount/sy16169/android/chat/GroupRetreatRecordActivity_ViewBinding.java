/*
 * Finds the activity's five bound views by id, either under the window's decor view or under a
 * given root, and stores them in the activity's fields. Each lookup passes a field description
 * that is used when a view is missing or has the wrong type. unbind sets the fields back to null
 * and can run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupRetreatRecordActivity_ViewBinding implements Unbinder {
  private GroupRetreatRecordActivity target;

  @UiThread
  public GroupRetreatRecordActivity_ViewBinding(GroupRetreatRecordActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRetreatRecordActivity_ViewBinding(GroupRetreatRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mllempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllempty'", LinearLayout.class);
    target.tvInGroup = Utils.findRequiredViewAsType(source, R.id.tvInGroup, "field 'tvInGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRetreatRecordActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mllempty = null;
    target.tvInGroup = null;
  }
}
