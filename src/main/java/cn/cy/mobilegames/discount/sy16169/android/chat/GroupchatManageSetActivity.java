/*
 * Shows a group chat's owner and its managers, and taps lead to the member picker. On each resume
 * the presenter fetches the members for the group id. onGroupMember puts members flagged as
 * managers into selMembers, the list the adapter also reads. It fills the owner row from the
 * originator's name and icon. The owner row opens the picker with 1; list rows and the right title
 * button open it with 2. The mute, add-manager and change-owner callbacks do nothing here.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupMemberAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupchatSelectMemberMangerActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupchatSelectMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupchatSelectMemberPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/***
 * 群管理设置
 */
public class GroupchatManageSetActivity extends BasePlatformActivity<GroupchatSelectMemberContract.Presenter>
        implements  GroupchatSelectMemberContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Group id. It is "" when the extra is missing, but null when no bundle arrives.
     */
    private  String tid;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<GroupMember.Member> selMembers = new ArrayList<>();
    private GroupMemberAdapter mAdapter;
    @BindView(R.id.tvqunzhu)
    TextView mTvqunzhu;  // 群主昵称
    @BindView(R.id.rl_qunzhu)
    RelativeLayout mRlqunzhu;    // 群主布局
    @BindView(R.id.tv_membernum)
    TextView mTvmembernum;  // 群管理数量
    @BindView(R.id.mListView)
    ListView mListView;    // 群管理列表
    @BindView(R.id.ivLogo)
    ImageView mIvLogo;
    /**
     * Owner's name and icon, set by onGroupMember; both are null before any result.
     */
    private String name;
    private String icon;


    public static void start(Activity activity,String tid) {
        Intent intent = new Intent(activity,GroupchatManageSetActivity.class);
        intent.putExtra("tid",tid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if(bundle!=null){
            tid = bundle.getString("tid","");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_manage_set;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows whatever name holds at this point, null if no member result has arrived yet.
        mTvqunzhu.setText(name);
        mAdapter = new GroupMemberAdapter(this, selMembers);

        mListView.setAdapter(mAdapter);

        CommonUtil.fastClick(mRlqunzhu,view -> {
            // The owner row starts the picker with 1; the manager list and right button use 2.
            GroupchatSelectMemberMangerActivity.start(GroupchatManageSetActivity.this,1,tid);
        });

        mListView.setOnItemClickListener((adapterView, view, pos, id) -> {
            // The tapped position is ignored: every row opens the same picker.
            GroupchatSelectMemberMangerActivity.start(GroupchatManageSetActivity.this,2,tid);
        });
    }

    @Override
    protected GroupchatSelectMemberContract.Presenter createPresenter() {
        return new GroupchatSelectMemberPresenter(this);
    }

    @Override
    public void onMuteTeamMember(boolean ismute, String tId) {

    }

    @Override
    public void onAddMangerSuccess() {

    }

    @Override
    public void onChangeOwnerSuccess() {

    }

    @Override
    public void onGroupMember(GroupMember groupMember) {
        // A null member list leaves the screen as it was, including the count.
        if(groupMember.getMembers()==null){
            return;
        }
        List<GroupMember.Member> membersList = groupMember.getMembers();

        // Old managers are cleared only when the new list has entries. An empty result keeps the
        // previous managers on screen.
        if(membersList.size()>0){
            selMembers.clear();
        }

        for (GroupMember.Member member : membersList) {

            // The manager check comes first, so a member flagged as both manager and originator is
            // listed as a manager and not used for the owner row.
            if ( member.getIs_manager() == 1) { // 管理员
                selMembers.add(member);
            } else if(member.getIs_originator() == 1){// 群主
                // With several originators the last one wins. With none, name and icon keep their
                // earlier values.
                name = member.getName();
                icon = member.getIcon();
            }
        }
        mTvqunzhu.setText(name);
        // Loads the owner icon with the default icon as placeholder and on error, rounded and
        // without the fade animation.
        Glide.with(Utils.context())
                .load(icon)
                .apply(new RequestOptions().placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(Utils.context()))
                        .dontAnimate()
                ).into(mIvLogo);
        // For example, two managers give the label followed by "(2)".
        mTvmembernum.setText(getResources().getString(R.string.group_chat_management)+"("+selMembers.size()+")");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume so changes made in the picker show on return.
        presenter.getGroupMember(tid);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // 跳转群内成员管理
        GroupchatSelectMemberMangerActivity.start(GroupchatManageSetActivity.this,2,tid);
    }
}
