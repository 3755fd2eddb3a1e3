/*
 * Looks up the seven views of one joined-guild row (logo, ranking and level images, name, member
 * count, introduction and the join button) and stores them on a GuildListJoinedAdapter.ViewHolder,
 * then nulls them on unbind.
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

public class GuildListJoinedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildListJoinedAdapter.ViewHolder target;

  @UiThread
  public GuildListJoinedAdapter$ViewHolder_ViewBinding(GuildListJoinedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.ivRanking, "field 'ivRanking'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    // btnJoin is looked up as a TextView, so the view with that id must be a TextView or a
    // subclass; a missing id or another type throws an exception naming the field.
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildListJoinedAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivRanking = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvOther = null;
    target.btnJoin = null;
  }
}
