/*
 * Screen that offers three tool rows for download management, update management and uninstall
 * management, each opening its own activity when tapped. It has no presenter, and it wires the
 * rows in initData() after the base class has run its own setup.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.ManageUninstallActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 游戏工具
 */

public class GameToolActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rl_download)
    RelativeLayout mRldownload;

    @BindView(R.id.rl_update)
    RelativeLayout mRlupdate;

    @BindView(R.id.rl_delete)
    RelativeLayout mRldelete;


    /**
     * Launches the screen from any Activity without extras.
     */
    public static void start(Activity context) {
        Intent startIntent = new Intent(context, GameToolActivity.class);
        context.startActivity(startIntent);
    }


    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter is used, so null is handed to the base class.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_tool;
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity itself receives the title bar's clicks.
        mTitleBar.setOnTitleBarListener(this);

        //下载管理
        CommonUtil.fastClick(mRldownload, view -> GameDownloadManageActivity.start(this));

        //更新管理

        CommonUtil.fastClick(mRlupdate, view -> GameDownloadUpdateActivity.start(this));

        //删除管理
        CommonUtil.fastClick(mRldelete, view -> Utils.toOtherClass(this, ManageUninstallActivity.class));
    }
}
