/*
 * Screen for writing a guild announcement, used both to post a new one and to edit an existing
 * one. The start overloads pass the guild id and, for editing, the notice id and the old text;
 * initData reads them back and prefills the input. Tapping the title bar's right button checks the
 * trimmed text and hands it to the presenter. The presenter's callbacks show a toast and, on
 * success, set RESULT_OK and close the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildPublishNoticeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildPublishNoticePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

public class GuildPublishNoticeActivity extends BasePlatformActivity<GuildPublishNoticeContract
    .GuildPublishNoticePresenter> implements GuildPublishNoticeContract.GuildPublishNoticeView
    , OnTitleBarListener {

  @BindView(R.id.title_bar) TitleBar titleBar;
  @BindView(R.id.etGuildNotice) TextView etGuildNotice;
  @BindView(R.id.tvCreateTime) TextView tvCreateTime;

  /**
   * Read from the lower-case "guildid" extra, with 0 when it is absent.
   */
  private int guildid;
  private String oldNotice = "";
  private String noticeId = "";

  public static void start(Activity activity, int guildid) {
    Intent intent = new Intent(activity, GuildPublishNoticeActivity.class);
    intent.putExtra("guildid", guildid);
    activity.startActivity(intent);
  }

  /**
   * Editing entry point; the RESULT_OK set on success only reaches a caller that started the
   * screen through this overload's requestCode.
   */
  public static void start(Activity activity, int guildid, String noticeId, String oldNotice,
      int requestCode) {
    Intent intent = new Intent(activity, GuildPublishNoticeActivity.class);
    intent.putExtra("guildid", guildid);
    intent.putExtra("noticeId", noticeId);
    intent.putExtra("notice", oldNotice);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected boolean checkIntentExtras(Bundle bundle) {
    return super.checkIntentExtras(bundle);
  }

  @Override protected void initViews() {
    super.initViews();
    titleBar.setOnTitleBarListener(this);
    titleBar.setRightColor(getResources().getColor(R.color.gray_63));
    titleBar.setRightTitle(getResources().getString(R.string.complete));
  }

  @Override protected void initData() {
    super.initData();
    guildid = getIntent().getIntExtra("guildid", 0);
    // When the screen is started through the first overload these extras are absent, so both
    // fields become null; the later checks use TextUtils.isEmpty, which treats null like empty.
    oldNotice = getIntent().getStringExtra("notice");
    noticeId = getIntent().getStringExtra("noticeId");
    if (!TextUtils.isEmpty(oldNotice)) {
      etGuildNotice.setText(oldNotice);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onGuildPublishNoticeResult(boolean success) {
    if (!success){
      ToastUtil.showShortToast(this, getResources().getString(R.string.failed_please_try_again));
    }else{
      ToastUtil.showShortToast(this, getResources().getString(R.string.posted_successfully));
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_guild_publish_notice;
  }

  @Override protected GuildPublishNoticeContract.GuildPublishNoticePresenter createPresenter() {
    return new GuildPublishNoticePresenter(this);
  }

  @Override public boolean isImmersive() {
    return false;
  }

  @Override public void onRightClick(View v) {
    // Because the text is trimmed first, input made only of spaces is rejected as empty.
    String content = etGuildNotice.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      ToastUtil.showLongToast(this, getResources().getString(R.string.please_enter_announcement));
      return;
    }
    // The sensitive-word check runs before the length check, so text that is both sensitive and
    // over the limit gets the sensitive-word message.
    if (WordFilter.isFilterJk(content)) {
      ToastUtil.showShortToast(this, getResources().getString(R.string.word_sensitive));
      return;
    }
    // The limit counts the chars of the trimmed text: 500 passes, 501 is rejected.
    if (content.length() > 500) {
      ToastUtils.showToast(getString(R.string.announcement_content_restrictions));
      return;
    }

    // An update needs both the old text and the notice id to be non-empty. If either is missing,
    // as after a start through the first overload, the text is posted as a new notice with "0" as
    // the second argument.
    if (!TextUtils.isEmpty(oldNotice) && !TextUtils.isEmpty(noticeId)){
      //编辑
      presenter.updateNotice(noticeId,guildid,content);
    }else {
      //新增
      presenter.publishNotice(guildid, "0", content);
    }
  }

  /**
   * Reports the result of the edit path; on failure the screen stays open with the text kept, so
   * the user can try again.
   */
  @Override public void onUpdateNotice(boolean isSuccess) {
    if (isSuccess){
      ToastUtils.showLongToast(getString(R.string.successfully_modified));
      setResult(RESULT_OK);
      finish();
    }else{
      ToastUtils.showLongToast(getString(R.string.fail_to_edit));
    }
  }
}
