/*
 * Connects a member row holder's root layout, avatar and name fields to views found by id in the
 * row. Any missing or wrongly typed view throws during construction. unbind nulls the holder
 * reference, then each field, and throws if it is called again.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildMemberListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuildMemberListAdapter.ItemViewHolder target;

  @UiThread
  public GuildMemberListAdapter$ItemViewHolder_ViewBinding(GuildMemberListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildMemberListAdapter.ItemViewHolder target = this.target;
    // Guards against a double unbind: the reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivUserAvatar = null;
    target.tvName = null;
  }
}
