/*
 * Binds the avatar, name, manager badge and tvgoin views of a group member row to a
 * GroupMemberAdapter.ViewHolder by id, and nulls them again in unbind. The constructor throws if
 * any id is missing from the row or refers to a view of another type.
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

public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvManageLogo = Utils.findRequiredViewAsType(source, R.id.tvManageLogo, "field 'tvManageLogo'", TextView.class);
    target.tvgoin = Utils.findRequiredViewAsType(source, R.id.tvgoin, "field 'tvgoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    // Clearing target before the fields lets unbind run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvManageLogo = null;
    target.tvgoin = null;
  }
}
