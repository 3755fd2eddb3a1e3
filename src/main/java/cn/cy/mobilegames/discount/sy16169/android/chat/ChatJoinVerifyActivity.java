/*
 * Shows and changes how users may join a chat group, using three radio buttons that map to verify
 * types 0, 1 and 2. It loads the group through the same presenter as the info edit screen.
 * onGroupInfo checks the button for the stored type, and each later user choice sends an update
 * right away with only the verify type filled in.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatInformantionEditContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.ChatInformantionEditPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

/**
 * @description 加入聊天群验证
 */
public class ChatJoinVerifyActivity extends BasePlatformActivity<ChatInformantionEditContract.Presenter>
    implements ChatInformantionEditContract.View, RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.rg)
  RadioGroup rg;
  @BindView(R.id.rb1)
  RadioButton rb1;
  @BindView(R.id.rb2)
  RadioButton rb2;
  @BindView(R.id.rb3)
  RadioButton rb3;

  private String tid;
  private String uid;
  private String tname;
  private String icon;
  private String announcement;
  /**
   * Current verify type: 0 for rb1, 1 for rb2, 2 for rb3.
   */
  private int verifyType;

  public static void start(Activity context, String tid, String uid, String tname, String tIcon, String announcement) {
    Intent intent = new Intent(context, ChatJoinVerifyActivity.class);
    intent.putExtra("tid", tid);
    intent.putExtra("uid", uid);
    intent.putExtra("tname", tname);
    intent.putExtra("icon", tIcon);
    intent.putExtra("announcement", announcement);
    context.startActivity(intent);
  }

  @Override
  protected boolean checkIntentExtras(Bundle bundle) {
    if (bundle != null) {
      tid = bundle.getString("tid", "");
      uid = bundle.getString("uid", "");
      tname = bundle.getString("tname", "");
      icon = bundle.getString("icon", "");
      announcement = bundle.getString("announcement", "");
    }
    return super.checkIntentExtras(bundle);
  }

  @Override
  protected void initViews() {
    super.initViews();

    titleBar.setOnTitleBarListener(this);
    // The listener is set before the group info loads; onGroupInfo detaches it while applying the
    // loaded value, so no update is sent for it.
    rg.setOnCheckedChangeListener(this);
    presenter.getGroupInfo(tid);
  }

  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));
  }

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat_join_verify;
  }

  @Override
  protected ChatInformantionEditContract.Presenter createPresenter() {
    return new ChatInformantionEditPresenter(this);
  }

  /**
   * Nothing happens after a successful save; the screen stays open and shows no message.
   */
  @Override
  public void onUpdateGroupSetting() {

  }

  @Override
  public void onGroupInfo(GroupInfo groupInfo) {
    // Integer.parseInt throws NumberFormatException if verify_type is null or not a number.
    verifyType  = Integer.parseInt(groupInfo.getVerify_type());
    rg.setOnCheckedChangeListener(null);
    // Any value other than 0 or 1 checks rb3, so e.g. "5" shows the third option.
    if (verifyType == 0) {
      rb1.setChecked(true);
    } else if (verifyType == 1){
      rb2.setChecked(true);
    } else  {
      rb3.setChecked(true);
    }
    rg.setOnCheckedChangeListener(this);
  }

  /**
   * An id that matches none of the buttons leaves verifyType unchanged, yet the update is still
   * sent.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb1) {
      verifyType = 0;
    } else if (checkedId == R.id.rb2) {
      verifyType = 1;
    } else if (checkedId == R.id.rb3) {
      verifyType = 2;
    }
    // Name, icon and announcement go as "", the same value ChatInformationEditActivity sends for
    // unchanged fields; e.g. picking rb2 sends "1".
    presenter.updateGroupSetting(tid, uid, "", "", "", verifyType+"");
  }
}
