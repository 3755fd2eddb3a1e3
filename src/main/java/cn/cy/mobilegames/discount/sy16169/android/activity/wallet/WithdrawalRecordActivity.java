/*
 * Shows the user's withdrawal history as a paged list with load-more. initData requests page 1,
 * and each load-more pull increments page before asking the presenter again. Results come back
 * through onWithdrawalRecordListResult, which replaces or appends adapter rows, toggles the empty
 * view and tells the refresh layout whether more pages remain. onBalance, also part of the balance
 * contract, has an empty body here.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.WithdrawalRecordListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.BalanceContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.BalancePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BasePlatformActivity<BalanceContract.Presenter> implements BalanceContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    /**
     * Page most recently requested. It starts at 1 and is stepped back by one when a later page
     * returns a null result.
     */
    private int page = 1;
    private WithdrawalRecordListAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mAdapter = new WithdrawalRecordListAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
        // Only load-more is wired up here. The counter rises before the request, so the first pull
        // goes from 1 to 2.
        mSmartRefreshLayout.setOnLoadMoreListener(refresh -> {
            page++;
            loadData();
        });
    }

    /**
     * Always requests the current counter value; only the load-more listener and the null-result
     * rollback change that counter.
     */
    private void loadData() {
        presenter.getWithdrawalRecordList(page);
    }

    @Override
    public void onBalance(Balance balance) {

    }

    @Override
    public void onWithdrawalRecordListResult(WithdrawalRecordList result) {
        // This branch is taken for a first page with data, or for any non-null result once page is past 1.
        // The server's current_page, not the local counter, decides between replace and append.
        if (result != null && (result.getData() != null || page != 1)) {
            // First page: empty data shows the empty message, and replace then sets the rows. For
            // example, current_page 1 with last_page 1 turns further loading off.
            if (result.getCurrent_page() == 1) {
                if (result.getData() == null || result.getData().size() == 0) {
                    emptyView.show("", getResources().getString(R.string.no_withdrawal_record_1));
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    emptyView.hide();
                }
                mAdapter.replace(result.getData());
                if (result.getCurrent_page() == result.getLast_page()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                emptyView.hide();
                mAdapter.add(result.getData());
                // Later pages: current_page 2 of last_page 3 keeps loading on, while 3 of 3 turns
                // it off.
                if (result.getCurrent_page() < result.getLast_page()) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            return;
        }
        // A null result on a later page keeps the loaded rows and lets the next pull ask again.
        if (page != 1) {
            page--;
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // A null result, or null data on the first page, shows the empty state and ends loading.
        emptyView.show("", getResources().getString(R.string.no_withdrawal_record_1));
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected BalanceContract.Presenter createPresenter() {
        return new BalancePresenter(this);
    }
}
