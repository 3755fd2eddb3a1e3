/*
 * Connects the eight view fields of a guild-ranking row holder to the views inside one inflated
 * row, and disconnects them again. The constructor finds each view by id with ButterKnife's
 * required lookup, which throws if a view is missing or has the wrong type. unbind works only
 * once: it forgets the holder, then nulls every field.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GuildListRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildListRankingAdapter.ViewHolder target;

  @UiThread
  public GuildListRankingAdapter$ViewHolder_ViewBinding(GuildListRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // The field name and the layout id differ here: tvGuildName is filled from the view with id
    // tvMyGuildName.
    target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlLevel = Utils.findRequiredViewAsType(source, R.id.rlLevel, "field 'rlLevel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildListRankingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the line below clears it on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevel = null;
    target.tvRank = null;
    target.ivLogo = null;
    target.tvGuildName = null;
    target.tvLevel = null;
    target.tvNum = null;
    target.tvName = null;
    target.rlLevel = null;
  }
}
