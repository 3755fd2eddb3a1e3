/*
 * Lists gifts page by page with pull-to-refresh and load-more, in one of two layouts chosen by the
 * type extra. initViews builds either a two-column grid (type 1) or a linear list, each with its
 * own adapter. initData loads the first page and wires the refresh listener, which changes page
 * before each request. The presenter replies through onGiftList, which replaces or appends items
 * based on the server's current_page and sets the refresh layout's end state. Tapping an item
 * opens GiftDetailsActivity.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GiftListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GiftUzListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GiftInfoContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GiftInfoPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.GridSpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GiftListActivity extends BasePlatformActivity<GiftInfoContract.GiftInfoPresenter> implements GiftInfoContract.MyGiftView {


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * The page to request next. Refresh resets it to 1, load-more adds 1, and a failed later page
     * takes 1 back off.
     */
    private int page = 1;
    private GiftListAdapter mAdapter;
    /**
     * Chooses the layout and the adapter. Only the adapter for this type is created, and
     * onGiftList branches on type the same way so it never touches the other, null adapter.
     */
    private int type;

    private GiftUzListAdapter mUzAdapter;

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra means type 1, the grid layout.
        type = getIntent().getIntExtra("type", 1);
        mTitlebar.setOnTitleBarListener(this);
        emptyView.show(true);
        if (type == 1) {
            mTitlebar.getRightView().setVisibility(View.INVISIBLE);
            mTitlebar.setTitle(getString(R.string.mall));
            rootView.setBackgroundColor(getResources().getColor(R.color.white));
            // These params replace the recycler's layout params with full size plus 12dp margins
            // on every side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int dip2px = DensityUtil.dip2px(this, 12);
            layoutParams.leftMargin = dip2px;
            layoutParams.rightMargin = dip2px;
            layoutParams.topMargin = dip2px;
            layoutParams.bottomMargin = dip2px;
            mRecyclerView.setLayoutParams(layoutParams);
            mRecyclerView.addItemDecoration(new GridSpacesItemDecoration(DensityUtil.dip2px(this, 6), false, 1));
            // Two columns per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(mUzAdapter = new GiftUzListAdapter());
            mUzAdapter.setOnClickListener((v, position) -> GiftDetailsActivity.start(GiftListActivity.this, position, type));
        } else {
            // Only the list layout shows the title bar's right view, which opens the rules page in
            // onRightClick.
            mTitlebar.getRightView().setVisibility(View.VISIBLE);
            rootView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(15, 15));
            mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
            mRecyclerView.setAdapter(mAdapter = new GiftListAdapter());
            mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<GiftList.DataBean>() {
                @Override
                public void onItemClick(RecyclerAdapter.ViewHolder<GiftList.DataBean> holder, GiftList.DataBean dataBean) {
                    GiftDetailsActivity.start(GiftListActivity.this, dataBean.getId(), type);
                }

                @Override
                public void onItemLongClick(RecyclerAdapter.ViewHolder<GiftList.DataBean> holder, GiftList.DataBean dataBean) {

                }
            });
        }

    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
        // The page is changed before loadData, so each request asks for the new value. For
        // example, after pages 1 and 2 a pull-up requests page 3; if that reply is null, page goes
        // back to 2 and the next pull-up asks for 3 again.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void onGiftList(GiftList giftList) {
        // A null result on page 1 shows the empty message. On a later page it ends the
        // load-more spinner and steps the page counter back, so the same page is requested again.
        if (giftList == null && page == 1) {
            emptyView.show("", getResources().getString(R.string.no_gift_package));
            mRefreshLayout.finishRefresh();
            return;
        }
        if (giftList == null) {
            page -= 1;
            mRefreshLayout.finishLoadMore();
            return;
        }
        // Replace versus append follows the page number the server reports, not the local counter.
        if (giftList.getCurrent_page() == 1) {
            if (giftList.getData() == null || giftList.getData().size() == 0) {
                emptyView.show("", getResources().getString(R.string.no_gift_package));
                // An empty first page also turns off load-more.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
            }

            if (type == 1) {
                mUzAdapter.replace(giftList.getData());
            } else {
                mAdapter.replace(giftList.getData());
            }
            mRefreshLayout.finishRefresh();
            // A single-page result, for example current 1 and last 1, ends load-more right after
            // the refresh.
            if (giftList.getCurrent_page() == giftList.getLast_page()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            emptyView.hide();
            if (type == 1) {
                mUzAdapter.add(giftList.getData());
            } else {
                mAdapter.add(giftList.getData());
            }
            // For example, current 2 of last 3 allows another load-more, while current 3 of last 3
            // shows that no more data remains.
            if (giftList.getCurrent_page() < giftList.getLast_page()) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void loadData() {
        presenter.getGiftList(page, type);
    }

    @Override
    public void onGiftDetails(GiftDetails details) {

    }

    @Override
    public void onAddCartResult(SuperResult result) {

    }

    @Override
    public void onRightClick(View v) {
        // Opens the rule description for the key "gift_rules".
        RuleDescriptionActivity.start(this, "gift_rules");
    }

    @Override
    protected GiftInfoContract.GiftInfoPresenter createPresenter() {
        return new GiftInfoPresenter(this);
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, GiftListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
