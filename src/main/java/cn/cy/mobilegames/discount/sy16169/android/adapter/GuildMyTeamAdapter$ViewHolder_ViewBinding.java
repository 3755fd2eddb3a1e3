/*
 * Connects the six fields of a team-member row holder (avatar, name, level badge, recommendation
 * info, total spending and join time) to views looked up by id. Each lookup is required and
 * type-checked, so a layout missing one of these ids fails when the holder is bound. unbind clears
 * the holder reference first and then every field, and a second call throws.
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

public class GuildMyTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildMyTeamAdapter.ViewHolder target;

  @UiThread
  public GuildMyTeamAdapter$ViewHolder_ViewBinding(GuildMyTeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The level field is a QMUIRoundButton, not a plain TextView, and the required lookup checks
    // for that type.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", QMUIRoundButton.class);
    target.tvIdRecommendedWay = Utils.findRequiredViewAsType(source, R.id.tvIdRecommendedWay, "field 'tvIdRecommendedWay'", TextView.class);
    target.tvSubordinateTotalSpending = Utils.findRequiredViewAsType(source, R.id.tvSubordinateTotalSpending, "field 'tvSubordinateTotalSpending'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tvJoinTime, "field 'tvJoinTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildMyTeamAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a repeat unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvIdRecommendedWay = null;
    target.tvSubordinateTotalSpending = null;
    target.tvJoinTime = null;
  }
}
