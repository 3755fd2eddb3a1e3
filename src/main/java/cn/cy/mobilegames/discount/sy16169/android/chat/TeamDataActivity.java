/*
 * Shows a chat group's profile screen and its settings. The group id comes from the launching
 * intent in checkIntentExtras. initData reads the local recent-contact record and the current
 * user's membership, shows or hides the manage entry, and asks the presenter for server group
 * info, the member list and SDK team details. Results arrive through onGroupInfo, onGroupMember
 * and onSearchTeam, which fill the views; setData also wires the mute switch to the NIM SDK and
 * the sticky switch to both the SDK and a server update. Leaving or removing the group goes
 * through a confirm dialog and the presenter, then posts refresh events over EventBus.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupMangerMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupInforEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.TeamDataContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.TeamDataPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.sign.DateUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.alibaba.fastjson.JSON;
import com.fb.im.api.NimUIKit;
import com.fb.im.common.util.sys.NetworkUtil;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群资料
 */

public class TeamDataActivity extends BasePlatformActivity<TeamDataContract.Presenter> implements TeamDataContract.View
{

    /**
     * 会话置顶
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag
    /**
     * View fields are filled by the ButterKnife binding class, which is why they are not private;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_quncontent)
    TextView mTvquncontent;
    @BindView(R.id.tv_member)
    TextView mTvmember;
    @BindView(R.id.tvMemberTitle)
    TextView tvMemberTitle;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView mIvhead;
    @BindView(R.id.tv_quntitle)
    TextView mTvquntitle;
    @BindView(R.id.tv_time)
    TextView mTvtime;
    @BindView(R.id.addMember)
    LinearLayout addMember;
    @BindView(R.id.tv_out)
    TextView mTvout;
    @BindView(R.id.mSwitch_msg)
    Switch mSwitchmsg;
    @BindView(R.id.mSwitch_zhiding)
    Switch mSwitchzhiding;
    @BindView(R.id.ll_member)
    LinearLayout mLlmember;
    @BindView(R.id.tv_manger)
    TextView mTvmanger;
    /**
     * Null until onGroupInfo runs, so the manage click for groups whose ext type is not "1" does
     * nothing before then.
     */
    private GroupInfo groupInfo;
    private GroupChatBtnDialog dialog;
    private String tid;
    /**
     * Stays 0 until onGroupInfo sets it; 0 makes the exit dialog leave the group, any other value
     * makes it remove the group.
     */
    private int isoriginator;
    /**
     * Null until onGroupMember runs, and while null a click on the member row is ignored.
     */
    private List<GroupMember.Member> members;
    private String userId;
    private String tname;
    private String icon;
    /**
     * Set in setData to "0", "1" or "2" for Free, Apply or Private verification, and left
     * unchanged for any other type.
     */
    private String verify_type;
    private String announcement;

    private int isReject;
    /**
     * 1 when the sticky tag was just set and 0 when it was cleared; sent to the server as "1" or
     * "0".
     */
    private int isTop;
    /**
     * Set only while a failed mute request puts the switch back, so the listener returns at once
     * instead of sending another request.
     */
    private boolean restoringSwitchMsg;
    /**
     * Null when the team has no recent-contact record, and then the sticky switch cannot be turned
     * on.
     */
    private RecentContact recent; // 沒有最近聯繫人為空


