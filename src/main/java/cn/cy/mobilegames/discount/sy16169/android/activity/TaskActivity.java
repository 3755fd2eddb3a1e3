/*
 * Sets up a screen with a title and two text rows and loads no data. Each row, through
 * CommonUtil.fastClick, starts its own task screen: DoSignInActivity or GetUzActivity.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 战力任务：战力明细页的任务按钮打开。每一行是一个攒战力的任务，点开它的页面（每日签到得魔力，
 * 领取U钻后兑换魔力）。
 */
public class TaskActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tvSignInTask)
    TextView tvSignInTask;
    @BindView(R.id.tvGetUzTask)
    TextView tvGetUzTask;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TaskActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter; the rows only open other screens.
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle(getString(R.string.combat_mission));
        tvSignInTask.setText(R.string.task_sign_in);
        tvGetUzTask.setText(R.string.task_get_u_drill);
        // The listeners are attached in initViews, right after the rows get their text, and each
        // passes this activity as the caller of the next screen.
        CommonUtil.fastClick(tvSignInTask, view -> DoSignInActivity.start(this));
        CommonUtil.fastClick(tvGetUzTask, view -> GetUzActivity.start(this));
    }
}
