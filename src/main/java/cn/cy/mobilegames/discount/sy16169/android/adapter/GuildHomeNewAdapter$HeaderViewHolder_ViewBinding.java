/*
 * Holds the view lookups for the guild home header: the constructor finds each header view in a
 * given root view by id and stores it in the matching field of a
 * GuildHomeNewAdapter.HeaderViewHolder, and unbind clears those fields again. Construction must
 * come before unbind, and unbind may run only once, because the target reference is cleared on the
 * first call.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Keeps a reference to the holder it filled, so that unbind can later clear the same fields.
 */
public class GuildHomeNewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GuildHomeNewAdapter.HeaderViewHolder target;

  @UiThread
  public GuildHomeNewAdapter$HeaderViewHolder_ViewBinding(GuildHomeNewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout has no view with the given id or the view is
    // not of the requested class; the quoted text names the field in that error.
    target.ivMyGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivMyGuildLogo, "field 'ivMyGuildLogo'", QMUIRadiusImageView.class);
    target.tvMyGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvMyGuildName'", TextView.class);
    target.tvGuildTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tvGuildTotalRevenue, "field 'tvGuildTotalRevenue'", QMUIRoundButton.class);
    target.tvYesterdaySEarnings = Utils.findRequiredViewAsType(source, R.id.tvYesterdaySEarnings, "field 'tvYesterdaySEarnings'", TextView.class);
    target.tvNumberOfMembers = Utils.findRequiredViewAsType(source, R.id.tvNumberOfMembers, "field 'tvNumberOfMembers'", TextView.class);
    target.tvAddedYesterday = Utils.findRequiredViewAsType(source, R.id.tvAddedYesterday, "field 'tvAddedYesterday'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.ivJoinedGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivJoinedGuildLogo, "field 'ivJoinedGuildLogo'", QMUIRadiusImageView.class);
    target.tvJoinedGuildName = Utils.findRequiredViewAsType(source, R.id.tvJoinedGuildName, "field 'tvJoinedGuildName'", TextView.class);
    // The field ivMyGuildLevel gets the view with id ivJoinedGuildLevel, and tvJoinedGuildMembers
    // gets tvMyGuildMembers; the adapter draws the joined guild's level and member count into
    // these fields.
    target.ivMyGuildLevel = Utils.findRequiredViewAsType(source, R.id.ivJoinedGuildLevel, "field 'ivMyGuildLevel'", ImageView.class);
    target.tvJoinedGuildMembers = Utils.findRequiredViewAsType(source, R.id.tvMyGuildMembers, "field 'tvJoinedGuildMembers'", TextView.class);
    target.btnToJoinedGuild = Utils.findRequiredViewAsType(source, R.id.btnToJoinedGuild, "field 'btnToJoinedGuild'", QMUIRoundButton.class);
    target.rankGuildLayout = Utils.findRequiredViewAsType(source, R.id.rankGuildLayout, "field 'rankGuildLayout'", LinearLayout.class);
    target.joinGuildLayout = Utils.findRequiredViewAsType(source, R.id.joinGuildLayout, "field 'joinGuildLayout'", LinearLayout.class);
    // The joinGuildLine view is kept as a plain View, so only visibility is changed on it.
    target.joinGuildLine = Utils.findRequiredView(source, R.id.joinGuildLine, "field 'joinGuildLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildHomeNewAdapter.HeaderViewHolder target = this.target;
    // A second unbind call fails here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call takes the failing branch
    // above.
    this.target = null;

    target.ivMyGuildLogo = null;
    target.tvMyGuildName = null;
    target.tvGuildTotalRevenue = null;
    target.tvYesterdaySEarnings = null;
    target.tvNumberOfMembers = null;
    target.tvAddedYesterday = null;
    target.convenientBanner = null;
    target.ivJoinedGuildLogo = null;
    target.tvJoinedGuildName = null;
    target.ivMyGuildLevel = null;
    target.tvJoinedGuildMembers = null;
    target.btnToJoinedGuild = null;
    target.rankGuildLayout = null;
    target.joinGuildLayout = null;
    target.joinGuildLine = null;
  }
}
