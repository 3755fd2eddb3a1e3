/*
 * Shows the wallet screen with platform coin, diamond, balance and combat figures, plus activated
 * and not-activated diamond totals. initData fills the figures from the stored Session and wires
 * the rows to their detail screens. Each onResume asks the MinePresenter for fresh user and
 * account data, and onUpdateUser and onAccountInfo overwrite the same views. The diamond, money
 * and earnings fields are set by both the Session read and onUpdateUser, and the click handlers
 * read them when tapped. The activity registers with the default EventBus in onStart, unregisters
 * in onDestroy, and reloads the user on RefreshUserEvent.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.RuleDescriptionActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MineContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MinePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BasePlatformActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.tvActivated)
    TextView tvActivated;
    @BindView(R.id.tvNotActivated)
    TextView tvNotActivated;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rl_platform_currency)
    RelativeLayout mRlplatformcurrency;//平台币
    @BindView(R.id.rl_balance)
    RelativeLayout mRlbalance;//余额
    @BindView(R.id.rl_zl)
    RelativeLayout mZl;//战绩
    @BindView(R.id.tv_u)
    TextView mTvu;//u钻
    @BindView(R.id.btn_drill)
    TextView mBtndrill;//u钻界面
    @BindView(R.id.tv_money)
    TextView mTvmoney;//平台币
    @BindView(R.id.tv_balance)
    TextView mTvbalance;//余额
    @BindView(R.id.tv_zl)
    TextView mTvZl;//战绩

    /**
     * These three hold the latest values on screen. The row click lambdas read the fields when
     * tapped, so a detail screen gets the newest values, including ones set by onUpdateUser after
     * initData.
     */
    private String diamond;//钻石
    private String money;//平台币
    private String earnings;//余额

    //更新用户
    private void setupdateUser(){
        presenter.updateUser();
    }

    /**
     * Opens the wallet with no extras, because every figure comes from Session or the presenter.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyWalletActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Registers this activity as the title bar listener, which routes right-side taps to
        // onRightClick.
        mTitleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Session session = Session.get(this);
        //平台币储存
        money=session.getMoney();
        //钻石币储存
        diamond=session.getDiamond();
        //余额储存
        earnings=session.getEarnings();
        mTvmoney.setText(money);
        // Diamond goes through CalculateUtils.add with a "0" addend, as in onUpdateUser, so both
        // paths build the shown text the same way.
        mTvu.setText(CalculateUtils.add(diamond,"0"));
        // Combat text is set only when both session combat values are non-empty. Otherwise the
        // view keeps its layout text until onUpdateUser sets it. The combat row handler reads
        // these values from session, not from the fields above.
        if (session!=null&&!TextUtils.isEmpty(session.getM_combat())){
            if (!TextUtils.isEmpty(session.getP_combat())){
                mTvZl.setText(CalculateUtils.add(session.getM_combat(), session.getP_combat(),0));
            }
        }
        // Balance is shown as the raw session string, without going through CalculateUtils.
        mTvbalance.setText(earnings);
        //u钻进入
        CommonUtil.fastClick(mBtndrill, v -> UDrillCurrencyActivity.start(this,diamond));
        //平台币进入
        CommonUtil.fastClick(mRlplatformcurrency, v -> PlatformCurrencyActivity.start(this,money));
        //余额进入
        CommonUtil.fastClick(mRlbalance, v -> BalanceActivity.start(this,earnings));
        //战绩进入
        CommonUtil.fastClick(mZl, v -> CombatActivity.start(this,session.getM_combat(),session.getP_combat()));
    }

    @Override
    public void onAccountInfo(AccountInfo accountInfo) {
        // A null result leaves the activated and not-activated totals as they were.
        if (accountInfo == null) {
            return;
        }
        // Both totals use the same zero-addend call as the diamond figure.
        tvActivated.setText(CalculateUtils.add(accountInfo.getDiamond(),"0"));
        tvNotActivated.setText(CalculateUtils.add(accountInfo.getUnactivated_diamond_total(),"0"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so figures that changed while another screen was
        // in front show up on return.
        setupdateUser();
        presenter.getAccountInfo();
    }

    @Override
    public void onRightClick(View view) {
        // Opens the rule description under the "wall_rules" key.
        RuleDescriptionActivity.start(this, "wall_rules");
    }

    //更新信息
    @Override
    public void onUpdateUser(User user) {
        //钻石
        diamond = user.getDiamond();
        //平台币
        money = user.getMoney();
        //余额
        earnings = user.getEarnings();
        //平台币显示
        mTvmoney.setText(money);
        //钻石显示
        mTvu.setText(CalculateUtils.add(diamond,"0"));
        //余额显示
        mTvbalance.setText(earnings);
        //战绩
        mTvZl.setText(CalculateUtils.add(String.valueOf(user.getDouMCombat()), String.valueOf(user.getDouPCombat()),0));

    }

    //收到刷新事件时更新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(RefreshUserEvent refreshUserEvent) {
        // Only events whose isRefresh() is false trigger a reload; events returning true are
        // ignored here.
        if (!refreshUserEvent.isRefresh()) {
            setupdateUser();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground. The check avoids a
        // second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //创建代理
    @Override
    protected MineContract.Presenter createPresenter() {
        // The presenter gets this activity as its view.
        return new MinePresenter(this);
    }
}
