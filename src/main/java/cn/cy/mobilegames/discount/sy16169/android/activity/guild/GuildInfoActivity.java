/*
 * Shows one guild's home page, loading its details through the presenter and rebuilding the whole
 * page in onGuildInfoResult each time they arrive. loadGuild is the single entry for requests: it
 * runs on start, on pull-to-refresh, when a GuildInfoEvent asks for a reload, and after a join or
 * leave succeeds. The loaded details are kept in details and, together with join, feed the click
 * handlers that open the guild's sub-screens. Join and leave go through the presenter, and
 * onJoinGuildResult posts EventBus events so the list screens and user data refresh.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.GroupchatTeamsActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildListEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListJoinedEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildInfoContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildInfoPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.kongzue.dialog.v3.MessageDialog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公会主页：公会资料、公告、游戏、群聊和成员，加入或退出公会；会长和管理员另有管理入口。
 * 公会由 "guildId" 给出；"index" 是它在公会首页列表里的位置（-1 表示不在列表里），
 * 加入或退出后据此刷新那一条。
 */
public class GuildInfoActivity extends BasePlatformActivity<GuildInfoContract.GuildInfoPresenter>
        implements GuildInfoContract.GuildInfoView {

    QMUIEmptyView emptyView;
    ImageView ivBack;
    TitleBar titleBar;
    NestedScrollView scrollView;
    QMUIRadiusImageView ivGuildAvatar;
    ImageView ivBg;
    TextView tvGuildName;
    TextView tvNum;
    TextView tvAnnouncement;
    TextView tvGuildAnnouncement;
    TextView tvLevel;
    LinearLayout lyGuildLevel;
    TextView tvGameNum;
    TextView tvID;
    TextView tvGuildGroupChat;
    TextView tvGuildAward;
    LinearLayout lyGuildManage;
    LinearLayout addGames;
    LinearLayout addGuildGroupChat;
    TextView tvGuildMember;
    LinearLayout addMember;
    TextView tvJoin;
    LinearLayout lyBottom;
    RelativeLayout rlTop;
    LinearLayout lyManage;
    SmartRefreshLayout refresh;
    QMUIRadiusImageView ivMyJoinGuildLogo;
    LinearLayout lyMyJoinGuild;

    private int guildId;
    /**
     * -1 when opened through the two-argument start; only a value of 0 or more is sent back in
     * GuildListEvent.
     */
    private int index;
    /**
     * Null until the first successful load; onViewClicked ignores every tap except back while it
     * is null, and a later failed load leaves it as it was.
     */
    private GuildDetails details;
    /**
     * The join state handed to the notice and member screens: -1 for the owner or a manager,
     * otherwise the server's join (0 not joined, 1 member, 2 applied).
     */
    private int join;

    public static void start(Activity activity, int guildId) {
        // Uses index -1, so a join or leave started from this entry posts no GuildListEvent.
        start(activity, guildId, -1);
    }

    public static void start(Activity activity, int guildId, int index) {
        Intent intent = new Intent(activity, GuildInfoActivity.class);
        intent.putExtra("guildId", guildId);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_info;
    }

    @Override
    protected GuildInfoContract.GuildInfoPresenter createPresenter() {
        return new GuildInfoPresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life and unregistered in onDestroy; since the guild
        // event subscriber is sticky, a sticky GuildInfoEvent posted before registration is
        // delivered on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);
        titleBar.setOnTitleBarListener(this);
        // Only pull-to-refresh is used; the page has nothing to page through.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> loadGuild());
    }

    @Override
    protected void initData() {
        super.initData();
        guildId = getIntent().getIntExtra("guildId", 0);
        index = getIntent().getIntExtra("index", -1);
        // Shows the empty view in its loading state until the first result arrives.
        emptyView.show(true);
        loadGuild();
    }

    private void loadGuild() {
        presenter.getGuildInfo(String.valueOf(guildId), Session.get(this).getUserId());
    }

    /**
     * 其他页面改了公会资料、公告、成员或游戏后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGuildInfoEvent(GuildInfoEvent event) {
        // Removed first so the same sticky event is not delivered again to this or a later
        // subscriber; an event whose isRefresh is false is consumed without a reload.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isRefresh()) {
            loadGuild();
        }
    }

    @Override
    public void onGuildInfoResult(GuildDetails guildDetails) {
        // Stopped on failure too, so a failed pull-to-refresh does not leave the indicator
        // spinning.
        refresh.finishRefresh();
        if (guildDetails == null) {
            // A failed reload after a successful one keeps the old page instead of replacing it
            // with the error view.
            if (details == null) {
                emptyView.show("", getString(R.string.get_failed_please_try_again));
            }
            return;
        }
        emptyView.hide();
        details = guildDetails;
        // Managers get -1 whatever their server join value is; the join button below still reads
        // guildDetails.getJoin(), not this field.
        join = isManager(guildDetails) ? -1 : guildDetails.getJoin();

        titleBar.setTitle(guildDetails.getName());
        CommonUtil.glide(this, guildDetails.getBgimgurl(), R.drawable.guild_def_avatar, ivBg, true);
        CommonUtil.glide(this, guildDetails.getHeadimgurl(), R.drawable.guild_def_avatar, ivGuildAvatar);
        tvGuildName.setText(guildDetails.getName());
        tvNum.setText(guildDetails.getNum() + getString(R.string.a_people));
        tvID.setText("ID:" + guildDetails.getId());
        tvLevel.setText("LV." + guildDetails.getLevel());
        GuildDetails.GuildNoticeBean notice = guildDetails.getGuild_notice();
        tvAnnouncement.setText(notice == null || TextUtils.isEmpty(notice.getNotice()) ? "暂无公告" : notice.getNotice());

        // A null game list counts as zero games, shown as "共0款".
        int gameCount = guildDetails.getGame() == null ? 0 : guildDetails.getGame().size();
        tvGameNum.setText("共" + gameCount + "款");
        // Each of the three containers is emptied before being refilled, otherwise every reload
        // would append another copy of the icons and rows.
        addGames.removeAllViews();
        if (guildDetails.getGame() != null) {
            for (GameList game : guildDetails.getGame()) {
                addGames.addView(icon(game.getLogo(), R.drawable.icon_default));
            }
        }

        addMember.removeAllViews();
        if (guildDetails.getUser() != null) {
            for (GuildDetails.UserBean user : guildDetails.getUser()) {
                addMember.addView(icon(user.getUserlogo(), R.drawable.admin_page_default_head));
            }
        }

        addGuildGroupChat.removeAllViews();
        if (guildDetails.getGroup_chat() != null) {
            for (GuildDetails.GroupChatBean chat : guildDetails.getGroup_chat()) {
                addGuildGroupChat.addView(groupChatRow(chat));
            }
        }

        // "我加入的公会"：另一个公会时显示，点开它
        if (guildDetails.getGuildjion() != null && guildDetails.getGuildjion().size() > 0
                && guildDetails.getGuildjion().get(0).getId() != guildId) {
            // Only the first entry is used, here and in the click handler that opens it.
            GuildDetails.GuildjionBean mine = guildDetails.getGuildjion().get(0);
            lyMyJoinGuild.setVisibility(View.VISIBLE);
            CommonUtil.glide(this, mine.getHeadimgurl(), R.drawable.guild_def_avatar, ivMyJoinGuildLogo);
        } else {
            lyMyJoinGuild.setVisibility(View.GONE);
        }

        // 会长和管理员看到管理入口，会长不能退出公会
        lyManage.setVisibility(join == -1 ? View.VISIBLE : View.GONE);
        lyGuildManage.setVisibility(join == -1 ? View.VISIBLE : View.GONE);
        // The owner is matched on uid alone, while join == -1 also covers managers, so a manager
        // sees the management entries and still has the bottom join bar.
        boolean owner = String.valueOf(guildDetails.getUid()).equals(Session.get(this).getUserId());
        lyBottom.setVisibility(owner ? View.GONE : View.VISIBLE);
        // The label follows the server's join: 1 offers leaving, 2 shows pending, and otherwise
        // verify 1 means applying while any other verify joins directly.
        if (guildDetails.getJoin() == 1) {
            tvJoin.setText(getString(R.string.exit_guild));
        } else if (guildDetails.getJoin() == 2) {
            tvJoin.setText(getString(R.string.pending_review));
        } else {
            tvJoin.setText(guildDetails.getVerify() == 1 ? getString(R.string.apply_for_membership) : getString(R.string.joining_the_guild));
        }
        // Disabled only while an application is pending.
        tvJoin.setEnabled(guildDetails.getJoin() != 2);
    }

    /**
     * The owner, or a member whose type is 1 (president) or 2 (manager).
     */
    private boolean isManager(GuildDetails guildDetails) {
        String uid = Session.get(this).getUserId();
        if (String.valueOf(guildDetails.getUid()).equals(uid)) {
            return true;
        }
        if (guildDetails.getUser() != null) {
            for (GuildDetails.UserBean user : guildDetails.getUser()) {
                // TextUtils.equals tolerates a null member uid, which simply fails to match.
                if (TextUtils.equals(user.getUid(), uid) && (user.getType() == 1 || user.getType() == 2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds one 40dp square rounded image with a 6dp corner and a 10dp right margin, loading the
     * url with the given placeholder; used for game icons, member avatars and group chat icons.
     */
    private ImageView icon(String url, int placeholder) {
        int size = DensityUtil.dip2px(this, 40);
        QMUIRadiusImageView imageView = new QMUIRadiusImageView(this);
        imageView.setCornerRadius(DensityUtil.dip2px(this, 6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = DensityUtil.dip2px(this, 10);
        imageView.setLayoutParams(params);
        CommonUtil.glide(this, url, placeholder, imageView);
        return imageView;
    }

    /**
     * 一行群聊：头像 + 群名；已入群的进入群会话，否则去公会群聊列表申请加入
     */
    private View groupChatRow(GuildDetails.GroupChatBean chat) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, DensityUtil.dip2px(this, 6), 0, DensityUtil.dip2px(this, 6));
        row.addView(icon(chat.getIcon(), R.drawable.guild_def_avatar));
        TextView tvName = new TextView(this);
        tvName.setText(chat.getTname());
        // Weight 1 with zero width lets the name take the remaining space and pushes the state
        // label to the row's end.
        row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvState = new TextView(this);
        tvState.setText(chat.getJoin() == 1 ? getString(R.string.enter) : getString(R.string.join));
        tvState.setTextColor(getResources().getColor(R.color.main_color));
        row.addView(tvState);
        CommonUtil.fastClick(row, v -> {
            if (chat.getJoin() == 1) {
                SessionHelper.startSession(this, chat.getTid(), SessionTypeEnum.Team);
            } else {
                GroupchatTeamsActivity.start(this, guildId);
            }
        });
        return row;
    }

    /**
     * Dispatches taps by view id; back works even before the guild has loaded, while every other
     * target reads details or join.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        // Everything else needs the loaded guild.
        if (details == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivGuildAvatar://公会资料
                GuildInformationActivity.start(this, details);
                break;
            case R.id.tvGuildAnnouncement://公告
                GuildNoticeActivity.start(this, guildId, join);
                break;
            case R.id.lyGuildLevel://公会等级
                GuildLevelActivity.start(this, guildId);
                break;
            case R.id.tvGuildGroupChat://公会群聊
                GroupchatTeamsActivity.start(this, guildId);
                break;
            case R.id.tvGuildAward://公会奖励
                GuildAwardActivity.start(this, guildId);
                break;
            case R.id.tvGuildMember://公会成员
                GuildMemberListActivity.start(this, details.getUser(), guildId, join);
                break;
            case R.id.tvJoin:
                onJoinClick();
                break;
            case R.id.lyMyJoinGuild://我加入的公会
                // Opens another instance of this screen for the joined guild, with index -1.
                start(this, details.getGuildjion().get(0).getId());
                break;
            case R.id.tvInformationEdit://编辑资料
                GuildInformationEditActivity.startForResult(this, guildId, details.getHeadimgurl(), details.getBgimgurl(),
                        details.getName(), details.getManifesto(), details.getIntroduce(), details.getGame(), 101);
                break;
            case R.id.tvInviteVip://邀请成员
                GuildShareActivity.start(this, String.valueOf(guildId));
                break;
            case R.id.tvMemberManage://成员管理
                GuildMemberManageActivity.start(this, guildId);
                break;
            case R.id.tvGuildManage://公会管理
                GuildManageActivity.start(this, details.getGame(), guildId, details.getHeadimgurl(), details.getBgimgurl(),
                        details.getName(), details.getManifesto(), details.getIntroduce());
                break;
            case R.id.tvMore://公会数据
                GuildStatisticsActivity.start(this, guildId);
                break;
        }
    }

    private void onJoinClick() {
        // A logged-out user gets the login prompt and no request is sent.
        if (!Session.get(this).isLogin()) {
            MyHelp.showLogin(this);
            return;
        }
        // Leaving asks for confirmation first; joining or applying is sent at once.
        if (details.getJoin() == 1) {
            MessageDialog.show(this, getString(R.string.prompt), "确定要退出该公会吗？",
                    getString(R.string.confirm), getString(R.string.cancel))
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        showLoading();
                        presenter.outGuild(String.valueOf(guildId));
                        return false;
                    });
        } else {
            showLoading();
            presenter.joinGuild(String.valueOf(guildId));
        }
    }

    /**
     * type is 1 for joining and 0 for leaving.
     */
    @Override
    public void onJoinGuildResult(boolean success, int type, String msg) {
        ToastUtils.showToast(msg);
        if (!success) {
            return;
        }
        // Only a screen opened with a list position updates that list row; both cases post the
        // joined-list and user refresh events, then this page reloads so the member count and join
        // button reflect the change.
        if (index >= 0) {
            EventBus.getDefault().post(new GuildListEvent(true, index, type));
        }
        EventBus.getDefault().post(new RefreshGuildListJoinedEvent(true, type));
        EventBus.getDefault().post(new RefreshUserEvent(false));
        loadGuild();
    }
}
