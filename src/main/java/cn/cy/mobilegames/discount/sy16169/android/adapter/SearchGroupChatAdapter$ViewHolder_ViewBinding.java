/*
 * Attaches the logo, group name, announcement and join button views of a group-chat search row to
 * SearchGroupChatAdapter.ViewHolder. It detaches them in unbind, which may run only once per
 * instance.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SearchGroupChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGroupChatAdapter.ViewHolder target;

  @UiThread
  public SearchGroupChatAdapter$ViewHolder_ViewBinding(SearchGroupChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupAnnouncement = Utils.findRequiredViewAsType(source, R.id.tvGroupAnnouncement, "field 'tvGroupAnnouncement'", TextView.class);
    // The row layout must put a QMUIRoundButton at btnJoin, since a different view type at that id
    // makes the lookup throw.
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields, so a repeated unbind fails at the null
    // check above.
    this.target = null;

    target.ivLogo = null;
    target.tvGroupName = null;
    target.tvGroupAnnouncement = null;
    target.btnJoin = null;
  }
}
