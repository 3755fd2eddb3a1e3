package cn.cy.mobilegames.discount.sy16169.android.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupchatListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.model.TeamGroup;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupChatListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupChatListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.permission.core.PermissionAspect;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fb.im.api.NimUIKit;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatFragment extends BasePlatformFragment<GroupChatListContract.Presenter>
        implements GroupChatListContract.View {

    private static Annotation permissionAnnotation;
    private static JoinPoint.StaticPart onAdapterClickPart = null;

    static {
        initJoinPoints();
    }

    private int gid;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private GroupchatListAdapter mAdapter;
    private String userId;
    private TeamGroup group;
    private List<Team> teams;
    private List<TeamGroup> teamGroups = new ArrayList<>();
    private List<TeamGroup> searchs = new ArrayList<>();
    private String type = "1";
    private String gtype = "2";
    private String keyword = "";
    private int page = 1;
    @BindView(R.id.ll_empty)
    LinearLayout llempty;

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupChatFragment.java", GroupChatFragment.class);
        onAdapterClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onAdapterClick",
                        "cn.cy.mobilegames.discount.sy16169.android.chat.fragment.GroupChatFragment",
                        "cn.cy.mobilegames.discount.sy16169.android.model.TeamGroup", "team", "", "void"), 163);
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter.setOnClickListener((team) -> {
            GroupChatFragment.this.onAdapterClick(team);
        });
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
        registerObservers(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamEvent(RefreshTeamEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                loadData();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mRecyclerView.setAdapter(mAdapter = new GroupchatListAdapter());
        loadData();
    }

    private void loadData() {

        teams = NimUIKit.getTeamProvider().getAllTeamsByType(TeamTypeEnum.Advanced);

        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        if (code == 200) {
                            if (recents != null) {
                                presenter.groupChatList(userId, type, String.valueOf(gid), String.valueOf(page), gtype, keyword);
                                owerCreatTeam(recents, false);
                            }
                        }
                    }
                });
    }


    @Override
    protected void handleArguments(Bundle arguments) {
        gid = getArguments().getInt("guildId", 0);
        super.handleArguments(arguments);
    }

    @Override
    protected GroupChatListContract.Presenter createPresenter() {
        return new GroupChatListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_chat;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        registerObservers(true);
        userId = Session.get(getActivity()).getUserId();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener((page) -> {
            loadData();
        });
    }

    /**
     * 监听最近会话消息
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            owerCreatTeam(recents, true);
        }
    };

    @Override
    public void onGroupChatList(GroupChatList list) {

    }

    @Override
    public void onApplyJoinTeam(Team team, int result) {
    }

    @Override
    public void onPassApply(int result) {
    }

    @Override
    public void onAddUserGroupChat() {

    }

    private static Comparator<TeamGroup> comp = new Comparator<TeamGroup>() {

        @Override
        public int compare(TeamGroup o1, TeamGroup o2) {
            // 先比较置顶tag
            long tag = (o1.getTop() & 1L) - (o2.getTop() & 1L);
            if (tag != 0) {
                return tag > 0 ? -1 : 1;
            }

            // 再比较时间
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }

    };

    /**
     * 查找群主创建的群
     *
     * @param recents 最近会话列表
     */
    private void owerCreatTeam(List<RecentContact> recents, boolean isMessage) {
        if (isMessage) {
            for (int i = 0; i < recents.size(); i++) {
                for (int j = 0; j < teamGroups.size(); j++) {
                    if (TextUtils.equals(recents.get(i).getContactId(), teamGroups.get(j).getId())) {
                        teamGroups.get(j).setUnread(recents.get(i).getUnreadCount());

                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else {
            teamGroups.clear();
            for (Team team : teams) {
                group = new TeamGroup();
                String extServer = team.getExtServer();
                if (!TextUtils.equals(extServer, "0")) {
                    JSONObject jsonObject = JSON.parseObject(extServer);
                    String gType = jsonObject.getString("type");
                    if (TextUtils.equals(gType, "2")) {
                        if (team.getCreator().equals(Preferences.getAccid())) {

                            group.setName(team.getName());
                            group.setCreator(team.getCreator());
                            group.setMemberCount(team.getMemberCount());
                            group.setIcon(team.getIcon());
                            group.setId(team.getId());

                            for (RecentContact recent : recents) {
                                if (TextUtils.equals(team.getId(), recent.getContactId())) {
                                    group.setUnread(recent.getUnreadCount());
                                    group.setTop(recent.getTag());
                                    group.setTime(recent.getTime());
                                }
                            }

                            teamGroups.add(group);
                        }
                    }
                }

            }

            mAdapter.replace(teamGroups);
            mRefreshLayout.finishRefresh();
        }

        mAdapter.notifyDataSetChanged();
        setEmpty();

    }

    /**
     * 注册/注销会话消息监听
     *
     * @param register 注册/注销
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }

    /**
     * 设置EmptyView
     */
    private void setEmpty() {
        if (mAdapter == null || mAdapter.getDataList().size() == 0) {
            llempty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            llempty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }


    }

    private void sortRecentContacts(List<TeamGroup> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * 点击群条目：先经 PermissionAspect 申请权限，再打开群会话
     */
    @Permission({android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA})
    private void onAdapterClick(TeamGroup team) {
        try {
            JoinPoint point = Factory.makeJP(onAdapterClickPart, this, this, team);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, team, point};
            ProceedingJoinPoint proceedingPoint = new OnAdapterClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = GroupChatFragment.class.getDeclaredMethod("onAdapterClick", TeamGroup.class)
                        .getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(proceedingPoint, (Permission) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void openGroupSession(GroupChatFragment fragment, TeamGroup team, JoinPoint point) {
        ChatManager.instance().getGroupLevelList(team.getId(), new GroupLevelCallback(fragment));

        Commons.runOnUi(() -> {
            SessionHelper.startSession(fragment.getActivity(), team.getId(), SessionTypeEnum.Team);
        }, 300L);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
