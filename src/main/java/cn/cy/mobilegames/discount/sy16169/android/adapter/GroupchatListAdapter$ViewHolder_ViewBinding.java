/*
 * Fills a GroupchatListAdapter.ViewHolder with the views of a group chat row, found by id: rounded
 * logo, title, member count, owner tag and unread badge. unbind releases them again.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.fb.im.common.ui.drop.DropFake;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GroupchatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupchatListAdapter.ViewHolder target;

  @UiThread
  public GroupchatListAdapter$ViewHolder_ViewBinding(GroupchatListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.mTvgrouptitle = Utils.findRequiredViewAsType(source, R.id.tv_grouptitle, "field 'mTvgrouptitle'", TextView.class);
    target.mTvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvnum'", TextView.class);
    target.tvqunzhu = Utils.findRequiredViewAsType(source, R.id.tvqunzhu, "field 'tvqunzhu'", TextView.class);
    // The unread badge must be a DropFake, as the owner tag and other fields must match their
    // classes, or the lookup throws.
    target.unread_number_tip = Utils.findRequiredViewAsType(source, R.id.unread_number_tip, "field 'unread_number_tip'", DropFake.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.mTvgrouptitle = null;
    target.mTvnum = null;
    target.tvqunzhu = null;
    target.unread_number_tip = null;
  }
}
