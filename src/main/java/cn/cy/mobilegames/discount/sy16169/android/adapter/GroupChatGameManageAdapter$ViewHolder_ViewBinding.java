/*
 * Connects the views of one game-selection row to a GroupChatGameManageAdapter.ViewHolder. The
 * constructor looks up each view by id in the inflated row and stores it in a holder field. unbind
 * sets those fields back to null. Each binding can be unbound only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GroupChatGameManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupChatGameManageAdapter.ViewHolder target;

  @UiThread
  public GroupChatGameManageAdapter$ViewHolder_ViewBinding(GroupChatGameManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name labels that error.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatGameManageAdapter.ViewHolder target = this.target;
    // The target is read into a local and then cleared before the fields are nulled, so a second
    // unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRoot = null;
    target.ivLogo = null;
    target.tvGameName = null;
    target.tvNum = null;
    target.tvGameDetails = null;
    target.ivCheck = null;
  }
}
