/*
 * Binds the six view fields of a guild row holder to the views with matching ids inside the row's
 * root view, and sets them back to null on unbind. The constructor fills every field at once.
 * unbind works once per binding: a second call finds the target already cleared and throws
 * IllegalStateException.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildHomeAdAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuildHomeAdAdapter.ItemViewHolder target;

  @UiThread
  public GuildHomeAdAdapter$ItemViewHolder_ViewBinding(GuildHomeAdAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the given class. The quoted
    // text names the field in the error raised otherwise. The logo and name fields are looked up
    // under ivMyGuildLogo and tvMyGuildName, not ids matching their own names.
    target.tvGuildRank = Utils.findRequiredViewAsType(source, R.id.tvGuildRank, "field 'tvGuildRank'", TextView.class);
    target.ivGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivMyGuildLogo, "field 'ivGuildLogo'", QMUIRadiusImageView.class);
    target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
    target.ivGuildLevel = Utils.findRequiredViewAsType(source, R.id.ivGuildLevel, "field 'ivGuildLevel'", ImageView.class);
    target.tvGuildMembers = Utils.findRequiredViewAsType(source, R.id.tvGuildMembers, "field 'tvGuildMembers'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildHomeAdAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so even a later call that fails still
    // counts as already unbound.
    this.target = null;

    target.tvGuildRank = null;
    target.ivGuildLogo = null;
    target.tvGuildName = null;
    target.ivGuildLevel = null;
    target.tvGuildMembers = null;
    target.btnJoin = null;
  }
}
