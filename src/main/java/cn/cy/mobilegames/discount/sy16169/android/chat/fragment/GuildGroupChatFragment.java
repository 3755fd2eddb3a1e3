/*
 * Lists group chats in pages for one tab, requesting them through the presenter and receiving them
 * in onGroupChatList. A page-1 reload runs on view setup, on pull-to-refresh, on a SearchEvent
 * with a new keyword and on a RefreshTeamEvent asking to refresh, while load-more raises the page.
 * Tapping a group opens its IM session or starts a join: a direct join goes through
 * addUserGroupChat and then onAddUserGroupChat makes the IM team call, while a group needing
 * approval confirms with a dialog before that same call. A successful IM join posts GuildInfoEvent
 * and reloads this list.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildGroupChatAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.fragment.TransactionFragment;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupChatListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupChatListPresenter;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 公会群聊页（GroupchatTeamsActivity 的两个标签）：标签 0 是本公会的群聊，标签 1 是其他群聊。
 * 已入的群点开进入会话，未入的按群的验证方式加入；搜索词由 SearchEvent 传来。
 */
public class GuildGroupChatFragment extends BasePlatformFragment<GroupChatListContract.Presenter>
        implements GroupChatListContract.View {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    QMUIEmptyView emptyView;

    private GuildGroupChatAdapter mAdapter;
    private int guildId;
    private int tabIndex;
    private int page = 1;
    /**
     * Empty until a SearchEvent arrives; it is sent with every list request, including refresh and
     * load-more, so paging stays within the current search.
     */
    private String keyword = "";
    /**
     * The tapped group, which the join calls act on.
     */
    private String tid;

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        guildId = bundle.getInt("guildId", 0);
        // Chooses which list type loadGroupList requests.
        tabIndex = bundle.getInt(TransactionFragment.TAB_INDEX, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guild_group_chat;
    }

    @Override
    protected GroupChatListContract.Presenter createPresenter() {
        return new GroupChatListPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        mRecyclerView = root.findViewById(R.id.mRecyclerView);
        mRefreshLayout = root.findViewById(R.id.mRefreshLayout);
        emptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mRecyclerView.setAdapter(mAdapter = new GuildGroupChatAdapter());
        mAdapter.setOnClickListener(this::onGroupClick);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onGroupChatList then appends because the
                // server reports a page above 1.
                page++;
                loadGroupList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier last page so load-more works
                // again.
                mRefreshLayout.resetNoMoreData();
                page = 1;
                loadGroupList();
            }
        });
        page = 1;
        loadGroupList();
    }

    /**
     * type 1 lists the guild's own group chats, type 3 the other ones.
     */
    private void loadGroupList() {
        presenter.groupChatList(Session.get(getActivity()).getUserId(), tabIndex == 0 ? "1" : "3",
                String.valueOf(guildId), String.valueOf(page), "2", keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        // A new keyword restarts from page 1, and the result replaces the list because its current
        // page is 1.
        keyword = event.getKeyWords();
        page = 1;
        loadGroupList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamEvent(RefreshTeamEvent event) {
        if (event.isRefresh()) {
            page = 1;
            loadGroupList();
        }
    }

    /**
     * 已入群进入会话；否则 verify_type 0 直接加入，1 提交申请，2 无法加入
     */
    private void onGroupClick(GroupChatList.GroupChat team) {
        // Stored for applyJoinTeam, which runs later from the dialog or after the server join and
        // acts on whichever group was tapped last.
        tid = team.getTid();
        if (team.getIn() == 1) {
            // Level names are loaded for the chat and not awaited; the session opens 300 ms later.
            ChatManager.instance().getGroupLevelList(tid, new GroupLevelCallback(null));
            Commons.runOnUi(() -> SessionHelper.startSession(getActivity(), team.getTid(), SessionTypeEnum.Team), 300L);
        } else if ("0".equals(team.getVerify_type())) {
            presenter.addUserGroupChat(Session.get(getActivity()).getUserId(), tid);
        } else if ("1".equals(team.getVerify_type())) {
            String message = getString(R.string.information_submitted) + "\n" + getString(R.string.please_wait_for_approval);
            new GroupChatBtnDialog(getActivity(), getString(R.string.approval_tips), message,
                    getString(R.string.confirm), "", 1, this::applyJoinTeam).show();
        } else {
            showToast(getString(R.string.permission_is_not_activated));
        }
    }

    /**
     * 通过 tid 申请加入群
     */
    private void applyJoinTeam() {
        // Sent with a null message; each outcome of the callback only shows a toast, and only
        // success reloads anything.
        NIMClient.getService(TeamService.class).applyJoinTeam(tid, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                showToast(getString(R.string.successfully_joined_the_group));
                // GuildInfoActivity subscribes to this event and reloads the guild page; this list
                // restarts from page 1 so the group now shows as joined.
                EventBus.getDefault().post(new GuildInfoEvent(true));
                page = 1;
                loadGroupList();
            }

            @Override
            public void onFailed(int code) {
                // Any other failure code is shown in the toast text.
                if (code == 809) {//已经是群成员
                    showToast(getString(R.string.already_in_the_group_1));
                } else if (code == 806) {//群人数已满
                    showToast(getString(R.string.this_group_is_full));
                } else {
                    showToast("加入失败（" + code + "）");
                }
            }

            @Override
            public void onException(Throwable exception) {
                showToast("加入失败");
            }
        });
    }

    @Override
    public void onAddUserGroupChat() {
        // The app's server has added the user; the IM team join follows.
        applyJoinTeam();
    }

    @Override
    public void onGroupChatList(GroupChatList result) {
        mRefreshLayout.finishRefresh();
        // Replace versus append is chosen by the server's current page, so any page-1 result, from
        // a refresh or a search, discards the old rows.
        if (result.getCurrentPage() <= 1) {
            mAdapter.replace(result.getList());
        } else {
            mAdapter.add(result.getList());
        }
        // On the last page load-more is closed with no-more-data; otherwise it is just finished
        // and stays available.
        if (result.getCurrentPage() >= result.getLastPage()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        if (mAdapter.getItemCount() == 0) {
            emptyView.show("", getString(R.string.no_group_chat));
        } else {
            emptyView.hide();
        }
    }

    @Override
    public void onApplyJoinTeam(Team team, int code) {
    }

    @Override
    public void onPassApply(int code) {
    }
}
