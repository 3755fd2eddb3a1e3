/*
 * Finds the title bar, manager name text and manager row by id and stores them in the confirm
 * activity's fields; unbind sets them back to null. A view that is missing or has another type
 * makes findRequiredViewAsType throw while binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatManageSureActivity_ViewBinding implements Unbinder {
  private GroupchatManageSureActivity target;

  @UiThread
  public GroupchatManageSureActivity_ViewBinding(
      GroupchatManageSureActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupchatManageSureActivity_ViewBinding(GroupchatManageSureActivity target,
      View source) {
    this.target = target;

    // The field name in each message identifies which lookup failed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mTvmanger = Utils.findRequiredViewAsType(source, R.id.tv_manger, "field 'mTvmanger'", TextView.class);
    target.mRlmanger = Utils.findRequiredViewAsType(source, R.id.rl_manger, "field 'mRlmanger'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatManageSureActivity target = this.target;
    // Rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the three views so the activity no longer references them.
    target.titleBar = null;
    target.mTvmanger = null;
    target.mRlmanger = null;
  }
}
