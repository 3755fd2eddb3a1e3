/*
 * Shows the name of one member handed in through start, and lets the row open the member picker
 * with mode 2 for the same group. The member travels as a Serializable extra and is cast back in
 * checkIntentExtras. There is no presenter, and the right title button only runs the base handler.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupchatSelectMemberMangerActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/***
 * 确认添加群管理
 */
public class GroupchatManageSureActivity  extends BasePlatformActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_manger)
    TextView mTvmanger;
    @BindView(R.id.rl_manger)
    RelativeLayout mRlmanger;
    /**
     * Member from the "member" extra. initData reads its name with no null check, so the extra
     * must be present.
     */
    private GroupMember.Member member;
    private  String tid;

    public static void start(Activity activity,GroupMember.Member member,String tid) {
        Intent intent = new Intent(activity,GroupchatManageSureActivity.class);
        intent.putExtra("member",member);
        intent.putExtra("tid",tid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if(bundle !=null){
            // The cast relies on start having stored a GroupMember.Member under this key.
            member = (GroupMember.Member) bundle.getSerializable("member");
            tid = bundle.getString("tid");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_manage_sure;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mTvmanger.setText(member.getName());
        CommonUtil.fastClick(mRlmanger,view -> {
            // 修改群管理
            GroupchatSelectMemberMangerActivity.start(GroupchatManageSureActivity.this,2,tid);
        });
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter is created for this screen, so no code here may use one.
        return null;
    }
    @Override
    public void onRightClick(View v) {
        // Only the base class's handling runs.
        super.onRightClick(v);

    }

}
