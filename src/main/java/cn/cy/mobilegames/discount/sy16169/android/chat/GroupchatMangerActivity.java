/*
 * Shows a paged list of group chats for one guild and opens an editor for a tapped chat. Every
 * request goes through setGroupChatList, which sends the current page, the guild id and fixed
 * filter strings to the presenter. Pull-to-refresh, load-more and a RefreshGroupChatMangerEvent
 * only change page before calling it. Replies come back through onGroupChatList, which replaces
 * the list for page 1 and appends for later pages, and through hideLoading, which ends the refresh
 * spinner. The event subscription is opened in onStart and closed in onDestroy.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupchatMangerAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupChatMangerEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupChatListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupChatListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.netease.nimlib.sdk.team.model.Team;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊管理列表
 */
public class GroupchatMangerActivity extends BasePlatformActivity<GroupChatListContract.Presenter> implements GroupChatListContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty)
    QMUIEmptyView emptyView;

    /**
     * Guild whose chats are listed. It is read from the "guildId" extra in checkIntentExtras and
     * stays 0 when no extras arrive.
     */
    private int guildId;
    /**
     * Page to request next, counted from 1. Refresh and the event reset it to 1, and each
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * type, gtype and keyword are never changed here, so every request sends "1", "2" and an empty
     * search term.
     */
    private String type = "1";
    private String gtype = "2";
    private String keyword = "";
    private GroupchatMangerAdapter mAdapter;

    /**
     * Builds the request from the session's user id and the current fields, turning guildId and
     * page into strings. The reply is handled in onGroupChatList.
     */
    private void setGroupChatList() {
        presenter.groupChatList(Session.get(this).getUserId(), type, String.valueOf(guildId), String.valueOf(page), gtype, keyword);
    }

    /**
     * Launches the screen for a guild. The id travels as the int extra "guildId", which
     * checkIntentExtras reads back.
     */
    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GroupchatMangerActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupchat_manger;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // mAdapter is dereferenced in initData and onGroupChatList, so this assignment must have
        // run before either of them.
        mRecyclerView.setAdapter(mAdapter = new GroupchatMangerAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested before the listeners are attached; page is still 1 from its
        // initializer.
        setGroupChatList();
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<GroupChatList.GroupChat>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<GroupChatList.GroupChat> holder, GroupChatList.GroupChat groupChat) {
                // Passes the tapped row's fields to the edit screen, read through holder.getData()
                // rather than the groupChat parameter.
                GroupchatEditMangerActivity.start(GroupchatMangerActivity.this,
                        holder.getData().getTid(),
                        holder.getData().getUid(),
                        holder.getData().getTname(),
                        holder.getData().getIcon(),
                        holder.getData().getAnnouncement(),
                        holder.getData().getVerify_type(),
                        holder.getData().getApp_ids());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<GroupChatList.GroupChat> holder, GroupChatList.GroupChat groupChat) {

            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so a load-more after page 2 asks for page 3.
                page++;
                setGroupChatList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, and the reply for page 1 replaces the adapter
                // contents instead of appending to them.
                page = 1;
                setGroupChatList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(RefreshGroupChatMangerEvent event) {
        // Requests again from the first page.
        if (event.isRefresh()) {
            page = 1;
            setGroupChatList();
        }
    }

    /**
     * The presenter calls this for every reply, even one with no data that never reaches
     * onGroupChatList, so the pull-to-refresh ends here.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onGroupChatList(GroupChatList data) {
        // A null reply is treated as no data: the empty view is shown and load-more is switched
        // off.
        if(data == null){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            emptyView.show("", getResources().getString(R.string.no_data));
        }else {
            // The reply's currentPage, not the page field, decides whether rows are replaced or
            // appended.
            if (data.getCurrentPage() == 1) {
                if (data.getList() == null || data.getList().size() == 0) {
                    emptyView.show("", getString(R.string.no_data));
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    emptyView.hide();
                }
                // replace also runs for an empty list, which clears rows left from an earlier
                // load.
                mAdapter.replace(data.getList());
                mRefreshLayout.finishRefresh();
                // If page 1 is also the last page (currentPage 1, lastPage 1), load-more is
                // disabled at once.
                if (data.getCurrentPage() == data.getLastPage()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                emptyView.hide();
                mAdapter.add(data.getList());
                // Example with lastPage 3: a reply for page 2 leaves load-more on, and a reply for
                // page 3 turns it off.
                if (data.getCurrentPage() < data.getLastPage()) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * This screen does not use the contract's remaining callbacks, so they do nothing.
     */
    @Override
    public void onAddUserGroupChat() {

    }

    @Override
    public void onApplyJoinTeam(Team team, int resultCode) {

    }

    @Override
    public void onPassApply(int userId) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs each time the activity comes back to the
        // foreground, and EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected GroupChatListContract.Presenter createPresenter() {
        return new GroupChatListPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            guildId = bundle.getInt("guildId");
        }
        return super.checkIntentExtras(bundle);
    }
}
