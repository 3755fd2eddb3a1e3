/*
 * Shows a guild's invite QR code and lets the user share the link or open invite posters. During
 * setup the presenter is asked for the share data for the current session's coop id and the guild;
 * onShareGuild stores it, draws the QR code and hides the empty view. Both buttons act only after
 * that data has arrived. Share opens a popup. Poster asks the presenter for the "invite_poster"
 * ad, and onAdResult writes the share URL onto each poster before showing them in a dialog.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.guild.GuildShareContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildSharePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.ZXingUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.GuildSharePop;
import cn.cy.mobilegames.discount.sy16169.android.widget.PosterBannerDialog;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildShareActivity extends BasePlatformActivity<GuildShareContract.Presenter>
    implements GuildShareContract.View {
  @BindView(R.id.title_bar) TitleBar titleBar;
  @BindView(R.id.ivQrCode) ImageView ivQrCode;//二维码图片
  @BindView(R.id.btnShare) QMUIRoundButton btnShare;
  @BindView(R.id.btnPoster) QMUIRoundButton btnPoster;
  @BindView(R.id.emptyView) QMUIEmptyView emptyView;

  private GuildSharePop sharePop;
  /**
   * Kept as a String here, unlike the int guild ids of the other guild screens, and read from the
   * "guildId" extra.
   */
  private String guildId;
  /**
   * Stays null until a non-null share result arrives, and that gates both buttons.
   */
  private GuildShare guildShare;//分享链接

  public static void start(Activity activity, String guildId) {
    Intent intent = new Intent(activity, GuildShareActivity.class);
    intent.putExtra("guildId", guildId);
    activity.startActivity(intent);
  }

  @Override protected boolean checkIntentExtras(Bundle bundle) {
    // Read before the call to super, so the field is set whatever the base check decides.
    guildId = getIntent().getStringExtra("guildId");
    return super.checkIntentExtras(bundle);
  }

  @Override protected void initViews() {
    super.initViews();
    btnShare.setChangeAlphaWhenPress(true);
    btnPoster.setChangeAlphaWhenPress(true);
    titleBar.setOnTitleBarListener(this);
    Session session = Session.get(this);
    presenter.shareGuild(session.getCoopId(), guildId);
  }

  @Override public void onAdResult(AdBanner result) {
    // Nothing is shown when the result is null or the poster list is missing or empty.
    if (result == null || result.getInvite_poster() == null
        || result.getInvite_poster().size() <= 0) {
      return;
    }

    // guildShare is non-null here, because getAd is only called from the poster button after
    // guildShare has been set.
    for (int i = 0; i < result.getInvite_poster().size(); i++) {
      result.getInvite_poster()
          .get(i)
          .setQr_url(guildShare.getShareouturl());
    }

    new PosterBannerDialog(this, result.getInvite_poster()).show();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));
  }

  @Override public void onShareGuild(GuildShare result) {
    // A null result leaves the empty view showing and guildShare null, so both buttons do nothing.
    if (result != null) {
      this.guildShare = result;
      // Width and height both use 200 dp converted to pixels, so the code is square and keeps the
      // same physical size at any screen density.
      Bitmap bitmap =
          ZXingUtils.createQRImage(guildShare.getShareouturl(), DensityUtil.dip2px(this, 200.0F),
              DensityUtil.dip2px(this, 200.0F));
      ivQrCode.setImageBitmap(bitmap);
      emptyView.hide();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_guild_share;
  }

  @Override protected GuildShareContract.Presenter createPresenter() {
    return new GuildSharePresenter(this);
  }

  @OnClick({ R.id.btnShare, R.id.btnPoster }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnShare:
        if (guildShare != null) {
          setSharePop(guildShare);
        }
        break;
      case R.id.btnPoster:
        if (guildShare != null) {
          presenter.getAd("invite_poster");
        }
        break;
    }
  }

  private void setSharePop(GuildShare share) {
    // A new popup is built on each tap and anchored to the title bar.
    sharePop = new GuildSharePop();
    sharePop.show(this, titleBar, share);
  }
}