    /**
     * The tag is a bit mask and OR sets only the given bits; for example a tag of 2 with sticky
     * bit 1 becomes 3.
     */
    private void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }
    /**
     * True only when every bit of the given tag is set.
     */
    private boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }
    /**
     * Clears only the given bits; for example a tag of 3 with bit 1 removed becomes 2.
     */
    private void removeTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() & ~tag);
    }
    /**
     * Rebuilds the avatar row from scratch on each member result; clearing it first keeps
     * refreshes from stacking duplicate rows.
     */
    private void addUserView(List<GroupMember.Member> list) {

        addMember.removeAllViews();
        if(list!=null&&list.size()>0){

            for (int i = 0; i < list.size(); i++) {

                View inflate = LayoutInflater.from(this).inflate(R.layout.item_group_member_child, null);
                ImageView ivUserAvatar = inflate.findViewById(R.id.ivUserAvatar);
                QMUIRoundButton tvBoss = inflate.findViewById(R.id.tvBoss);
                TextView tvMemberName = inflate.findViewById(R.id.tvMemberName);
                String name = list.get(i).getName();

                // The owner flag wins over the manager flag, so a member with both gets only the
                // owner badge.
                if(list.get(i).getIs_originator()==1){//群主
                    tvBoss.setVisibility(View.VISIBLE);
                    tvBoss.setText(getResources().getString(R.string.lord));
                    tvBoss.setBackgroundColor(getResources().getColor(R.color.main_color));
                }else if(list.get(i).getIs_manager() == 1){
                    tvBoss.setVisibility(View.VISIBLE);
                    tvBoss.setText(getResources().getString(R.string.manager));
                    tvBoss.setBackgroundColor(getResources().getColor(R.color.font_color_7b));
                    tvBoss.setVisibility(View.VISIBLE);
                }else {
                    tvBoss.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(name)){
                    // Names longer than 10 characters are masked to their first two and last two
                    // characters; a 12-character name such as "abcdefghijkl" shows as "ab**kl". An
                    // empty or null name leaves the layout's default text.
                    if(name.length()>10){
                        tvMemberName.setText(name.substring(0, 2) + "**" + name.substring(name.length() - 2));
                    }else {
                        tvMemberName.setText(name);
                    }
                }
                CommonUtil.glide(TeamDataActivity.this, list.get(i).getIcon(), R.drawable.admin_page_default_head, ivUserAvatar);
                // Adding at index i keeps the row in the same order as the member list.
                addMember.addView(inflate,i);
            }
        }


    }
    /**
     * Fills the views from the SDK team and attaches the switch and manage listeners. It runs on
     * every onSearchTeam result, so each call replaces the earlier listeners.
     */
    private void setData(Team team) {

        if (team.getVerifyType() == VerifyTypeEnum.Free) {
            verify_type = "0";
        } else if (team.getVerifyType() == VerifyTypeEnum.Apply) {
            verify_type = "1";
        } else if (team.getVerifyType() == VerifyTypeEnum.Private) {
            verify_type = "2";
        }
        tname = team.getName();
        announcement = team.getAnnouncement();
        icon = team.getIcon();
        mTitleBar.setTitle(tname);
        // Both the summary line and the section title show the SDK member count, not the size of
        // the loaded member list.
        mTvmember.setText(getResources().getString(R.string.examine)+team.getMemberCount() + getResources().getString(R.string.group_members));
        tvMemberTitle.setText(getResources().getString(R.string.qunmenber)+"（"+team.getMemberCount()+"）");
        mTvquncontent.setText(team.getAnnouncement());
        mTvquntitle.setText(tname);
        mTvtime.setText(getResources().getString(R.string.create_time)+"："+ DateUtil.formatToString(team.getCreateTime()));

        CommonUtil.glide(TeamDataActivity.this, icon, R.drawable.guild_def_avatar, mIvhead);

        String extServer = team.getExtServer();

        // An ext value of "0" leaves the manage entry without a click handler. Otherwise the value
        // is parsed as JSON, and its "type" decides the target: "1" opens GroupMangerMineActivity;
        // anything else opens GroupchatEditMangerActivity with the server app ids, but only once
        // groupInfo has arrived.
        if(!TextUtils.equals(extServer,"0")){

            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(extServer);

            String type = jsonObject.getString("type");

            CommonUtil.fastClick(mTvmanger,v->{
                if(TextUtils.equals(type,"1")){

                    GroupMangerMineActivity.start(TeamDataActivity.this, tid, userId, tname, icon, announcement, verify_type);

                }else {
                    if(groupInfo!=null) {
                        GroupchatEditMangerActivity.start(TeamDataActivity.this, tid, userId, tname, icon,
                                announcement, verify_type, groupInfo.getApp_ids());
                    }
                }
            });
        }

        // Sets the stored notify state before this call attaches its listener, so showing the
        // initial state does not go through this listener.
        setSwitchMsg(team.getMessageNotifyType());

        mSwitchmsg.setOnCheckedChangeListener((buttonView, isChecked)->{
            if (restoringSwitchMsg) {
                return;
            }

            // When offline, nothing is sent and the switch is flipped back to where it was.
            if (!NetworkUtil.isNetAvailable(TeamDataActivity.this)) {

                showToast(getResources().getString(R.string.network_is_not_available));
                mSwitchmsg.setChecked(!isChecked);
                return;
            }

            // 根据开关结果设置消息提醒状态
            final TeamMessageNotifyTypeEnum tmnte = isChecked ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
            // Checked means mute and unchecked means all messages. The request is asynchronous,
            // and only its callbacks move the switch afterwards.
            NIMClient.getService(TeamService.class)
                    .muteTeam(tid, tmnte)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            if (isChecked) {
                                showToast(getResources().getString(R.string.dismiss_message_alert));
                            } else {
                                showToast(getResources().getString(R.string.enable_message_alert));
                            }
                            setSwitchMsg(tmnte);
                        }

                        @Override
                        public void onFailed(int code) {
                            // Code 408 gets the network message; any other code is shown as it is.
                            if (code == 408) {
                                showToast(getResources().getString(R.string.network_is_not_available));
                            } else {
                                showToast("on failed:" + code);
                            }
                            // 失败时恢复开关状态
                            restoringSwitchMsg = true;
                            // Puts the switch back to its state before the tap, with the guard
                            // flag raised around the call.
                            mSwitchmsg.setChecked(!isChecked);
                            restoringSwitchMsg = false;
                        }

                        @Override
                        public void onException(Throwable exception) {
                            showToast("on exception:" + exception.getMessage());
                            restoringSwitchMsg = true;
                            mSwitchmsg.setChecked(!isChecked);
                            restoringSwitchMsg = false;
                        }
                    });
        });

        // The initial sticky state comes from the tag bit, and only when a recent contact exists.
        if (recent != null) {
            setSwitchzhiding(isTagSet(recent, RECENT_TAG_STICKY));
        }
        mSwitchzhiding.setOnCheckedChangeListener((buttonView, isChecked)->{
            // Without a recent contact there is nothing to tag, so the switch is forced off.
            if (recent == null) {
                showToast(getResources().getString(R.string.no_speech_do_not_open_sticky));
                mSwitchzhiding.setChecked(false);
                return;
            }
            // 点击后切换置顶标签
            if (isTagSet(recent, RECENT_TAG_STICKY)) {
                // The toggle follows the stored tag bit rather than isChecked, and the switch is
                // then resynced to the tag.
                removeTag(recent, RECENT_TAG_STICKY);
                isTop =0;
            } else {
                addTag(recent, RECENT_TAG_STICKY);
                isTop =1;
            }
            setSwitchzhiding(isTagSet(recent, RECENT_TAG_STICKY));

            // 更新最近联系人
            NIMClient.getService(MsgService.class).updateRecent(recent);

            // 网络修改
            updateUserGroupSetting();
        });

    }

    /**
     * The result comes back through onLeaveGroup.
     */
    private void setLeaveGroup(){

        presenter.leaveGroup(tid,userId);
    }
    /**
     * The result comes back through onRemoveGroup.
     */
    private void setRemoveGroup(){

        presenter.removeGroup(tid,userId);
    }

    /**
     * 设置会话开关
     */
    final void setSwitchMsg(TeamMessageNotifyTypeEnum notifyType) {
        // Only Mute turns the switch on and marks it selected; any other value, null included,
        // turns it off.
        if (TeamMessageNotifyTypeEnum.Mute == notifyType) {
            mSwitchmsg.setSelected(true);
            mSwitchmsg.setChecked(true);
        } else {
            mSwitchmsg.setSelected(false);
            mSwitchmsg.setChecked(false);
        }
    }
    /**
     * 设置置顶开关
     */
    private void setSwitchzhiding(boolean b) {
        if (b) {
            mSwitchzhiding.setSelected(true);
            mSwitchzhiding.setChecked(true);
        } else {
            mSwitchzhiding.setSelected(false);
            mSwitchzhiding.setChecked(false);
        }
    }

    /**
     * The tid extra is read back in checkIntentExtras.
     */
    public static void start(Activity mContext,String tid){

        Intent intent = new Intent(mContext,TeamDataActivity.class);
        intent.putExtra("tid",tid);
        mContext.startActivity(intent);

    }

    /**
     * 修改群设置
     */
    private void updateUserGroupSetting() {

        // isTop and isReject are sent as decimal strings, for example "1" and "0".
        presenter.updateUserGroupSetting(Session.get(this).getUserId(), tid, isTop +"",isReject+"");

    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        // Cached for the exit and manage actions.
        userId = Session.get(this).getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupInforEvent(RefreshGroupInforEvent event) {
        // A refresh event reloads the SDK team details through setData; any other event reloads
        // only the member list.
        if (event.isRefresh()) {
            presenter.searchTeam(tid);
        }else {
            presenter.getGroupMember(tid);
        }
    }


    @Override
    protected void initData() {
        super.initData();

        // Read before the presenter calls so that setData, which runs on the team result, already
        // has it.
        recent = NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team);
        // The manage entry shows for owners and managers only; with no membership record the
        // layout's default visibility stays.
        TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(tid, Preferences.getAccid());

        if ( teamMember != null ) {

            if( teamMember.getType() == TeamMemberType.Owner ||  teamMember.getType() == TeamMemberType.Manager){
                mTvmanger.setVisibility(View.VISIBLE);
            }else {
                mTvmanger.setVisibility(View.GONE);
            }
        }
        // Three separate requests, each answered through its own callback: onGroupInfo,
        // onGroupMember and onSearchTeam.
        presenter.getGroupInfo(tid);
        presenter.getGroupMember(tid);
        presenter.searchTeam(tid);

        CommonUtil.fastClick(mLlmember,v->{
            if (members == null) {
                return;
            }
            GroupMemberActivity.start(TeamDataActivity.this,members);
        });

        CommonUtil.fastClick(mTvout,v->{

            // For an ordinary member (isoriginator 0) the dialog uses leave texts, cancel on the
            // left and button mode 0. Otherwise it uses owner texts and button mode 1. The confirm
            // action checks isoriginator again when it runs.
            String title = isoriginator == 0 ? getResources().getString(R.string.are_you_sure_you_want_to_exit_the_group_chat) : getResources().getString(R.string.retreat_tips);
            String content = isoriginator == 0 ? getResources().getString(R.string.retreat_tips_2) : getResources().getString(R.string.retreat_tips_3);

            int btnNum = isoriginator == 0 ? 0 : 1;

            String leftText = isoriginator == 0  ?  getResources().getString(R.string.cancel): getResources().getString(R.string.ensure);

            dialog = new GroupChatBtnDialog(this, title, content, leftText, getResources().getString(R.string.ensure), btnNum, () -> {
                if (isoriginator == 0 ){
                    setLeaveGroup();
                }else {
                    setRemoveGroup();
                }
            });

            dialog.show();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity gets
        // RefreshGroupInforEvent for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onQueryMemberList(List<TeamMember> members) {

    }

    @Override
    public void onGroupInfo(GroupInfo groupInfo) {

        this.groupInfo = groupInfo;
        // Drives the choice between leaving and removing in the exit dialog.
        isoriginator = groupInfo.getIs_originator();
        // The title and announcement may also be set by setData; whichever result arrives last
        // wins.
        mTitleBar.setTitle(groupInfo.getTname());
        mTvquncontent.setText(groupInfo.getAnnouncement());
        mTvquntitle.setText(groupInfo.getTname());
    }

    @Override
    public void onGroupMember(GroupMember groupMember) {

        members = groupMember.getMembers();
        addUserView(members);
    }

    @Override
    public void onLeaveGroup() {
        // Tells other screens to refresh their team and guild data, then closes with
        // finishActivities(2).
        EventBus.getDefault().post(new RefreshTeamEvent(true));
        EventBus.getDefault().post(new GuildInfoEvent(true));
        showToast(getResources().getString(R.string.successful_withdrawal));
        finishActivities(2);
    }

    @Override
    public void onRemoveGroup() {
        EventBus.getDefault().post(new RefreshTeamEvent(true));
        finishActivities(2);
        showToast(getResources().getString(R.string.successful_withdrawal));
    }

    @Override
    public void onUpdateUserGroupSetting() {
        // After the server saves the sticky setting, only a team refresh event is posted.
        EventBus.getDefault().post(new RefreshTeamEvent(true));
    }

    @Override
    public void onSearchTeam(Team team) {
        setData(team);
    }

    @Override
    protected TeamDataContract.Presenter createPresenter() {
        return new TeamDataPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // A missing extra gives an empty id; a null bundle leaves tid null.
        if (bundle != null) {
            tid = bundle.getString("tid", "");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_data;
    }
}
