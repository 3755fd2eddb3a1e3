/*
 * Lets the user pick group managers. The group id comes from the intent, and the presenter loads
 * the members. onGroupMember marks current managers as selected, keeps a full copy and calls
 * formatUserList, which splits members into the owner, managers and ordinary members. The owner
 * and managers are drawn in a list header, and ordinary members in the list body. Search filters
 * the full copy by name and splits it again, and confirm sends the selected and deselected ids to
 * the presenter; success closes the screen and posts a refresh event.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupMemberAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupInforEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupchatSelectMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupchatSelectMemberPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择群管理员的界面
 */
public class GroupMemberSelectActivity extends BasePlatformActivity<GroupchatSelectMemberContract.Presenter>
    implements GroupchatSelectMemberContract.View {

  /**
   * Header views, taken from the inflated head layout in initViews rather than bound by id on the
   * activity.
   */
  private LinearLayout lyBoss, addManageView, manageLy;
  private ImageView ivVipUserAvatar, mImSel;
  private TextView tvVipName, mTvmember;
  @BindView(R.id.etSearch)
  EditText etSearch;
  @BindView(R.id.mListView)
  ListView mListView;

  /**
   * The member whose is_originator is 1; if several match, the last one in the list wins, and it
   * is null when none does.
   */
  private GroupMember.Member boss;
  /**
   * Rebuilt by every formatUserList call; confirm reads the select flags of the entries left here.
   */
  private List<GroupMember.Member> manageList = new ArrayList<>();
  /**
   * The adapter holds this very list, so it is cleared and refilled in place, never reassigned.
   */
  private List<GroupMember.Member> memberList = new ArrayList<>();
  private List<GroupMember.Member> searchList = new ArrayList<>();
  /**
   * Full member list from the server; search filters it, and an emptied search box redraws from
   * it.
   */
  private List<GroupMember.Member> members = new ArrayList<>();
  private GroupMemberAdapter adapter;
  private String tid;
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_select)
  TextView mTvselect;
  /**
   * Owner id from the member response, sent along with the manager change.
   */
  private String ownerId;

  /**
   * Splits the list by role and redraws the header and body. A null list leaves all three groups
   * empty, and the body still refreshes. Requires the adapter from initData to exist already.
   */
  private void formatUserList(List<GroupMember.Member> list) {
    boss = null;
    manageList.clear();
    memberList.clear();
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getIs_originator() == 1) {
          //群主
          boss = list.get(i);
        } else if (list.get(i).getIs_manager() == 1) {
          //管理员
          manageList.add(list.get(i));
        } else {
          //普通成员
          memberList.add(list.get(i));
        }
      }
      //处理群主头部view
      setHeadViewData(boss, manageList);
      if (memberList != null && memberList.size() > 0) {
        mTvmember.setVisibility(View.VISIBLE);
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void search(String search) {
    searchList.clear();
    // With no members loaded, the display is left unchanged.
    if (members != null && members.size() > 0) {
      for (int i = 0; i < members.size(); i++) {
        // Case-sensitive substring match: typing "ab" keeps "xabc" but not "XABC".
        if (members.get(i).getName().contains(search)) {
          searchList.add(members.get(i));
        }
      }
      // The filtered list is split again, so the header and body show only matches.
      formatUserList(searchList);
    }
  }

  //添加群主
  private void setHeadViewData(GroupMember.Member boss, List<GroupMember.Member> manageList) {
    if (null != boss) {
      CommonUtil.glide(Utils.context(), boss.getIcon(), R.drawable.admin_page_default_head,
          ivVipUserAvatar);
      String name = boss.getName();
      if (!TextUtils.isEmpty(name)) {
        // Names longer than ten characters are masked down to their first and last two: a
        // 12-character "abcdefghijkl" shows as "ab**kl", while a name of exactly ten shows in
        // full.
        if (name.length() > 10) {
          String start = name.substring(0, 2);
          String end = name.substring(name.length() - 2, name.length());
          tvVipName.setText(start + "**" + end);
        } else {
          tvVipName.setText(name);
        }
        // The owner marker shows only when the owner has a non-empty name.
        mImSel.setVisibility(View.VISIBLE);
      }
    } else {
      ivVipUserAvatar.setImageResource(R.drawable.admin_page_default_head);
      tvVipName.setText("");
      mImSel.setVisibility(View.GONE);
    }
    //添加管理员
    if (manageList != null && manageList.size() > 0) {
      // Old manager rows are dropped before the current ones are added; with no managers the old
      // rows stay, but the whole section is hidden.
      addManageView.removeAllViews();
      manageLy.setVisibility(View.VISIBLE);
      for (int i = 0; i < manageList.size(); i++) {
        View view =
            LayoutInflater.from(this).inflate(R.layout.activity_group_member_list_item, null);
        ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
        TextView tvManageLogo = view.findViewById(R.id.tvManageLogo);
        TextView tvName = view.findViewById(R.id.tvName);
        ImageView tvgoin = view.findViewById(R.id.tvgoin);
        tvManageLogo.setVisibility(View.VISIBLE);
        tvgoin.setVisibility(View.VISIBLE);
        tvgoin.setBackground(getResources().getDrawable(R.drawable.selector_payment_item));
        // The check mark comes from the member's select flag, so choices survive the redraws
        // caused by searching.
        tvgoin.setSelected(manageList.get(i).isSelect());
        // Every manager starts out selected when the group loads. Deselecting one puts them on the
        // removal list when confirming.
        // The click listener needs an effectively final copy of the loop index.
        int finalI = i;
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Flips the flag and the check mark together; confirm reads only the flag.
            if (manageList.get(finalI).isSelect()) {
              tvgoin.setSelected(false);
              manageList.get(finalI).setSelect(false);
            } else {
              tvgoin.setSelected(true);
              manageList.get(finalI).setSelect(true);
            }
          }
        });
        CommonUtil.glide(Utils.context(), manageList.get(i).getIcon(), R.drawable.admin_page_default_head,
            ivUserAvatar);
        tvName.setText(manageList.get(i).getName());
        addManageView.addView(view);
      }
    } else {
      manageLy.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the screen for one group; checkIntentExtras reads this "tid" extra back.
   */
  public static void start(Activity activity, String tid) {
    Intent intent = new Intent(activity, GroupMemberSelectActivity.class);
    intent.putExtra("tid", tid);
    activity.startActivity(intent);
  }

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  protected void initViews() {
    super.initViews();
    titleBar.setTitle(getResources().getString(R.string.select_administrator));
    // Shows the confirm button, whose click is handled in initData.
    mTvselect.setVisibility(View.VISIBLE);
    //添加头部
    View headView = LayoutInflater.from(this).inflate(R.layout.activity_group_member_list_head,
        null);
    //群主头像
    ivVipUserAvatar = headView.findViewById(R.id.ivVipUserAvatar);
    //群主名字
    tvVipName = headView.findViewById(R.id.tvVipName);
    //管理员部分
    manageLy = headView.findViewById(R.id.manageLy);
    //管理员
    addManageView = headView.findViewById(R.id.addManageView);
    //普通成员
    mTvmember = headView.findViewById(R.id.mTvmember);
    //选择群主Sel
    mImSel = headView.findViewById(R.id.iv_sel);
    // The header takes list position 0, so item clicks subtract one to index memberList.
    mListView.addHeaderView(headView);
    titleBar.setOnTitleBarListener(this);
    // The result arrives in onGroupMember.
    presenter.getGroupMember(tid);
  }

  @Override
  protected void initData() {
    super.initData();
    adapter = new GroupMemberAdapter(this, memberList);
    mListView.setAdapter(adapter);
    adapter.hide(1);
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // A non-empty box filters the list; clearing it redraws from the full list.
        String searchName = s.toString();
        if (!TextUtils.isEmpty(searchName)) {
          search(searchName);
        } else {
          formatUserList(members);
        }
      }
    });
    mListView.setOnItemClickListener((parent, view, position, id) -> {
      if (null == memberList) {
        return;
      }
      // A header click gives -1 and is ignored; during a search, the index points into the
      // filtered memberList.
      int pos = position - 1;
      if (pos > -1) {
        if (memberList.get(pos).isSelect()) {
          memberList.get(pos).setSelect(false);
        } else {
          memberList.get(pos).setSelect(true);
        }
      }
      adapter.notifyDataSetChanged();
    });
    //确定
    CommonUtil.fastClick(mTvselect, view -> {
      StringBuffer aUserIds = new StringBuffer();
      StringBuffer aReUserIds = new StringBuffer();
      // Only managers and members in the current lists are counted, and these lists may be
      // search-filtered; with both empty, the tap does nothing.
      if ((manageList != null && manageList.size() > 0)
          || (memberList != null && memberList.size() > 0)) {
        //这个是管理员设置
        for (GroupMember.Member user : manageList) {
          // Selected managers keep the role; deselected ones go into the removal string.
          if (user.isSelect()) {
            aUserIds.append(user.getAccid());
            aUserIds.append(",");
          } else {
            aReUserIds.append(user.getAccid());
            aReUserIds.append(",");
          }
        }
        // Drops the trailing comma, so "a1,a2," becomes "a1,a2"; when nothing was collected the
        // result is an empty string.
        String reUserIds = TextUtils.isEmpty(aReUserIds) ? "" : aReUserIds.
            substring(0, aReUserIds.length() - 1);
        //这个是普通成员
        for (GroupMember.Member user : memberList) {
          // Selected ordinary members are added to the same string as the kept managers.
          if (user.isSelect()) {
            aUserIds.append(user.getAccid());
            aUserIds.append(",");
          }
        }
        String sUserIds = TextUtils.isEmpty(aUserIds) ? "" : aUserIds.
            substring(0, aUserIds.length() - 1);
        presenter.addManager(tid, ownerId, sUserIds, reUserIds);
      }
    });
  }

  @Override
  protected GroupchatSelectMemberContract.Presenter createPresenter() {
    return new GroupchatSelectMemberPresenter(this);
  }

  @Override
  protected boolean checkIntentExtras(Bundle bundle) {
    if (null != bundle) {
      // A null bundle leaves tid null.
      tid = bundle.getString("tid");
    }
    return super.checkIntentExtras(bundle);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_member_list;
  }

  /**
   * 获取群成员成功
   */
  @Override
  public void onGroupMember(GroupMember groupMember) {
    ownerId = groupMember.getOwner();
    List<GroupMember.Member> members = groupMember.getMembers();
    if (members == null) {
      return;
    }
    for (GroupMember.Member member : members) {
      // Current managers start selected, so confirm keeps them unless the user deselects them.
      if (member.getIs_manager() == 1) {
        member.setSelect(true);
      }
    }
    // Fills the full copy that search uses; formatUserList then splits the fresh list.
    this.members.addAll(members);
    formatUserList(members);
  }

  @Override
  public void onMuteTeamMember(boolean isSuccess, String aMutemember) {

  }

  /**
   * 设置管理员成功
   */
  @Override
  public void onAddMangerSuccess() {
    this.finish();
    // Posts the refresh event as the screen closes.
    EventBus.getDefault().post(new RefreshGroupInforEvent(false));
  }

  @Override
  public void onChangeOwnerSuccess() {

  }
}
