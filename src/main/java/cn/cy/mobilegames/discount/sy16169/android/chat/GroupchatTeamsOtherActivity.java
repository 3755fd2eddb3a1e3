/*
 * Lists guild group chats page by page and lets the user open or join one. loadGroupList sends the
 * current page, keyword and guildId to the presenter. The results come back through
 * onGroupChatList, which either replaces the adapter contents or appends to them. Adapter clicks
 * store the chosen group's tid in a shared field, and applyJoinTeam, the dialogs and the
 * presenter's onAddUserGroupChat callback all read it. Pull-to-refresh, search, and
 * RefreshTeamEvent events from the EventBus each reset paging to page 1.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupchatListOtherAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupChatListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupChatListPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupchatTeamsOtherActivity extends BasePlatformActivity<GroupChatListContract.Presenter> implements GroupChatListContract.View {
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    private GroupchatListOtherAdapter mAdapter;
    /**
     * Holds no items here; the list shown on screen lives in mAdapter.
     */
    private List<GroupChatList.GroupChat> mList = new ArrayList<>();
    /**
     * Tracks the last requested page. Load-more increments it, and refresh, search and refresh
     * events reset it to 1.
     */
    private int page = 1;
    /**
     * Tid of the group last tapped in the list. applyJoinTeam uses it, so any join path acts on
     * the most recent click.
     */
    private String tid;
    /**
     * type and gtype are sent unchanged with every list request.
     */
    private String type = "3";
    private String gtype = "2";
    /**
     * Search filter. An empty string requests the unfiltered list.
     */
    private String keyword = "";
    /**
     * Comes from the "guildId" intent extra, and stays 0 when the extra is absent.
     */
    private int guildId;

    /**
     * 加载群聊数据
     */
    private void loadGroupList(int page) {
        // The page is passed as a parameter rather than read from the field, so callers can force
        // page 1 without touching the field.
        presenter.groupChatList(Session.get(this).getUserId(), type, String.valueOf(guildId), String.valueOf(page), gtype, keyword);
    }

    /**
     * 关闭搜索键盘
     */
    private void closeSoftKeyboard() {
        closeKeyBord(this, etSearch);
    }

    /**
     * 申请加入群Tid
     */
    private void applyJoinTeam() {
        // 通过Tid申请加入群
        NIMClient.getService(TeamService.class).applyJoinTeam(tid, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                showToast(getResources().getString(R.string.successfully_joined_the_group));
                EventBus.getDefault().post(new GuildInfoEvent(true));
                loadGroupList(1);
            }

            @Override
            public void onFailed(int code) {
                if (code == 809) {//已经是群成员，code:809
                    showToast(getResources().getString(R.string.already_in_the_group_1));
                } else if (code == 806) { //群人数已满，code:806
                    memberFullDialog();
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

    /**
     * 入驻
     *
     * @param team
     */
    @Permission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    private void onAdapterClick(GroupChatList.GroupChat team) {
        // Fetches the group's level names in the background. The session itself opens 300 ms later
        // whether or not this request has finished or failed.
        ChatManager.instance().getGroupLevelList(team.getTid(), new DataSource.Callback<SuperResult<List<GroupLevel>>>() {

            @Override
            public void onDataLoaded(SuperResult<List<GroupLevel>> listSuperResult) {
                List<GroupLevel> data = listSuperResult.getData();
                if (data != null) {
                    List<String> stringList = new ArrayList<>();
                    for (GroupLevel mLevel : data) {
                        stringList.add(mLevel.getCustom_name());
                    }
                    // Reverses the order of names from the server before storing them. For
                    // example, levels returned as [A, B, C] are stored as [C, B, A].
                    Collections.reverse(stringList);
                    NimUIKit.setLevelMember(stringList);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage msg) {
            }
        });

        // The delay gives the level list a chance to reach NimUIKit before the chat session opens.
        // There is no check that the list has actually arrived.
        Commons.runOnUi(() -> {
            SessionHelper.startSession(this, team.getTid(), SessionTypeEnum.Team);
        }, 300L);
    }

    /**
     * 加入群弹框提示
     */
    private void memberFullDialog() {
        String title = getResources().getString(R.string.join_tip);
        String message = "\n" + getResources().getString(R.string.this_group_is_full);
        // The confirm button of each dialog calls applyJoinTeam again with the tid from the last
        // click.
        GroupChatBtnDialog mDialog = new GroupChatBtnDialog(this, title, message, getResources().getString(R.string.confirm), "", 1, () -> {
            applyJoinTeam();
        });
        mDialog.show();
    }

    /**
     * 未开通弹框提示
     */
    private void noActivatedDialog() {
        String title = getResources().getString(R.string.add_tips);
        String message = getResources().getString(R.string.permission_is_not_activated);
        GroupChatBtnDialog mDialog = new GroupChatBtnDialog(this, title, message, getResources().getString(R.string.confirm), "", 1, () -> {
            applyJoinTeam();
        });
        mDialog.show();
    }

    /**
     * 待审批弹框提示
     */
    private void pendingDialog() {
        String title = getResources().getString(R.string.approval_tips);
        String message = getResources().getString(R.string.information_submitted) + "\n" + getResources().getString(R.string.please_wait_for_approval);
        GroupChatBtnDialog mDialog = new GroupChatBtnDialog(this, title, message, getResources().getString(R.string.confirm), "", 1, () -> {
            applyJoinTeam();
        });
        mDialog.show();
    }

    /**
     * 启动入口
     *
     * @param context
     */
    public static void start(Activity context, int guildId) {
        // guildId is read back in checkIntentExtras when the activity is created.
        Intent intent = new Intent(context, GroupchatTeamsOtherActivity.class);
        intent.putExtra("guildId", guildId);
        context.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page right away. This relies on mAdapter having been created in
        // initViews before this runs.
        loadGroupList(page);
        mAdapter.setOnClickListener(new GroupchatListOtherAdapter.OnClickListener() {

            @Override
            public void onInto(View view, GroupChatList.GroupChat team) {
                // Saves the tid before branching so that the dialogs' retry callbacks join this
                // group.
                tid = team.getTid();
                // 0、公开可加入，1、需要管理员验证，2、无法加入
                if (team.getVerify_type().equals("2")) {
                    //未开通
                    noActivatedDialog();
                } else {
                    //入驻
                    onAdapterClick(team);
                }
            }

            @Override
            public void onJoin(View view, GroupChatList.GroupChat team) {
                tid = team.getTid();
                // 0、公开可加入，1、需要管理员验证，2、无法加入
                if (team.getVerify_type().equals("0")) {
                    //公开可加入
                    presenter.addUserGroupChat(Session.get(GroupchatTeamsOtherActivity.this).getUserId(), team.getTid());
                } else if (team.getVerify_type().equals("1")) {
                    //待审批
                    pendingDialog();
                } else {
                    //未开通
                    noActivatedDialog();
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the page forward before requesting it, so the next response falls into the
                // append branch of onGroupChatList.
                page = page + 1;
                loadGroupList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the search box also clears keyword through the text watcher below, so
                // the refresh returns the unfiltered list.
                etSearch.setText("");
                // Re-enables load-more after an earlier page set the no-more-data state.
                mRefreshLayout.resetNoMoreData();
                page = 1;
                loadGroupList(page);
            }
        });
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the box becomes empty. Typing text alone does not search; a
                // search waits for the IME action.
                if (TextUtils.isEmpty(s)) {
                    keyword = "";
                    page = 1;
                    loadGroupList(1);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the IME search action and a hardware Enter key. The null check is
            // needed because the event is null for plain IME actions.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                closeSoftKeyboard();
                keyword = etSearch.getText().toString().trim();
                page = 1;
                loadGroupList(1);
                return true;
            }
            return false;
        });

    }

    @Override
    public void onAddUserGroupChat() {
        // Called after the presenter has registered the user for the stored tid. It completes the
        // join on the IM side.
        applyJoinTeam();
    }

    @Override
    public void onGroupChatList(GroupChatList result) {
        // A null result counts as an empty list only while the first page is active.
        if (result == null && page == 1) {
            emptyView.show("", getResources().getString(R.string.no_group_chat));
            return;
        }
        // The branch depends on the page reported by the server, not on the local page field. Page
        // 1 replaces the list, and later pages are appended.
        if (result.getCurrentPage() == 1) {
            if (result.getList() == null || result.getList().size() == 0) {
                emptyView.show("", getResources().getString(R.string.no_group_chat));
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
            }
            // replace runs even when the list is empty, which clears out stale rows from an
            // earlier search.
            mAdapter.replace(result.getList());
            mRefreshLayout.finishRefresh();
            // A single-page result, such as currentPage 1 with lastPage 1, turns off load-more
            // immediately.
            if (result.getCurrentPage() == result.getLastPage()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            emptyView.hide();
            mAdapter.add(result.getList());
            // With lastPage 3, page 2 finishes normally and leaves load-more active, while page 3
            // marks that there is no more data.
            if (result.getCurrentPage() < result.getLastPage()) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the activity's lifetime, so this check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamEvent(RefreshTeamEvent event) {
        // Reloads from page 1 when another screen signals that team data has changed. MAIN thread
        // mode keeps the UI updates on the main thread.
        if (event.isRefresh()) {
            page = 1;
            loadGroupList(page);
        }
    }

    @Override
    public void onPassApply(int code) {

    }

    @Override
    public void onApplyJoinTeam(Team team, int code) {

    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // Creates mAdapter here. initData sets listeners on it, so this method must run first.
        mRecyclerView.setAdapter(mAdapter = new GroupchatListOtherAdapter());

    }

    @Override
    protected GroupChatListContract.Presenter createPresenter() {
        return new GroupChatListPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if (bundle != null) {
            // Falls back to 0 when the extra is missing. If the bundle is null, guildId also keeps
            // its default of 0.
            guildId = bundle.getInt("guildId", 0);
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupchat_teams_other;
    }
}
