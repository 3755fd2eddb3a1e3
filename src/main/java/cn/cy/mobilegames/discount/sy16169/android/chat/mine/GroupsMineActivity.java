/*
 * Shows the user's group chats as one list: groups from my_group come first, and groups from
 * other_group follow, read only from a first-page answer. Pull-to-refresh and load-more change the
 * page counter and call loadGroups, which asks the presenter. The presenter answers through
 * onMyGroupList, which rebuilds the adapter contents from mineGroups and otherGroups; these two
 * lists are kept across pages. A RefreshTeamEvent reloads page 1, and its EventBus subscription
 * lives from initViews to onDestroy. Tapping a row requests the group's level list and then opens
 * the team session.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupchatListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.fragment.GroupLevelCallback;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.model.TeamGroup;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.MineGroupListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.MineGroupListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 我的群聊。我创建或管理的群（my_group，分页）在前，我加入的其他群（other_group）在后；
 * 点一个群进入群会话。
 */
public class GroupsMineActivity extends BasePlatformActivity<MineGroupListContract.Presenter> implements MineGroupListContract.View {

    TitleBar mTitleBar;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    QMUIEmptyView emptyView;

    private GroupchatListAdapter mAdapter;
    /**
     * Page last requested: starts at 1, goes up by one on each load-more, and goes back to 1 on
     * refresh or on a team event. loadGroups reads it, so callers set it before they call.
     */
    private int page = 1;
    /**
     * The user's own groups, gathered over every page loaded so far: a first-page answer replaces
     * them and a later page appends to them.
     */
    private final List<TeamGroup> mineGroups = new ArrayList<>();
    /**
     * Joined groups from the latest first-page answer; later pages leave them alone and keep them
     * after the grown mineGroups.
     */
    private final List<TeamGroup> otherGroups = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GroupsMineActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groups_mine;
    }

    @Override
    protected MineGroupListContract.Presenter createPresenter() {
        return new MineGroupListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = findViewById(R.id.title_bar);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        emptyView = findViewById(R.id.emptyView);
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle("我的群聊");
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // The adapter is created here and kept in mAdapter; onMyGroupList hands it every new list
        // through replace.
        mRecyclerView.setAdapter(mAdapter = new GroupchatListAdapter());
        // A row click passes its TeamGroup to openSession, which opens that group's chat.
        mAdapter.setOnClickListener(this::openSession);
        // Registered here and unregistered in onDestroy, so onTeamEvent only runs while the screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so the answer is for the next page.
                page++;
                loadGroups();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state set on the last page, so load-more works again
                // after a refresh.
                mRefreshLayout.resetNoMoreData();
                page = 1;
                loadGroups();
            }
        });
        // First load: page is still 1 here, so the answer takes the first-page branch of
        // onMyGroupList.
        loadGroups();
    }

    /**
     * The presenter hands its arguments on to ChatManager as (uid, keyword, page).
     */
    private void loadGroups() {
        // The keyword is empty, so no filter is applied; the page goes as a string built from the
        // current counter.
        presenter.getMyGroupList(Session.get(this).getUserId(), "", String.valueOf(page));
    }

    /**
     * 退群、解散、改资料之后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamEvent(RefreshTeamEvent event) {
        // An event with isRefresh false is ignored; otherwise page 1 is loaded again, which also
        // rebuilds otherGroups.
        if (event.isRefresh()) {
            page = 1;
            loadGroups();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the bus stops calling this activity as it goes.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMyGroupList(MineGroupList mineGroupList) {
        // Called on every answer, including load-more answers, where it has no effect if no
        // refresh is running.
        mRefreshLayout.finishRefresh();
        // Holds this page's own groups first; on a first page the joined groups are appended after
        // them.
        List<TeamGroup> groups = new ArrayList<>();
        if (mineGroupList.getMy_group() != null) {
            for (MineGroupList.MineGroup group : mineGroupList.getMy_group()) {
                // For own groups, is_originator is an int and only 1 counts as originator; the
                // server's unread count is kept.
                groups.add(teamGroup(group.getTid(), group.getTname(), group.getIcon(), group.getMember_num(),
                        group.getIs_originator() == 1, group.getUnread()));
            }
        }
        // A current page of 1 or less is treated as a fresh start, and both stored lists are
        // rebuilt from scratch.
        if (mineGroupList.getCurrentPage() <= 1) {
            mineGroups.clear();
            otherGroups.clear();
            mineGroups.addAll(groups);
            if (mineGroupList.getOther_group() != null) {
                for (MineGroupList.OtherGroup group : mineGroupList.getOther_group()) {
                    // For joined groups, is_originator is a string compared with "1", and unread
                    // is always 0.
                    groups.add(teamGroup(group.getTid(), group.getTname(), group.getIcon(), group.getMember_num(),
                            "1".equals(group.getIs_originator()), 0));
                }
            }
            // Joined groups sit after the own groups, so the slice from mineGroups.size() holds
            // just them: 3 own plus 2 joined gives a size of 5 and subList(3, 5). addAll copies
            // the elements out of that view.
            otherGroups.addAll(groups.subList(mineGroups.size(), groups.size()));
            mAdapter.replace(groups);
        } else {
            // New own groups go after the earlier ones and before the joined groups: page 1 with
            // own A, B and joined X, then page 2 with own C, shows A, B, C, X.
            mineGroups.addAll(groups);
            List<TeamGroup> all = new ArrayList<>(mineGroups);
            all.addAll(otherGroups);
            mAdapter.replace(all);
        }
        // Once the current page reaches the last page, the layout stops offering load-more until
        // onRefresh resets it.
        if (mineGroupList.getCurrentPage() >= mineGroupList.getLastPage()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // The empty view follows what the adapter now holds, so a first page with no groups of
        // either kind shows the no-group text.
        if (mAdapter.getItemCount() == 0) {
            emptyView.show("", getString(R.string.no_group_chat));
        } else {
            emptyView.hide();
        }
    }

    /**
     * GroupchatListAdapter marks the groups whose creator is the current IM account.
     */
    private TeamGroup teamGroup(String tid, String name, String icon, String memberNum, boolean originator, int unread) {
        TeamGroup group = new TeamGroup();
        group.setId(tid);
        group.setName(name);
        group.setIcon(icon);
        // A member count that is not a plain integer makes parseInt throw NumberFormatException,
        // which ends the whole onMyGroupList pass.
        group.setMemberCount(Integer.parseInt(memberNum));
        // The server's originator flag becomes a creator id: the current IM account for groups the
        // user originated, an empty string for the others.
        group.setCreator(originator ? Preferences.getAccid() : "");
        group.setUnread(unread);
        return group;
    }

    /**
     * 进入群会话；群内等级名不等它返回
     */
    private void openSession(TeamGroup group) {
        // This request is only started here; its answer goes to the GroupLevelCallback and nothing
        // below waits for it.
        ChatManager.instance().getGroupLevelList(group.getId(), new GroupLevelCallback(null));
        // The session is started through Commons.runOnUi with 300L instead of directly, after the
        // level request has been sent.
        Commons.runOnUi(() -> SessionHelper.startSession(this, group.getId(), SessionTypeEnum.Team), 300L);
    }

    @Override
    public void showError(String msg) {
        // Stops both the refresh and the load-more indicators, so neither keeps spinning after a
        // failed load.
        super.showError(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Required by MineGroupListContract.View; this screen leaves it empty.
     */
    @Override
    public void onGroupInfo(GroupInfo groupInfo) {
    }

    @Override
    public void onAddUserGroupChat() {
    }
}
