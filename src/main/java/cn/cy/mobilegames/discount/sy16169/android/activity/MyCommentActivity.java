/*
 * Shows the user's own game comments as a paged list with pull-to-refresh and load-more. initViews
 * attaches a MyCommentAdapter and requests page 1 from GuildManager. Refresh resets page to 1, and
 * load-more increments it before requesting again. Callbacks are moved to the UI thread and passed
 * to setSuccessData or setFailData, which update the adapter and stop the active spinner. Success
 * handling picks replace or append from the response's own current_page and last_page, while
 * failure handling uses the local page field.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MyCommentAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的评论界面
 */

public class MyCommentActivity extends BasePlatformActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds its own item list; this activity only feeds it through replace and add.
     */
    private MyCommentAdapter mAdapter;
    /**
     * 1-based. onLoadMore raises it before the request, and setFailData lowers it if that request
     * fails.
     */
    private int page = 1;//页码

    public static void start(Activity from) {
        Intent intent = new Intent(from, MyCommentActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new MyCommentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The initial load runs with page at 1, before the refresh listener is attached.
        getMyCommentList();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMyCommentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMyCommentList();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getMyCommentList() {
        // Sends the current page. The result is one page object carrying the items plus
        // current_page and last_page.
        GuildManager.instance()
                .getMyCommentList(page, new DataSource.Callback<SuperResult<GameCommentList>>() {
                    @Override
                    public void onDataFailure(ErrorMessage errors) {
                        runOnUiThread(() -> setFailData(errors));
                    }

                    @Override
                    public void onDataLoaded(SuperResult<GameCommentList> list) {
                        runOnUiThread(() -> setSuccessData(list));
                    }
                });
    }

    private void setFailData(ErrorMessage errors) {
        // The null check covers a callback that lands after the views have been unbound.
        if (emptyView != null) {
            emptyView.show("", getString(R.string.no_comment));
        }
        if (errors != null && !TextUtils.isEmpty(errors.getMsg())) {
            ToastUtils.showToast(errors.getMsg());
        }
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
            // Rolls back the load-more increment so the next swipe retries the same page. For
            // example, a failed page 4 returns page to 3.
            page--;
        }
    }

    private void setSuccessData(SuperResult<GameCommentList> list) {
        if (list != null && list.getData() != null) {
            // Chooses between replace and append from the server's current_page rather than the
            // local page field.
            if (list.getData().getCurrent_page() == 1) {
                if (list.getData() == null || list.getData().getData().size() == 0) {
                    emptyView.show("", getResources().getString(R.string.no_comment_1));
                    // With no comments on the first page there is nothing more to load, so the
                    // load-more footer is switched off.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    emptyView.hide();
                }

                // Runs even when the page is empty, so a refresh that returns nothing also clears
                // the old rows.
                mAdapter.replace(list.getData().getData());
                mSmartRefreshLayout.finishRefresh();
                // When the first page is also the last, for example current_page 1 and last_page
                // 1, load-more is switched off.
                if (list.getData().getCurrent_page() == list.getData().getLast_page())
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
                mAdapter.add(list.getData().getData());
                // With last_page 5, pages 2 to 4 keep load-more active and page 5 ends it.
                if (list.getData().getCurrent_page() < list.getData().getLast_page()) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (page == 1) {
            emptyView.show("", getResources().getString(R.string.no_comment_1));
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

    }

}
