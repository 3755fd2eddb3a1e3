/*
 * Lists a group's members in three sections: the originator and the managers sit in a list header,
 * and everyone else is in the list body through GroupMemberAdapter. The full member list arrives
 * serialized in the intent and is the source for every redraw. formatUserList sorts a given list
 * into the boss, manager and plain-member collections, refreshes the header and notifies the
 * adapter, which shares memberList. Typing in the search box reruns that sorting on the members
 * whose names contain the text, and clearing the box restores the full list.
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
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群成员
 */

public class GroupMemberActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
     @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * Full member list from the intent; nothing here changes it after checkIntentExtras, so every
     * search filters from it.
     */
    private List<GroupMember.Member> members;
    private GroupMember.Member boss;
    private List<GroupMember.Member> manageList = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<GroupMember.Member> memberList = new ArrayList<>();
    /**
     * Reused buffer for search hits, cleared on each search.
     */
    private List<GroupMember.Member> searchList = new ArrayList<>();

    private GroupMemberAdapter adapter;

    private ImageView ivVipUserAvatar;
    private TextView tvVipName;
    private LinearLayout manageLy;
    private LinearLayout addManageView;
    private LinearLayout lyBoss;
    private TextView mTvmember;

    /**
     * The list must be Serializable at runtime for this cast to succeed.
     */
    public static void start(Activity activity, List<GroupMember.Member> members) {
        Intent intent = new Intent(activity, GroupMemberActivity.class);
        intent.putExtra("members", (Serializable) members);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        if (extras != null) {
            members = (List<GroupMember.Member>) extras.getSerializable("members");
        }
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_list;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header is inflated without a parent and holds the originator, the manager rows and
        // the member label; its views are looked up once here.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_group_member_list_head, null);
        ivVipUserAvatar = headView.findViewById(R.id.ivVipUserAvatar);
        tvVipName = headView.findViewById(R.id.tvVipName);
        manageLy = headView.findViewById(R.id.manageLy);
        addManageView = headView.findViewById(R.id.addManageView);
        mTvmember = headView.findViewById(R.id.mTvmember);

        mListView.addHeaderView(headView);
        titleBar.setOnTitleBarListener(this);
        //搜索监听
        etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Runs after every edit: non-empty text filters the list, and empty text resets it to
            // all members.
            public void afterTextChanged(Editable e) {
                String search = e.toString();
                if (!TextUtils.isEmpty(search)) {
                    //模糊查询
                    search(search);
                } else {
                    formatUserList(members);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new GroupMemberAdapter(GroupMemberActivity.this, memberList);
        mListView.setAdapter(adapter);

        formatUserList(members);
    }

    private void formatUserList(List<GroupMember.Member> members) {
        //分类
        boss = null;
        // boss is reset and both lists are cleared, so a redraw from a smaller list, such as
        // search results, keeps no entries from the previous one.
        manageList.clear();
        memberList.clear();
        if (members != null) {
            for (int i = 0; i < members.size(); i++) {
                // The originator check comes first, so a member flagged as both originator and
                // manager goes to boss; if several members are originators, the last one wins.
                if (members.get(i).getIs_originator() == 1) {
                    boss = members.get(i);
                } else if (members.get(i).getIs_manager() == 1) {
                    manageList.add(members.get(i));
                } else {
                    memberList.add(members.get(i));
                }
            }

            setHeadViewData(boss, manageList);
            //成员列表
            if (memberList != null && memberList.size() > 0) {
                mTvmember.setVisibility(View.VISIBLE);
            } else {
                mTvmember.setVisibility(View.GONE);
            }
        }
        // The adapter is notified even when members is null, so it then shows the just-cleared
        // memberList as empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据关键字进行过滤
     */
    private void search(String keyWord) {
        searchList.clear();
        // Matching is a case-sensitive substring test on the name, and the hits are split by role
        // exactly like the full list.
        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getName().contains(keyWord)) {
                    searchList.add(members.get(i));
                }
            }

            formatUserList(searchList);
        }

    }


    /**
     * 设置顶部
     */
    private void setHeadViewData(GroupMember.Member boss, List<GroupMember.Member> manageList) {
        if (boss != null) {
            CommonUtil.glide(this, boss.getIcon(), R.drawable.admin_page_default_head, ivVipUserAvatar);
            String name = boss.getName();
            if (!TextUtils.isEmpty(name)) {
                // Names longer than 10 characters are masked to their first two and last two
                // characters: the 12-character "abcdefghijkl" becomes "ab**kl", while a
                // 10-character name is shown whole.
                if (name.length() > 10) {
                    String start = name.substring(0, 2);
                    String end = name.substring(name.length() - 2, name.length());
                    tvVipName.setText(start + "**" + end);
                } else {
                    tvVipName.setText(name);
                }
            }
        } else {
            // Without an originator the header falls back to the default avatar and a blank name,
            // so no earlier boss survives a search.
            ivVipUserAvatar.setImageResource(R.drawable.admin_page_default_head);
            tvVipName.setText("");
        }
        if (manageList != null && manageList.size() > 0) {
            // Manager rows are rebuilt from scratch on each call; when the list is empty the
            // section is only hidden and its old rows stay inside it.
            addManageView.removeAllViews();
            manageLy.setVisibility(View.VISIBLE);
            //添加管理视图
            for (int i = 0; i < manageList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.activity_group_member_list_item, null);
                ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
                QMUIRoundButton tvManageLogo = view.findViewById(R.id.tvManageLogo);
                TextView tvName = view.findViewById(R.id.tvName);

                // Each manager row shows the manager badge.
                tvManageLogo.setVisibility(View.VISIBLE);

                CommonUtil.glide(this, manageList.get(i).getIcon(), R.drawable.admin_page_default_head, ivUserAvatar);
                tvName.setText(manageList.get(i).getName());

                addManageView.addView(view);
            }
        } else {
            manageLy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

}
