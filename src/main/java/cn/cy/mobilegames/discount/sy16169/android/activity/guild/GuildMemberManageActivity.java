/*
 * Acts as a menu that passes one guild id on to three other screens. start stores the id as
 * "guildId", initData reads it back, and onViewClicked opens either the approval list or the
 * record screen. The record screen is told whether to show join records (0) or leave records (1).
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 工会成员管理
 */
public class GuildMemberManageActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvJoinApproval)
    TextView tvMembershipApproval;//入会审批
    @BindView(R.id.tvJoinRecord)
    TextView tvMembershipRecord;//入会记录
    @BindView(R.id.tvRefundRecord)
    TextView tvRefundRecord;//退会记录

    /**
     * Read in initData and 0 if the extra is missing. Every screen opened from here receives it.
     */
    private int guildId;

    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GuildMemberManageActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_member_manage;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        guildId = getIntent().getIntExtra("guildId", 0);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tvJoinApproval, R.id.tvJoinRecord, R.id.tvRefundRecord})
    public void onViewClicked(View view) {
        // Only the three view IDs listed in the @OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.tvJoinApproval:
                //入会审批
                GuildVerifyListActivity.start(this, guildId);
                break;
            case R.id.tvJoinRecord:
                //入会记录
                GuildJoinRecordActivity.start(this, 0, guildId);
                break;
            case R.id.tvRefundRecord:
                //退会记录
                GuildJoinRecordActivity.start(this, 1, guildId);
                break;
        }
    }
}
