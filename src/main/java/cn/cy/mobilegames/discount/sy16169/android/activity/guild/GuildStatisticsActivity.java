/*
 * Shows a guild's "new additions" statistics screen, whose heading names the date range picked
 * with a row of radio buttons. start() passes the guild id as the "guildid" Intent extra, and
 * initData reads it back into guildid. initViews checks the today button, writes the heading for
 * today, and then rewrites the heading whenever the preset selection changes. Clicking the custom
 * button opens a date picker whose start and end replace the heading. A coupon presenter is
 * created through createPresenter, and both of its view callbacks have empty bodies.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CouponPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.DateUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.CustomDatePickerDialog;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * @Description:每日新增统计表
 */
public class GuildStatisticsActivity extends BasePlatformActivity<CouponContract.CouponPresenter>
  implements CouponContract.CouponView, OnTitleBarListener {

  /**
   * GuildStatisticsActivity_ViewBinding assigns these fields directly, so they must not be
   * private.
   */
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tvStatisticsDate)
  TextView tvStatisticsDate;
  @BindView(R.id.rbToday)
  RadioButton rbToday;
  @BindView(R.id.rbYesterday)
  RadioButton rbYesterday;
  @BindView(R.id.rbWeek)
  RadioButton rbWeek;
  @BindView(R.id.rbMonth)
  RadioButton rbMonth;
  @BindView(R.id.rbCustom)
  RadioButton rbCustom;
  @BindView(R.id.radioGroup)
  RadioGroup radioGroup;
  @BindView(R.id.tvNewLeader)
  TextView tvNewLeader;
  @BindView(R.id.tvNewMembers)
  TextView tvNewMembers;
  @BindView(R.id.tvGiftPayQuantity)
  TextView tvGiftPayQuantity;
  @BindView(R.id.tvRechargeAmount)
  TextView tvRechargeAmount;
  @BindView(R.id.tvTeamBenefits)
  TextView tvTeamBenefits;
  @BindView(R.id.tvNewCombatPower)
  TextView tvNewCombatPower;
  @BindView(R.id.tvNewBalance)
  TextView tvNewBalance;
  @BindView(R.id.tvTheNumberOfNewLeaders)
  TextView tvTheNumberOfNewLeaders;
  @BindView(R.id.tvNumberOfNewMembers)
  TextView tvNumberOfNewMembers;
  /**
   * Read in initData from the launching Intent; it is 0 when the extra is absent.
   */
  private int guildid;

  /**
   * The "guildid" key must match the key that initData reads.
   */
  public static void start(Activity activity, int guildid) {
    Intent intent = new Intent(activity, GuildStatisticsActivity.class);
    intent.putExtra("guildid", guildid);
    activity.startActivity(intent);
  }

  @Override
  protected boolean checkIntentExtras(Bundle bundle) {
    return super.checkIntentExtras(bundle);
  }

  @Override
  protected void initViews() {
    super.initViews();
    titleBar.setOnTitleBarListener(this);
    // The button is checked before the listener is attached, so no change callback fires for it;
    // that is why the next line writes today's heading by hand.
    rbToday.setChecked(true);
    tvStatisticsDate.setText("新增统计表（" + DateUtils.getToday() + "）");
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // Reads the group's checked id rather than checkedId. There is no case for rbCustom, so
      // checking it leaves the heading unchanged until the picker reports a range.
      switch (group.getCheckedRadioButtonId()) {
        case R.id.rbMonth:
          // The month and week headings join the start and end strings from DateUtils with a
          // hyphen, in the form 新增统计表（start-end）.
          tvStatisticsDate.setText("新增统计表（" + DateUtils.getMonthStart() + "-" + DateUtils.getMonthEnd() + "）");
          break;
        case R.id.rbToday:
          tvStatisticsDate.setText("新增统计表（" + DateUtils.getToday() + "）");
          break;
        case R.id.rbWeek:
          tvStatisticsDate.setText("新增统计表（" + DateUtils.getWeekStart() + "-" + DateUtils.getWeekEnd() + "）");
          break;
        case R.id.rbYesterday:
          tvStatisticsDate.setText("新增统计表（" + DateUtils.getYesterday() + "）");
          break;
      }
    });

    // A click listener fires on every tap, even when rbCustom is already checked, whereas the
    // group's change listener would not fire again; this lets the picker be reopened.
    rbCustom.setOnClickListener(view -> {
      CustomDatePickerDialog customDatePickerDialog = new CustomDatePickerDialog(this);
      customDatePickerDialog.show();
      // The picker's start and end are shown exactly as it supplies them, under a heading prefix
      // different from the one the preset ranges use.
      customDatePickerDialog.setOnClickListener((startTime, endTime) -> tvStatisticsDate.setText("每日新增统计表（" + startTime + "-" + endTime + "）"));

    });
  }

  @Override
  protected void initData() {
    super.initData();
    guildid = getIntent().getIntExtra("guildid", 0);
  }

  /**
   * Coupon use records from the presenter are not shown on this screen.
   */
  @Override
  public void onCouponUseRecordResult(CouponUseRecord list) {

  }

  @Override
  public void onCouponListResult(CouponList list) {

  }

  /**
   * The base class calls this to get its presenter, and the activity passes itself as the view.
   */
  @Override
  protected CouponContract.CouponPresenter createPresenter() {
    return new CouponPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guild_statistics;
  }

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


}
