/*
 * Lists the user's orders a page at a time, with pull-to-refresh and load-more. The
 * refresh/load-more listener sets the page counter before each presenter request. onMyorder reads
 * that counter to choose between replacing and appending rows. The end of the data is inferred
 * from a short page: a reply with fewer rows than AppSetting.PAGE_SIZE disables further loading.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MyorderAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyOrderContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.MyOrderPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyOrderActivity extends BasePlatformActivity<MyOrderContract.Presenter> implements MyOrderContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private MyorderAdapter mAdapter;
    private boolean mHasMoreData = false;
    private int page = 1;


    private void loadData() {
        // Only the page number is passed with the request.
        presenter.myorderlist(page);
    }

    public static void start(Activity activityFrom) {
        Intent intent = new Intent(activityFrom, MyOrderActivity.class);
        activityFrom.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new MyorderAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented first so that the reply is appended as the next page.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables the load-more that a short, empty or null page had disabled.
                mSmartRefreshLayout.resetNoMoreData();
                loadData();
            }
        });
    }

    @Override
    protected boolean checkIntentExtras(Bundle data) {
        return super.checkIntentExtras(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected MyOrderContract.Presenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void onMyorder(MyOrder myOrder) {
        // A null reply clears the list and disables load-more whatever the page is. On page 3, for
        // example, it also wipes the rows loaded for pages 1 and 2.
        if (myOrder == null) {
            //没有订单的情况
            emptyView.show("",getResources().getString(R.string.no_order));
            mAdapter.replace(null);
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        /**
         * 空列表的情况
         */
        if (myOrder.getList() == null || myOrder.getList().size() == 0) {
            // An empty first page clears the list and ends the refresh. An empty later page keeps
            // the current rows and only marks the end of the data.
            if (page==1){
                emptyView.show("",getResources().getString(R.string.no_order));
                mAdapter.replace(null);
                mSmartRefreshLayout.finishRefresh();
            }else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        /**
         * 第一页，刷新，替换adaper 的数据源
         */
        if (page == 1) {
            mAdapter.replace(myOrder.getList());
            mSmartRefreshLayout.finishRefresh();
        } else {
            /**
             * page>=2,累加数据
             */
            mAdapter.add(myOrder.getList());
        }
        // Only non-empty lists reach this line, so the empty view is always hidden here.
        emptyView.hide();
        /**
         *如果返回数据$myOrder.getList().size()少于分页的大小PAGE_SIZE，表示没有更多数据
         */
        if (myOrder.getList().size()<AppSetting.PAGE_SIZE){
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
