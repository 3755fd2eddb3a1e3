/*
 * Lists the user's discount-coupon use records in a paged, pull-to-refresh RecyclerView. The
 * activity keeps the requested page number and asks CouponPresenter for that page. The answer
 * arrives in onCouponUseRecordResult, which replaces or appends adapter rows and tells the
 * SmartRefreshLayout whether more pages remain. Refresh resets the page to 1, load-more steps it
 * forward, and a null result on a later page steps it back.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.CouponUseDetailsAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CouponPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 折扣券使用记录
 */
public class CouponUseDetailsActivity extends BasePlatformActivity<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private CouponUseDetailsAdapter mAdapter;
    /**
     * One-based number of the page last requested; changed only by the refresh and load-more
     * listener and by the null-result path.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponUseDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getCouponUseRecord(page);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new CouponUseDetailsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Load-more asks for the next page; refresh starts over at page 1, and its result replaces
        // the list.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, for example from 2 to 3. If page 3 comes back
                // null, the callback steps the counter back to 2 so the next load-more asks for
                // page 3 again.
                page++;
                presenter.getCouponUseRecord(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getCouponUseRecord(page);
            }
        });
    }

    @Override
    public void onCouponUseRecordResult(CouponUseRecord result) {
        // A null result shows the empty view only while on the first page. On later pages the
        // page counter is stepped back. Either way the refresh and load-more indicators are finished.
        if (null == result) {
            if (page == 1){
                //暂时没有使用记录
                emptyView.show("",getResources().getString(R.string.no_record_of_use));
            } else {
                page--;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // The branch follows the page number reported in the result, not the local counter, so any
        // page-1 answer replaces the rows.
        if (result.getCurrent_page() == 1) {
            //暂时没有使用记录
            if (result.getList() == null || result.getList().size() == 0)
            {
                emptyView.show("",getString(R.string.no_record_of_use));
                // An empty first page leaves nothing further to load, so load-more is closed.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                emptyView.hide();
            }
            mAdapter.replace(result.getList());
            mSmartRefreshLayout.finishRefresh();
            // For a single-page result, such as current 1 and last 1, load-more is closed;
            // otherwise it stays available.
            if (result.getCurrent_page() == result.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            emptyView.hide();
            // Later pages are appended to the rows already shown.
            mAdapter.add(result.getList());
            // For example, with last_page 3, page 2 only ends the load-more animation, while page
            // 3 marks no more data.
            if (result.getCurrent_page() < result.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Required by the CouponView contract; this screen requests only use records, so coupon lists
     * are not handled here.
     */
    @Override
    public void onCouponListResult(CouponList result) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected CouponContract.CouponPresenter createPresenter() {
        // The presenter receives this activity as the view that its result callbacks reach.
        return new CouponPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_use_details;
    }

}
