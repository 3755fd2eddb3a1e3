/*
 * Shows the user's activated and unactivated diamond balances, current stage rates and a
 * two-series history chart. The diamond string extra is read in checkIntentExtras and decides
 * whether the exchange button opens the gift list or shows a toast. initData wires the detail
 * buttons, passing type codes 1 to 5 to the detail screens, then requests account info. The
 * presenter answers through onAccountInfo, which updates the session, fills the text views and
 * draws the chart.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger.AAChartModel;
import cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger.AAChartView;
import cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftListActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.DiamondContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.DiamondPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class UDrillCurrencyActivity extends BasePlatformActivity<DiamondContract.Presenter> implements
        DiamondContract.View {


    @BindView(R.id.tvActivatedUz)//已激活u钻
            TextView tvActivatedUz;
    @BindView(R.id.lyActivatedUz)
    LinearLayout lyActivatedUz;
    @BindView(R.id.tvNonactivatedUz)//未激活u钻
            TextView tvNonactivatedUz;
    @BindView(R.id.lyNonactivatedUz)
    LinearLayout lyNonactivatedUz;
    @BindView(R.id.tvUzDetails)//U钻明细
            QMUIRoundButton tvUzDetails;
    @BindView(R.id.tvGivingRecords)//赠送记录
            QMUIRoundButton tvGivingRecords;
    @BindView(R.id.tvConsumptionRecord)//消费记录
            QMUIRoundButton tvConsumptionRecord;
    @BindView(R.id.tvSequence)
    TextView tvSequence;
    @BindView(R.id.tvYs)
    TextView tvYs;
    @BindView(R.id.tvMf)
    TextView tvMf;
    @BindView(R.id.aaChartView)
    AAChartView aaChartView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_exchange)
    QMUIRoundButton mIvexchange;
    @BindView(R.id.tv_u)
    TextView mTvu;
    /**
     * Balance passed at launch; onAccountInfo does not update it, so the exchange check always
     * uses the launch-time value.
     */
    private String diamond;

    public static void start(Activity activity, String diamond) {
        Intent intent=new Intent(activity,UDrillCurrencyActivity.class);
        intent.putExtra("diamond",diamond);
        activity.startActivity(intent);
    }

    @Override
    protected DiamondContract.Presenter createPresenter() {
        return new DiamondPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_u_drill;
    }


    @Override
    protected boolean checkIntentExtras(Bundle intent) {
        // Read before the base check, whose result is returned unchanged.
        diamond = intent.getString("diamond");
        return  super.checkIntentExtras(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        StatusBarUtil.setTranslucentStatus(this);
        mTitleBar.setOnTitleBarListener(this);
        mIvexchange.setChangeAlphaWhenPress(true);
        tvUzDetails.setChangeAlphaWhenPress(true);
        tvGivingRecords.setChangeAlphaWhenPress(true);
        tvConsumptionRecord.setChangeAlphaWhenPress(true);

    }

    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(mIvexchange, v -> {
            if (getDoubleDiamond() > 0) {
                GiftListActivity.start(this, 1);
            }else {
                showToast(getResources().getString(R.string.no_u_drill_can_t_be_exchanged));
            }
        });
        // Codes: 1 opens details, 2 activated, 3 unactivated and 4 consumption in
        // UDrillDetailsActivity; 5 opens UDrillGiveDetailsActivity.
        CommonUtil.fastClick(tvUzDetails, v -> UDrillDetailsActivity.start(this, 1));
        CommonUtil.fastClick(lyActivatedUz, v -> UDrillDetailsActivity.start(this, 2));
        CommonUtil.fastClick(lyNonactivatedUz, v -> UDrillDetailsActivity.start(this, 3));
        CommonUtil.fastClick(tvConsumptionRecord, v -> UDrillDetailsActivity.start(this, 4));
        CommonUtil.fastClick(tvGivingRecords, v -> UDrillGiveDetailsActivity.start(this,5));
        loadData();
    }

    private void loadData() {
        presenter.getAccountInfo();
    }


    /**
     * Fills three arrays of equal length so that index i lines up the x-axis category with both
     * series values for the same list entry.
     */
    private void loadChart(List<AccountInfo.ListBean> list) {
        String[] categories;
        Object[] dataMf;
        Object[] dataYs;
        categories = new String[list.size()];
        dataYs = new Object[list.size()];
        dataMf = new Object[list.size()];
        for (int i = 0; i < list.size(); i++) {
            categories[i] = String.valueOf(list.get(i).getIssue_stage());
            // Each value goes through CalculateUtils.add with "0" and then Double.parseDouble, so
            // the chart gets numbers rather than strings.
            dataYs[i] = Double.parseDouble(CalculateUtils.add(list.get(i).getP_combat_r(), "0"));
            dataMf[i] = Double.parseDouble(CalculateUtils.add(list.get(i).getM_combat_r(), "0"));
        }

        AAChartModel aaChartModel = new AAChartModel()
                .chartType("spline")
                .markerSymbol("circle")
                .title("")
                .subtitle("")
                .legendEnabled(false)//不显示图例
                .markerRadius(2f)
                .dataLabelsEnabled(true)
                .backgroundColor("#E7EEFE")
                .yAxisTitle("")
                .yAxisLineWidth(1f)
                .yAxisGridLineWidth(1f)
                .categories(categories)
                .dataLabelsEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(getResources().getString(R.string.immortality))
                                .data(dataYs),
                        new AASeriesElement()
                                .name(getResources().getString(R.string.magical_power))
                                .data(dataMf)

                });


        aaChartView.aa_drawChartWithChartModel(aaChartModel);
    }

    /**
     * A null or non-numeric diamond is caught and gives 0, which makes the exchange button show a
     * toast. Example: "12.5" returns 12.5, which is greater than 0, so GiftListActivity opens with
     * 1.
     */
    private double getDoubleDiamond() {
        double vip = 0;
        try {
            vip = Double.parseDouble(diamond);
        } catch (Exception e) {
        }
        return vip;
    }

    @Override
    public void onDiamondlist(Diamond paging) {

    }

    @Override
    public void onAccountInfo(AccountInfo info) {
        if (info == null) {
            return;
        }
        // Stores the activated amount in the Session before the views are filled.
        Session.get(this).setActivationDiamond(info.getDiamond());
        tvActivatedUz.setText(CalculateUtils.add(info.getDiamond(), "0"));
        // The total label combines the unactivated and activated amounts through
        // CalculateUtils.add.
        mTvu.setText(CalculateUtils.add(info.getUnactivated_diamond_total(),info.getDiamond()));
        tvNonactivatedUz.setText(CalculateUtils.add(info.getUnactivated_diamond_total(), "0"));
        // Stage and rate labels are updated only when current info is present; otherwise they keep
        // their layout text.
        if (info.getCurrent_info() != null) {
            tvSequence.setText(getResources().getString(R.string.stage)+info.getCurrent_info().getSequence());
            tvYs.setText("1"+getResources().getString(R.string.u_drill)+"="+info.getCurrent_info().getP_combat_r()+getResources().getString(R.string.immortality));
            tvMf.setText("1"+getResources().getString(R.string.u_drill)+"="+info.getCurrent_info().getM_combat_r()+getResources().getString(R.string.magical_power));
        }
        loadChart(info.getList());
    }
}
