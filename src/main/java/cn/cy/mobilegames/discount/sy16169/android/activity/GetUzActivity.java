/*
 * Screen where the user collects floating reward amounts and sees the balance. initData() fills a
 * list of five TextViews and asks the presenter for the reward list and account info.
 * onGetUzListResult shows up to five rewards with looping drift animations and totals them in sum,
 * and onAccountInfo stores the balance in diamond. Tapping the receive area uses status to decide
 * whether to request a one-click pickup. A successful pickup shrinks the reward area and shows
 * diamond plus sum as the new balance.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GetUzContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GetUz;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GetUzPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * u钻拾取
 */
public class GetUzActivity extends BasePlatformActivity<GetUzContract.GetUzPresenter>
    implements GetUzContract.GetUzView {


  @BindView(R.id.ivBack)
  ImageView ivBack;
  @BindView(R.id.tvUzBalance)
  TextView tvUzBalance;
  @BindView(R.id.tvGet1)
  TextView tvGet1;
  @BindView(R.id.tvGet2)
  TextView tvGet2;
  @BindView(R.id.tvGet3)
  TextView tvGet3;
  @BindView(R.id.tvGet4)
  TextView tvGet4;
  @BindView(R.id.tvGet5)
  TextView tvGet5;
  @BindView(R.id.tvReceive)
  TextView tvReceive;
  @BindView(R.id.rlEndView)
  RelativeLayout rlEndView;
  @BindView(R.id.rlReceive)
  RelativeLayout rlReceive;

  @BindView(R.id.btnChange)
  QMUIRoundButton btnChange;


  /**
   * Holds the most recently created drift animation; onDestroy and a successful pickup cancel it.
   */
  private TranslateAnimation startAnim;

  /**
   * Balance parsed from AccountInfo.getDiamond(); Double.parseDouble throws on a non-numeric
   * string.
   */
  private double diamond = 0.0;


  /**
   * Running total of the reward amounts shown, added to diamond after a pickup.
   */
  private double sum = 0.0;
  /**
   * Start coordinates passed to every drift animation, assigned in initLocation().
   */
  private int x;
  private int y;
  /**
   * Reward state from the list result: 0 and 1 show the receive label and 2 the received label.
   * Clicks act only on 0 and 1.
   */
  private int status;

  /**
   * Index 0 to 4 maps to tvGet1 to tvGet5; it must be filled before onGetUzListResult indexes into
   * it.
   */
  private List<TextView> listTv = new ArrayList<>();


  private void endAnim() {
    // Shrinks from full size to zero around the view's centre over 500 ms; fillAfter keeps it at
    // zero size when done.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(500);
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setRepeatCount(0);
    rlEndView.startAnimation(scaleAnimation);
  }


  private void initLocation() {
    int[] tvLocation = new int[2];
    x = tvLocation[0];
    y = tvLocation[1];
    for (int i = 0; i < listTv.size(); i++) {
      listTv.get(i).getLocationOnScreen(tvLocation);
    }
  }

  /**
   * Makes the animation loop forever, reversing each cycle so the text moves down and back up.
   */
  private void setAnimation(TranslateAnimation translateAnimation, int randomNum) {
    translateAnimation.setDuration(randomNum);
    translateAnimation.setRepeatCount(Animation.INFINITE);
    translateAnimation.setRepeatMode(Animation.REVERSE);
  }

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, GetUzActivity.class);
    activity.startActivity(intent);
  }


  @Override
  protected void initViews() {
    super.initViews();
  }

  @Override
  protected void initData() {
    super.initData();
    listTv.add(tvGet1);
    listTv.add(tvGet2);
    listTv.add(tvGet3);
    listTv.add(tvGet4);
    listTv.add(tvGet5);
    initLocation();
    // listTv is filled before these requests because the list result indexes into it.
    presenter.getUzAwardList();
    presenter.getAccountInfo();

  }

  @Override
  public void onAccountInfo(AccountInfo accountInfo) {

    diamond = Double.parseDouble(accountInfo.getDiamond());
    // The balance goes through Commons.resolveBigDecimalMoney with 6 as the second argument.
    tvUzBalance.setText(getResources().getString(R.string.available_u_drill)
        + "："
        + Commons.resolveBigDecimalMoney(diamond, 6));

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setTranslucentStatus(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (startAnim != null) {
      startAnim.cancel();
    }
  }


  @Override
  public void onGetOneClickPickupResult(boolean isSuccess) {

    // A failed pickup leaves status, labels and animations unchanged.
    if (!isSuccess){
      return;
    }
    if (startAnim != null) {
      startAnim.cancel();
    }

    endAnim();
    // With status 2, later taps on the receive area do nothing.
    status = 2;
    // Shows the old balance plus the picked-up rewards; for example, diamond 1.5 and sum 0.25 pass
    // 1.75 for formatting.
    tvUzBalance.setText(getResources().getString(R.string.available_u_drills)
        +"："
        + Commons.resolveBigDecimalMoney(diamond + sum, 6));
    rlEndView.setVisibility(View.INVISIBLE);
    tvReceive.setText(getString(R.string.received));

  }

  @Override
  public void onGetUzListResult(GetUz getUz) {
    if (getUz != null) {
      status = getUz.getStatus();
      if (getUz.getStatus() == 0 || getUz.getStatus() == 1){
        tvReceive.setText(getResources().getString(R.string.receive));
      }else if (getUz.getStatus() == 2){
        tvReceive.setText(getResources().getString(R.string.received));
      }
      //最多显示5组
      if (getUz.getList() != null && getUz.getList().size() > 0) {
        // Capped at five because listTv holds only five views; with 8 rewards, only the first 5
        // are shown and added to sum.
        int sizeTemp = getUz.getList().size();
        if (getUz.getList().size() > 5) {
          sizeTemp = 5;
        }

        for (int i = 0; i < sizeTemp; i++) {
          sum += Double.parseDouble(getUz.getList().get(i).getReward_amount());
          listTv.get(i).setVisibility(View.VISIBLE);
          listTv.get(i).setText(
              CalculateUtils.add(getUz.getList().get(i).getReward_amount(), "0"));

          // randomNum is 10 to 20 and randomTime is 10 to 510, so each text drifts 30 to 40 px
          // down over 2010 to 2510 ms. For example, random values of 0.5 give 15 and 260, a 35 px
          // move lasting 2260 ms.
          int randomNum = (int) (Math.random() * 11 + 10);
          int randomTime = (int) (Math.random() * 501 + 10);
          startAnim = new TranslateAnimation(x, x, y, y + 20 + randomNum);
          setAnimation(startAnim, randomTime + 2000);
          listTv.get(i).setAnimation(startAnim);
        }
      }

    }
  }

  @OnClick({ R.id.ivBack, R.id.rlReceive,R.id.btnChange})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        finish();
        break;
      case R.id.rlReceive:
        // Status 0 only shows a toast and 1 requests the pickup; 2 or any other value does
        // nothing.
        if (status == 0) {
          ToastUtils.showToast(R.string.no_rewards_available);
        } else if (status == 1) {
          presenter.getOneClickPickup();
        }

        break;
        case R.id.btnChange:
          ChangeUzActivity.start(this);
          break;
      default:
        break;
    }
  }

  @Override
  protected GetUzContract.GetUzPresenter createPresenter() {
    return new GetUzPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_get_uz;
  }

  @Override
  public boolean isImmersive() {
    // Matches the translucent status bar set in onCreate.
    return true;
  }


  @Override
  public void onChangeUz(SuperResult result) {

  }
}
