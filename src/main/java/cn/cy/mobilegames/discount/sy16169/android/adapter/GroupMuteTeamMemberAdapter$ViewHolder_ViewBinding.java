/*
 * Looks up the avatar, action button and name views of a mute-list row and stores them in a
 * GroupMuteTeamMemberAdapter.ViewHolder; unbind sets them back to null. The name view is found by
 * the id tv_name and stored in mTvname.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GroupMuteTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMuteTeamMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMuteTeamMemberAdapter$ViewHolder_ViewBinding(GroupMuteTeamMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    target.mTvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMuteTeamMemberAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.btnAgree = null;
    target.mTvname = null;
  }
}
