/*
 * Menu screen for managing a chat group's members, holding only the group id. Each row opens
 * another screen with that id: system messages, muting or unmuting members, or the join and leave
 * record lists. No presenter is created and no data is loaded here.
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
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class ChatMemberManageActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_jinyan)
    TextView mTvinyan;
    @BindView(R.id.tv_jiechujinyan)
    TextView mTvjiechujinyann;
    /**
     * Read without a default, so it is null if the extra was not supplied, and that null is passed
     * on to every screen opened from here.
     */
    private String tid;
    @BindView(R.id.tvJoinqun)
    TextView tvJoinqun;
    @BindView(R.id.tvRefundRecord)
    TextView tvRefundRecord;
    @BindView(R.id.tvJoinRecord)
    TextView tvJoinRecord;
    @BindView(R.id.rlJoinQun)
    RelativeLayout rlJoinQun;

    public static void start(Activity context, String tid) {
        Intent intent = new Intent(context, ChatMemberManageActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if (bundle != null) {
            tid = bundle.getString("tid");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    /**
     * Row handlers are attached in initData, after initViews, so the bound views already exist.
     */
    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(rlJoinQun, view -> {
            GroupSystemMessageActivity.start(this, tid);
        });
        CommonUtil.fastClick(mTvinyan, view -> {
            // Both mute rows open the same screen and differ only in the AppSetting constant
            // passed.
            GroupMuteTeamMemberActivity.start(this,tid, AppSetting.JINYAN);
        });
        CommonUtil.fastClick(mTvjiechujinyann, view -> {
            GroupMuteTeamMemberActivity.start(this,tid, AppSetting.JIECHU_JINYAN);
        });
        CommonUtil.fastClick(tvRefundRecord, view -> {
            // The record screen receives 2 from the refund record row and 1 from the join record
            // row.
            GroupRetreatRecordActivity.start(this,tid,2);
        });
        CommonUtil.fastClick(tvJoinRecord, view -> {
            GroupRetreatRecordActivity.start(this,tid,1);
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_member_manage;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }
}
