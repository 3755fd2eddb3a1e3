/*
 * Connects the header holder of the guild member list to its root layout, avatar, name and
 * empty-list notice. Required lookups fail at once if the header layout lacks any of these views.
 * unbind releases the holder and nulls the fields, and it may be called only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildMemberListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GuildMemberListAdapter.HeaderViewHolder target;

  @UiThread
  public GuildMemberListAdapter$HeaderViewHolder_ViewBinding(
      GuildMemberListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    // The avatar and name fields come from the ids ivVipUserAvatar and tvVipName, not from ids
    // that match the field names.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivVipUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvVipName, "field 'tvName'", TextView.class);
    target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tvNoMember, "field 'tvNoMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildMemberListAdapter.HeaderViewHolder target = this.target;
    // Throws on a repeat call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRoot = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvNoMember = null;
  }
}
