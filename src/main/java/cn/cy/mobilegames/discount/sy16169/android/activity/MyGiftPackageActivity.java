/*
 * Shows the signed-in user's gift packages as a paged list with pull-to-refresh and load-more, and
 * a tap on a package copies its card text to the clipboard. initData fetches page 1 through the
 * presenter. The refresh/load-more listener then changes the shared page counter before each
 * further fetch. The presenter answers through onGiftPackage or onError. onGiftPackage reads that
 * same counter to decide whether to replace or append rows, whether to show the empty view, and
 * whether load-more stays enabled. The last page is known from the reply's total page count.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MyGiftPackageAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyGiftPackageContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MyGiftPackagePresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ClipboardUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyGiftPackageActivity extends BasePlatformActivity<MyGiftPackageContract.Presenter> implements MyGiftPackageContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private MyGiftPackageAdapter mAdapter;
    /**
     * One-based page of the latest request. It is changed only just before a request, because
     * onGiftPackage interprets each reply using its current value.
     */
    private int page = 1;

    private void loadData() {
        // Requests the page held in page for the user id stored in the session.
        presenter.getGiftPackage(Session.get(this).getUserId(), page);
    }

    public static void start(Activity activityFrom) {
        Intent intent = new Intent(activityFrom, MyGiftPackageActivity.class);
        activityFrom.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(8,0));
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new MyGiftPackageAdapter();
        mRecyclerView.setAdapter(mAdapter);

        /**
         * 复制卡密
         */
        mAdapter.setOnClickListener(gp -> {
            // Packages with no card text are ignored, so nothing is copied and no toast appears.
            if(gp.getCard()!=null){
                ClipboardUtils.copyText(gp.getCard());
                ToastUtils.showToast(getResources().getString(R.string.copy_successful));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before loading so that the reply is treated as a page to
                // append.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // This clears the no-more-data state left by a last page or an error. Without it,
                // load-more would stay disabled after a refresh.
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
        return R.layout.activity_my_gift_package;
    }

    @Override
    protected MyGiftPackagePresenter createPresenter() {
        return new MyGiftPackagePresenter(this);
    }

    @Override
    public void onError(ErrorMessage errorMessage) {
        // Any failure shows the empty message and ends both refresh and load-more with no more
        // data, whatever page was asked for. Loading stays disabled until a refresh calls
        // resetNoMoreData.
        emptyView.show("",getResources().getString(R.string.no_related_package_information));
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onGiftPackage(SuperResult<List<GiftPackage>> gift) {
        // Refresh is finished on every reply, including replies for later pages.
        mSmartRefreshLayout.finishRefresh();
        // A null reply for a later page only ends loading, and the rows already shown stay.
        if (gift == null && page > 1) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // On the first page, a null reply or a null list shows the empty view and returns without
        // touching the adapter, so any earlier rows remain.
        if ((gift== null || gift.getList()==null) && page==1){
            emptyView.show("",getResources().getString(R.string.no_related_package_information));
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        if (page == 1) {
            // An empty first page shows the empty view but still falls through to replace, so
            // stale rows are cleared.
            if (gift.getList() == null || gift.getList().size() == 0) {
                emptyView.show("",getResources().getString(R.string.no_related_package_information));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                emptyView.hide();
            }
            mAdapter.replace(gift.getList());
            // Example: with totalpage 1, page 1 disables load-more at once; with totalpage 3 it
            // stays on.
            if(page == gift.getTotalpage()){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            emptyView.hide();
            mAdapter.add(gift.getList());
            // Example: with totalpage 3, page 2 finishes normally and keeps load-more on, while
            // page 3 ends it with no more data.
            if (page < gift.getTotalpage()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
