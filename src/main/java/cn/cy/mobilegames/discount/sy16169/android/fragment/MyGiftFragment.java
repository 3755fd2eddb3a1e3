/*
 * Shows a paged, pull-to-refresh list of gifts for one tab: tab 0 requests given presents and tab
 * 1 requests received presents, both through the presenter. fetchData reads the tab index, gives
 * it to the adapter, wires the refresh and load-more listeners and loads page 1. onGivePresent
 * then replaces or appends rows according to the server's current and last page, and the shared
 * page field decides how a null result is handled.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyPresentActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GiveGiftAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PresentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.PresentPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyGiftFragment extends BaseLazyFragment<PresentContract.PresentPresenter> implements PresentContract.PresentView {

    /**
     * Opens MyPresentActivity rather than this fragment; the caller must be an Activity.
     */
    public static void start(Activity context) {
        Intent newIntent = new Intent(context, MyPresentActivity.class);
        context.startActivity(newIntent);
    }

    @BindView(R.id.tvEmpty)
    QMUIEmptyView tvEmpty;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    public static final String INTENT_INT_INDEX = "tab_index";
    /**
     * Read once in fetchData; decides both which request loadData sends and how the adapter is
     * built.
     */
    private int tabIndex; //tab索引
    private GiveGiftAdapter mAdapter;
    private int page = 1;

    @Override
    public void fetchData() {
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        // The adapter receives the tab index, so one adapter class can serve both tabs.
        mAdapter = new GiveGiftAdapter(tabIndex);
        mRecyclerView.setAdapter(mAdapter);
        loadData();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before loading, so the request names the next page; for example,
                // after page 1, load-more asks for page 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears a no-more-data state set by an earlier last page, so load-more works
                // again after a refresh.
                mSmartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();

            }
        });
    }


    @Override
    public void onGivePresent(GiveGift list) {
        // A null result on page 1 shows the no-gifts message and ends the refresh.
        if (list == null) {
            if (page == 1) {
                tvEmpty.show("", getResources().getString(R.string.no_gifts_yet));
                mSmartRefreshLayout.finishRefresh();
            } else {
                // A failed load-more rolls page back, so the next attempt asks for the same page
                // again; for example, if page 3 returns null, page becomes 2 and the next
                // load-more requests 3 again. finishLoadMore(false) marks the load as
                // unsuccessful.
                page--;
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        // As in the coupon list, a first page replaces the rows and a later page appends them;
        // current_page equal to last_page, or greater, turns load-more off.
        if (list.getCurrent_page() == 1) {
            if (list.getData() == null || list.getData().size() == 0) {
                tvEmpty.show("", getResources().getString(R.string.no_gifts_yet));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                tvEmpty.hide();
            }

            mAdapter.replace(list.getData());
            mSmartRefreshLayout.finishRefresh();
            if (list.getCurrent_page() == list.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            tvEmpty.hide();
            mAdapter.add(list.getData());
            if (list.getCurrent_page() < list.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onReceivePresent(GiveGift list) {

    }

    /**
     * Tab 0 calls getGivePresent and tab 1 calls getReceivePresent; any other index sends nothing.
     */
    private void loadData() {
        if (tabIndex == 0) {
            presenter.getGivePresent(page);
        } else if (tabIndex == 1) {
            presenter.getReceivePresent(page);
        }
    }


    @Override
    protected PresentContract.PresentPresenter createPresenter() {
        return new PresentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_gift;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
    }
}
