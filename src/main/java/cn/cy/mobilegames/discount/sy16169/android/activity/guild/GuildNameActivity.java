/*
 * Edits a single name and returns it to the calling screen. startResult opens it for a result,
 * fills in any given text, and uses index to pick guild wording (0) or group wording (1). Tapping
 * the right title button validates the text. If the text passes, it is returned under "text" with
 * RESULT_OK and the screen closes. On any failure a toast is shown and the screen stays open. No
 * presenter is created.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

public class GuildNameActivity extends BasePlatformActivity implements  OnTitleBarListener {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.etGuildName)
  EditText etGuildName;
  /**
   * 0 selects guild wording and 1 selects group wording. Any other value leaves the title and hint
   * unset in initData, while the validation toasts treat every value other than 0 as group.
   */
  private int index;

  /**
   * The caller gets the entered text back under the "text" extra in its onActivityResult, matched
   * by requestCode.
   */
  public static void startResult(Activity activity,int index, String str, int requestCode) {
    Intent intent = new Intent(activity, GuildNameActivity.class);
    intent.putExtra("str", str);
    intent.putExtra("index", index);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected boolean checkIntentExtras(Bundle extras) {
    return super.checkIntentExtras(extras);
  }

  @Override
  protected void initViews() {
    super.initViews();
    titleBar.setOnTitleBarListener(this);
    titleBar.setRightTitle(getString(R.string.complete));
    titleBar.setRightColor(getResources().getColor(R.color.gray_63));
  }

  @Override
  protected void initData() {
    super.initData();
    String str = getIntent().getStringExtra("str");
    // Only non-empty text is filled in, so a missing "str" extra leaves the field blank and shows
    // the hint.
    if (!TextUtils.isEmpty(str)){
      etGuildName.setText(str);
    }
    index = getIntent().getIntExtra("index",0);
    if (index==0){
      titleBar.setTitle(getString(R.string.guild_name));
      etGuildName.setHint(getResources().getString(R.string.please_enter_a_guild_name));
    }else if (index==1){
      titleBar.setTitle(getResources().getString(R.string.qun_name));
      etGuildName.setHint(getResources().getString(R.string.please_enter_a_group_name_12));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds titleBar and etGuildName to the inflated layout through GuildNameActivity_ViewBinding.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guild_name;
  }

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  protected BaseContract.Presenter createPresenter() {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRightClick(View v) {
    // The checks run in order: empty, longer than 12, then sensitive words. String.length counts
    // UTF-16 units, so twelve CJK characters pass and a thirteen-letter name such as
    // "abcdefghijklm" is rejected.
    String s = etGuildName.getText().toString();
    if (TextUtils.isEmpty(s)) {
      ToastUtil.showShortToast(this, getString(index == 0 ? R.string.please_enter_guild_name : R.string.please_enter_a_group_name));
      return;
    }
    if (s.length() > 12) {
      ToastUtil.showShortToast(this, index == 0 ? getResources().getString(R.string.guild_name_must_not_exceed_12_characters) : getResources().getString(R.string.group_name_cannot_exceed_12_characters));
      return;
    }
    // Rejects text that WordFilter.isFilterJk reports, with a single message shared by guild and
    // group wording.
    if (WordFilter.isFilterJk(s)) {
      ToastUtil.showShortToast(this, getResources().getString(R.string.word_sensitive));
      return;
    }
    // Returns the text exactly as typed, without trimming, under the "text" key.
    Intent intent = new Intent();
    intent.putExtra("text", s);
    setResult(RESULT_OK, intent);
    finish();
  }
}
