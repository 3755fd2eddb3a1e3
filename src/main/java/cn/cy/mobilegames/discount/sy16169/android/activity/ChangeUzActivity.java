/*
 * Shows the account's m_combat value and exchanged diamond total, and asks the presenter to redeem
 * them. initData requests account info, and onAccountInfo stores m_combat in mCombat and fills the
 * two text views. Pressing btnChange calls changeUz only when mCombat is non-zero. A successful
 * onChangeUz requests account info again, so the figures and mCombat update after each exchange.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ChangeUzActivity extends BasePlatformActivity<GetUzContract.GetUzPresenter> implements GetUzContract.GetUzView {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlBar)
    RelativeLayout rlBar;
    @BindView(R.id.tvMf)
    TextView tvMf;
    @BindView(R.id.btnChange)
    QMUIRoundButton btnChange;
    @BindView(R.id.tvUzBalance)
    TextView tvUzBalance;
    @BindView(R.id.lyDes)
    LinearLayout lyDes;
    /**
     * Stays 0 until the first account info arrives, so an early press shows the insufficient-power
     * toast as well.
     */
    private int mCombat = 0;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeUzActivity.class));
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_change_uz;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load, and its result comes back through onAccountInfo.
        presenter.getAccountInfo();
    }


    @Override
    public void onAccountInfo(AccountInfo result) {
        // A null result leaves both texts and mCombat as they were.
        if (result == null) {
            return;
        }

        mCombat = result.getM_combat();
        tvUzBalance.setText(getResources().getString(R.string.redeemed_u_diamond) + CalculateUtils.add(result.getExchanged_diamond_total(), "0"));
        tvMf.setText(String.valueOf(result.getM_combat()));
    }

    /**
     * u币兑换
     *
     * @param result
     */
    @Override
    public void onChangeUz(SuperResult result) {
        // A null result counts as a failed redemption. Otherwise the account is reloaded so the
        // balance and mCombat show the new values.
        if (result == null) {
            ToastUtils.showToast(getResources().getString(R.string.redemption_failed_please_try_again));
        } else {
            ToastUtils.showToast(getResources().getString(R.string.successfully_redeemed));
            presenter.getAccountInfo();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ivBack, R.id.btnChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnChange:
                // Only exactly zero is blocked. Any other stored value, including a negative one,
                // sends the request, and the check uses the last loaded value without refreshing
                // it first.
                if (mCombat == 0) {
                    ToastUtils.showToast(getResources().getString(R.string.current_magic_power_is_insufficient));
                } else {
                    presenter.changeUz();
                }
                break;
        }
    }

    @Override
    protected GetUzContract.GetUzPresenter createPresenter() {
        return new GetUzPresenter(this);
    }

    /**
     * This screen only calls getAccountInfo and changeUz, so this contract callback and the next
     * one have no work to do here.
     */
    @Override
    public void onGetUzListResult(GetUz result) {
    }

    @Override
    public void onGetOneClickPickupResult(boolean isPickUp) {
    }


}
