/*
 * Mutes or unmutes group members, chosen by the muteType extra: AppSetting.JINYAN means mute, and
 * any other value means unmute. After the presenter loads the members, onGroupMember keeps only
 * the eligible ones and hands them to the adapter. A tap on one member sends a single mute or
 * unmute request, and success shows a toast and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupMuteTeamMemberAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupchatSelectMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupchatSelectMemberPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言和取消禁言的界面
 */
public class GroupMuteTeamMemberActivity
    extends BasePlatformActivity<GroupchatSelectMemberContract.Presenter>
    implements GroupchatSelectMemberContract.View {

  /**
   * Set once from the intent; it decides the title, the list filter and the flag sent.
   */
  private int muteType;
  /**
   * owner is set by onGroupMember and sent with every mute request, so requests rely on the member
   * response having arrived.
   */
  private String tid, owner;
  @BindView(R.id.title_bar)
  TitleBar mTitleBar;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_member)
  TextView mTvmember;

  /**
   * Eligible members collected by onGroupMember; the adapter receives this list.
   */
  private List<GroupMember.Member> members = new ArrayList<>();
  private GroupMuteTeamMemberAdapter mAdapter;

  /**
   * 禁言或取消禁言
   */
  private void muteTeamMember(String aMuteMember, String imute) {
    presenter.getMuteTeamMember(tid, owner, aMuteMember, imute);
  }

  public static void start(Activity activity, String tid, int muteType) {
    Intent intent = new Intent(activity, GroupMuteTeamMemberActivity.class);
    intent.putExtra("tid", tid);
    intent.putExtra("muteType", muteType);
    activity.startActivity(intent);
  }

  @Override
  protected boolean checkIntentExtras(Bundle bundle) {
    if (null != bundle) {
      // A missing extra reads as 0.
      muteType = bundle.getInt("muteType", 0);
      tid = bundle.getString("tid");
    }
    return super.checkIntentExtras(bundle);
  }

  @Override
  protected void initViews() {
    super.initViews();
    mTitleBar.setOnTitleBarListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
    // The adapter is created here and given the mode in initData.
    mRecyclerView.setAdapter(mAdapter = new GroupMuteTeamMemberAdapter());
  }

  @Override
  protected void initData() {
    super.initData();
    if (muteType == AppSetting.JINYAN) {
      mTitleBar.setTitle(getString(R.string.forbidden_words));
    } else {
      mTitleBar.setTitle(getString(R.string.unbanned));
    }
    mAdapter.muteType(muteType);
    //获取当前成员列表
    presenter.getGroupMember(tid);
    // The tap only decides the flag; the member id comes from the adapter.
    mAdapter.setOnClickListener((view, memberId) -> {
      if (muteType == AppSetting.JINYAN) {
        muteTeamMember(memberId, "1");
      } else {
        muteTeamMember(memberId, "0");
      }
    });
  }

  @Override
  protected GroupchatSelectMemberContract.Presenter createPresenter() {
    return new GroupchatSelectMemberPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_mute_team_member;
  }

  @Override
  public void onGroupMember(GroupMember groupMember) {
    owner = groupMember.getOwner();
    List<GroupMember.Member> list = groupMember.getMembers();
    if (list == null) {
      return;
    }
    // When the current user is the owner, managers are listed too; otherwise only members who are
    // neither owner nor manager appear.
    if (Session.get(this).getUserId().equals(groupMember.getOwner())) {
      //列表非群主
      for (GroupMember.Member member : list) {
        if (member.getIs_originator() == 0) {
          if (muteType == AppSetting.JINYAN) {
            // Mute mode lists only unmuted members, and unmute mode lists only muted ones.
            if (member.getIs_mute() == 0) {
              members.add(member);
            }
          } else {
            if (member.getIs_mute() == 1) {
              members.add(member);
            }
          }
        }
      }
    } else {
      for (GroupMember.Member member : list) {
        if (member.getIs_originator() == 0 && member.getIs_manager() == 0) {
          //判断有没有被禁言
          if (muteType == AppSetting.JINYAN) {
            if (member.getIs_mute() == 0) {
              members.add(member);
            }
          } else {
            if (member.getIs_mute() == 1) {
              members.add(member);
            }
          }
        }
      }
    }
    String member = getResources().getString(R.string.ordinary_member);
    // Shows the label followed by the count, e.g. three eligible members give "(3)".
    mTvmember.setText(member + "(" + members.size() + ")");
    mAdapter.replace(members);
  }

  @Override
  public void onMuteTeamMember(boolean isSuccess, String aMutemember) {
    if (isSuccess) {
      // Only success is handled; the echoed flag picks the message.
      if (aMutemember.equals("1")) {
        showToast(getResources().getString(R.string.group_banned_success));
        finish();
      } else {
        showToast(getResources().getString(R.string.successful_removal_of_group_mutes));
        finish();
      }
    }
  }

  @Override
  public void onAddMangerSuccess() {

  }

  @Override
  public void onChangeOwnerSuccess() {

  }
}
