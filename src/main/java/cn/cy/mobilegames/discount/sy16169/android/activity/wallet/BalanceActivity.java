/*
 * Shows the account balance handed in through the intent and a paged list of balance details
 * fetched by the presenter. The withdraw button opens the withdrawal screen only after a
 * face-verification check and only for a positive balance. Paging state (page and mHasMoreData) is
 * shared by loadData, the bottom-of-list scroll listener, onBalance and showError. Every request
 * asks for the current page; the response alone moves page forward.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.BalanceListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.BalanceContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.BalancePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 描述: 我的余额界面
 */
public class BalanceActivity extends BasePlatformActivity<BalanceContract.Presenter> implements BalanceContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;//标题栏

    @BindView(R.id.tv_balance)
    TextView mTvbalance;//余额

    @BindView(R.id.btn_balance)
    QMUIRoundButton mBtnbalance;//提现按钮

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//查看明细的列表

    @BindView(R.id.lyDetails)
    LinearLayout lyDetails;//查看明细的标题

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;//无明细的布局

    //数据
    private String balance;//账户余额
    // 适配器
    private BalanceListAdapter mAdapter;
    // 是否还有更多数据
    private boolean mHasMoreData = false;
    /**
     * Page the next request asks for; onBalance advances it only while the total says more rows
     * remain.
     */
    private int page = 1;//当前页码

    /**
     * 启动当前界面
     */
    public static void start(Activity activity,String balance) {
        Intent intent = new Intent(activity, BalanceActivity.class);
        // The "balance" key must match the one checkIntentExtras reads back.
        intent.putExtra("balance", balance);
        activity.startActivity(intent);
    }

    @Override
    protected BalanceContract.Presenter createPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    /**
     * 初始化相关的布局
     */
    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);

        mBtnbalance.setChangeAlphaWhenPress(true);

        mTitleBar.setOnTitleBarListener(this);

        //初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mAdapter = new BalanceListAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        //设置余额
        mTvbalance.setText(balance);
        //提现按钮
        CommonUtil.fastClick(mBtnbalance, view -> {
            if (MyHelp.isFaceVerify(BalanceActivity.this)) {
                // balance must be a numeric string for parseDouble; "0" or "0.00" is not greater
                // than zero and shows the insufficient-balance toast instead of opening
                // withdrawal.
                if (Double.parseDouble(balance) > 0) {
                    WithdrawActivity.start(BalanceActivity.this, balance);
                } else {
                    showToast(getResources().getString(R.string.insufficient_balance));
                }
            }
        });
        //请求数据
        loadData();
        //recyclerView 滑到底部加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom; the flag is
                // cleared before the request, so further scroll events fire no duplicate load
                // until onBalance or showError sets it again.
                if (!mRecyclerView.canScrollVertically(1) && mHasMoreData) {
                    // 加载更多数据
                    LogUtils.i("Scroll To Bottom");
                    mHasMoreData = false;
                    loadData();
                }

            }

        });
    }

    /**
     * 列表获取回调
     *
     * @param result 结果
     */
    @Override
    public void onBalance(Balance result) {
        // 分页加载成功了
        if (result != null) {
            // 总条数
            int count = result.getTotal();
            // Example with PAGE_SIZE 10 and total 25: page 1 gives 10 ≤ 25, so page becomes 2 with
            // more data; page 2 gives 20 ≤ 25, so page 3; page 3 gives 30 > 25 and paging stops.
            // With a total of exactly 20, page 3 is still requested before stopping.
            if (AppSetting.PAGE_SIZE * page > count) {
                mHasMoreData = false;
                // The empty-state view is decided only on the first page, and only when that page
                // also ends the list.
                if (page <= 1) {//第一页，判断列表是否为空
                    if (count > 0) {
                        lyDetails.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        lyDetails.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                page++;
                mHasMoreData = true;
            }
            // 当前页是第一页，那么替换数据
            if (result.getList() != null && !result.getList().isEmpty()) {
                // page is tested after the increment above, so a first response that leaves more
                // pages arrives here with page 2 and is appended rather than replacing.
                if (page == 1) {
                    mAdapter.replace(result.getList());
                } else {
                    // 不是第一页，就添加数据
                    mAdapter.add(result.getList());
                }
            }

        }
    }

    /**
     * Withdrawal records are not handled on this screen; the callback does nothing.
     */
    @Override
    public void onWithdrawalRecordListResult(WithdrawalRecordList result) {

    }

    /**
     * 提现记录按钮事件
     */
    @Override
    public void onRightClick(View v) {
        WithdrawalRecordActivity.start(BalanceActivity.this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // With no extras, balance stays null, and the text view and the withdraw check both
        // receive that null.
        if (extras != null) {
            //获取由启动当前界面传递进来的参数
            balance = extras.getString("balance");
        }
        return super.checkIntentExtras(extras);
    }

    //请求数据
    private void loadData() {
        // Asks for the page held in page; the result comes back through onBalance, or through
        // showError on failure.
        presenter.balancelist(page);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed next page is asked for again on the next scroll to the bottom.
        if (page > 1) {
            mHasMoreData = true;
        }
    }
}
