/*
 * Looks up the twelve views of a guild ranking row and stores them on a
 * GuildListJoinedNewAdapter.MyViewHolder: the background container, the own-guild ranking block
 * with its image and text, the rank image and number, the logo, the level image, the name, the
 * member count, the introduction and the button. All of them are nulled on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GuildListJoinedNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GuildListJoinedNewAdapter.MyViewHolder target;

  @UiThread
  public GuildListJoinedNewAdapter$MyViewHolder_ViewBinding(
      GuildListJoinedNewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // lyBg must be a LinearLayout and rlMyRanking a RelativeLayout, or the lookup throws.
    // MyViewHolder reads lyBg's layout params right after binding, so lyBg has to be found here.
    target.lyBg = Utils.findRequiredViewAsType(source, R.id.lyBg, "field 'lyBg'", LinearLayout.class);
    target.rlMyRanking = Utils.findRequiredViewAsType(source, R.id.rlMyRanking, "field 'rlMyRanking'", RelativeLayout.class);
    target.ivMyRanking = Utils.findRequiredViewAsType(source, R.id.ivMyRanking, "field 'ivMyRanking'", ImageView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tvMyRanking, "field 'tvMyRanking'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.ivRanking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    // btnJoin only needs to be a TextView, even though it acts as the row's button.
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildListJoinedNewAdapter.MyViewHolder target = this.target;
    // The target is cleared first, so calling unbind a second time throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBg = null;
    target.rlMyRanking = null;
    target.ivMyRanking = null;
    target.tvMyRanking = null;
    target.ivRanking = null;
    target.tvRanking = null;
    target.ivLogo = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvOther = null;
    target.btnJoin = null;
  }
}
