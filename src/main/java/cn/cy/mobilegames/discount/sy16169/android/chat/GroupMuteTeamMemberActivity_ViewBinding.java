/*
 * Finds the title bar, recycler view and member-count text of a GroupMuteTeamMemberActivity by id
 * and assigns them to its fields; unbind clears them.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupMuteTeamMemberActivity_ViewBinding implements Unbinder {
  private GroupMuteTeamMemberActivity target;

  @UiThread
  public GroupMuteTeamMemberActivity_ViewBinding(GroupMuteTeamMemberActivity target) {
    // Without a given root, lookups cover the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMuteTeamMemberActivity_ViewBinding(GroupMuteTeamMemberActivity target, View source) {
    this.target = target;

    // Each view is required; a missing one, or one of the wrong type, fails here with the field
    // named.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvmember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvmember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMuteTeamMemberActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is detached before the fields are nulled.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mTvmember = null;
  }
}
