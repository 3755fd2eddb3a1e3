/*
 * Shows the user's followed games as a paged list with pull-to-refresh and load-more. initViews
 * binds the adapter to attentionLists and asks GuildManager for page 1. Refresh resets page to 1,
 * and load-more increments it before asking again. Results arrive in a callback and are posted
 * through runOnUiThread to onSuccessUi or onFailUi, which replace or append the shared list,
 * notify the adapter and end whichever spinner is running. The page field is the only record of
 * the request in flight, so both paths choose refresh or load-more handling by checking page == 1.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MyAttentionAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyAttentionList;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注界面
 */


public class MyAttentionActivity extends BasePlatformActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Wraps attentionLists directly, so the screen changes only when that list is edited and
     * notifyDataSetChanged is called.
     */
    private MyAttentionAdapter mAdapter;
    private List<MyAttentionList> attentionLists = new ArrayList<>();
    /**
     * 1-based number of the latest request. Load-more raises it before the call, and a failed
     * load-more lowers it again.
     */
    private int page = 1;

    /**
     * Needs no extras; the list is loaded entirely from GuildManager once the screen opens.
     */
    public static void start(Activity from){
        Intent intent = new Intent(from, MyAttentionActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reuses MyCommentActivity's layout, which supplies the same title bar, empty view, list
        // and refresh layout ids bound here.
        return R.layout.activity_my_comment;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter; data is fetched directly through GuildManager.
        return null;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
        mTitlebar.setTitle(getResources().getString(R.string.my_focus));
        mAdapter = new MyAttentionAdapter(this, attentionLists);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // The first load runs before the refresh listener is attached, with page still at its
        // initial 1.
        getMyAttentionList();
        // Tapping a row opens the detail screen for the game id the adapter reports.
        mAdapter.setOnItemClickListener(gameId -> GameDetailsActivity.start(this, gameId));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so getMyAttentionList sends the next page number;
                // onFailUi undoes this if the request fails.
                page++;
                getMyAttentionList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =1;
                getMyAttentionList();

            }
        });
    }

    /**
     * Sends the current page to GuildManager. Both callbacks hop to the UI thread because they
     * touch views and the adapter's list.
     */
    private void getMyAttentionList(){
        GuildManager.instance()
                .getMyAttentionList(page, new DataSource.Callback<SuperResult<List<MyAttentionList>>>() {
                    @Override
                    public void onDataFailure(ErrorMessage errors) {
                        runOnUiThread(()-> onFailUi(errors));
                    }

                    @Override
                    public void onDataLoaded(SuperResult<List<MyAttentionList>> list) {
                        runOnUiThread(()-> onSuccessUi(list));
                    }
                });
    }

    private void onFailUi(ErrorMessage errors){
        // The same fixed message is shown whatever the error; a message from the server, when
        // present, is also toasted.
        emptyView.show("",getString(R.string.no_attention_game));
        if (errors != null && !TextUtils.isEmpty(errors.getMsg())) {
            ToastUtils.showToast(errors.getMsg());
        }
        if (page == 1){
            mSmartRefreshLayout.finishRefresh();
        }else {
            mSmartRefreshLayout.finishLoadMore();
            // Rolls back the increment from onLoadMore so the next swipe asks for the same page.
            // For example, if page 3 fails, page returns to 2 and the next load-more requests 3
            // again.
            page--;
        }
    }
    private void onSuccessUi(SuperResult<List<MyAttentionList>> list){
        // A null result or an empty list shows the empty view and stops the spinner. Items already
        // listed stay in place.
        if (list != null && list.getList() != null && list.getList().size() > 0){
            emptyView.hide();
            // Page 1 means the first load or a refresh, so the old rows are replaced rather than
            // appended.
            if (page == 1){
                if (attentionLists != null){
                    attentionLists.clear();
                }
                attentionLists.addAll(list.getList());
                mAdapter.notifyDataSetChanged();
                // Compares against the server's total page count. With totalpage 3, pages 1 and 2
                // leave load-more enabled, and page 3 marks that there is no more data.
                if (page < list.getTotalpage()){
                    mSmartRefreshLayout.finishRefresh();
                }else {
                    mSmartRefreshLayout.finishRefresh();
                    // Also needed on refresh, since a single-page result would otherwise leave the
                    // load-more footer active.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                attentionLists.addAll(list.getList());
                mAdapter.notifyDataSetChanged();
                if (page < list.getTotalpage()){
                    mSmartRefreshLayout.finishLoadMore();
                }else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }else {
            emptyView.show("",getString(R.string.no_attention_game));
            if (page == 1){
                mSmartRefreshLayout.finishRefresh();
            }else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }





}
