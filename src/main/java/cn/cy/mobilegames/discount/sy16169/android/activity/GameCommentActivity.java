/*
 * Shows a paged list of comments for one game, whose id arrives as the "appid" extra that start()
 * puts in the intent. initData asks the presenter for page 1, and refresh or load-more reset or
 * advance the page field before asking again. The presenter answers through
 * onGameCommentListResult or showError, which replace or extend the rows, show or hide the empty
 * view and stop the refresh layout's spinners. The page field must match the last page that really
 * loaded, so showError steps it back after a failed load-more.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GameCommentListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameCommentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GameCommentPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GameCommentActivity extends BasePlatformActivity<GameCommentContract.Presenter> implements GameCommentContract.GamesCommentView {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private GameCommentListAdapter mAdapter;
    /**
     * Page of the latest request; starts at 1 and is lowered only by a refresh or by showError
     * after a failed load-more.
     */
    private int page = 1;
    private String appid;

    public static void start(Activity activity,String appid) {
        Intent intent = new Intent(activity, GameCommentActivity.class);
        intent.putExtra("appid", appid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_comment;
    }

    @Override
    protected void initData() {
        super.initData();
        mTitleBar.setOnTitleBarListener(this);
        appid = getIntent().getStringExtra("appid");
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new GameCommentListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The first load is requested before the listener is attached, and its answer goes through
        // the same callback as a refresh.
        presenter.getGameCommentList(appid, page);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so it asks for the next page; showError undoes
                // this when the request fails.
                ++page;
                presenter.getGameCommentList(appid, page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getGameCommentList(appid, page);

            }
        });

    }

    @Override
    public void onGameCommentListResult(GameCommentList gameCommentList) {
        // A null result on page 1 shows the empty view; on a later page only the load-more spinner
        // is stopped and page keeps its incremented value.
        if (null == gameCommentList) {
            if (page == 1) {
                emptyView.show("", getResources().getString(R.string.no_comment_1));
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // The server's current_page, not the local page field, decides whether rows are replaced
        // or appended.
        if (gameCommentList.getCurrent_page() == 1) {
            if (null == gameCommentList.getData() || gameCommentList.getData().size() == 0) {
                emptyView.show("", getResources().getString(R.string.no_comment_1));
                // An empty first page leaves nothing further to fetch, so load-more is switched
                // off as well.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                emptyView.hide();
            }
            // replace runs in both branches, so an empty first page is also handed to the adapter.
            mAdapter.replace(gameCommentList.getData());
            mSmartRefreshLayout.finishRefresh();
            // Example: current_page 1 and last_page 1 is a single page, so load-more is disabled
            // right after the refresh ends.
            if (gameCommentList.getCurrent_page() == gameCommentList.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

            }
        } else {
            emptyView.hide();
            mAdapter.add(gameCommentList.getData());
            // Example: page 2 of 3 keeps load-more enabled; page 3 of 3 ends it in the
            // no-more-data state.
            if (gameCommentList.getCurrent_page() < gameCommentList.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();

            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

            }
        }


    }

    @Override
    public void onCommentResult(SuperResult result) {

    }


    @Override
    public void showError(String error) {
        emptyView.hide();
        // Page 1 is never lowered, and on later pages the next attempt repeats the page that
        // failed.
        if (page > 1) {
            --page;
        }
        // Both spinners are stopped because the failed request may have come from either a refresh
        // or a load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected GameCommentContract.Presenter createPresenter() {
        return new GameCommentPresenter(this);
    }
}
