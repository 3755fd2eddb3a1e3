/*
 * Fills the view fields of a GuildHomeNewAdapter.ItemViewHolder by looking up each view by id in a
 * row's root view, and nulls them again in unbind. A single unbind call is allowed per instance.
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

public class GuildHomeNewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuildHomeNewAdapter.ItemViewHolder target;

  @UiThread
  public GuildHomeNewAdapter$ItemViewHolder_ViewBinding(GuildHomeNewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvGuildRank = Utils.findRequiredViewAsType(source, R.id.tvGuildRank, "field 'tvGuildRank'", TextView.class);
    // The ids ivMyGuildLogo and tvMyGuildName also appear in the header binding, but here they are
    // looked up inside a row view.
    target.ivGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivMyGuildLogo, "field 'ivGuildLogo'", QMUIRadiusImageView.class);
    target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
    target.ivGuildLevel = Utils.findRequiredViewAsType(source, R.id.ivGuildLevel, "field 'ivGuildLevel'", ImageView.class);
    target.tvGuildMembers = Utils.findRequiredViewAsType(source, R.id.tvGuildMembers, "field 'tvGuildMembers'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildHomeNewAdapter.ItemViewHolder target = this.target;
    // This fails on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuildRank = null;
    target.ivGuildLogo = null;
    target.tvGuildName = null;
    target.ivGuildLevel = null;
    target.tvGuildMembers = null;
    target.btnJoin = null;
  }
}
