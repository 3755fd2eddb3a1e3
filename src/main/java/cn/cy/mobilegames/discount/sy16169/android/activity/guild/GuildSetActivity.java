/*
 * Guild settings screen whose only action opens the join-verification settings for the guild it
 * was started with. The guild id arrives as the "guildId" extra, is read in initData and is passed
 * on when the verification row is tapped. The title bar's left button goes back and the other
 * title bar buttons do nothing. createPresenter returns null, so nothing in this screen may call a
 * presenter.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildSetActivity extends BasePlatformActivity implements OnTitleBarListener {
  @BindView(R.id.title_bar) TitleBar titleBar;
  @BindView(R.id.tvVerify) TextView tvVerify;//入群验证

  /**
   * Defaults to 0 when the extra is absent, and that 0 is then passed to the verification screen
   * as it is.
   */
  private int guildId;//公会id

  public static void start(Activity activity, int guildId) {
    Intent intent = new Intent(activity, GuildSetActivity.class);
    intent.putExtra("guildId", guildId);
    activity.startActivity(intent);
  }

  @Override protected boolean checkIntentExtras(Bundle bundle) {
    return super.checkIntentExtras(bundle);
  }

  @Override protected void initViews() {
    super.initViews();
    titleBar.setOnTitleBarListener(this);
  }

  @Override protected void initData() {
    super.initData();
    guildId = getIntent().getIntExtra("guildId", 0);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_guild_set;
  }

  @Override protected BaseContract.Presenter createPresenter() {
    return null;
  }

  @Override public boolean isImmersive() {
    return false;
  }

  @Override public void onLeftClick(View v) {
    onBackPressed();
  }

  @Override public void onTitleClick(View v) {

  }

  @Override public void onRightClick(View v) {

  }

  /**
   * Because of the id check, any other view later bound to this method does nothing here.
   */
  @OnClick(R.id.tvVerify) public void onViewClicked(View view) {
    if (view.getId() == R.id.tvVerify) {
      GuildJoinVerifyActivity.start(this, guildId);
    }
  }
}
