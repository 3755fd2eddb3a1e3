/*
 * Binds the fragment's list, SmartRefreshLayout and empty-state container from the inflated view
 * into GroupChatFragment's fields, and nulls them on unbind. Every lookup goes through
 * findRequiredViewAsType, so the layout must contain mRecyclerView, mRefreshLayout and ll_empty
 * with matching classes.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupChatFragment_ViewBinding implements Unbinder {
  private GroupChatFragment target;

  @UiThread
  public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llempty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatFragment target = this.target;
    // Checking and clearing target first makes a repeated unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.llempty = null;
  }
}
