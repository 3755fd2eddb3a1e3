/*
 * Screen for choosing one of three join-verification modes for a guild. initData reads the guild
 * id from the launch intent and asks the presenter for the current mode. The presenter answers
 * through onVerifyOpResult, which checks the matching radio button. Every later change in the
 * radio group sends the chosen mode back through presenter.joinVerify, and the presenter reports
 * the outcome in onGuildJoinVerifyResult.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildJoinVerifyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildJoinVerifyPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

public class GuildJoinVerifyActivity extends BasePlatformActivity<GuildJoinVerifyContract.GuildJoinVerifyPresenter> implements GuildJoinVerifyContract.GuildJoinVerifyView, OnTitleBarListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    /**
     * Guild id read from the "guildId" extra in initData; it is 0 when the extra is missing.
     */
    private int guildId;


    /**
     * Puts the id under the "guildId" key, which is the key initData reads back.
     */
    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GuildJoinVerifyActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields 0, and the presenter is still queried with that value.
        guildId = getIntent().getIntExtra("guildId", 0);
        presenter.getVerifyOp(guildId);
    }

    /**
     * Mode sent to the server, where 1, 2 and 3 match rb1, rb2 and rb3; it starts at 1 until a
     * button is checked.
     */
    private int verifyType = 1;//设置验证方式

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb1) {
            verifyType = 1;
        } else if (i == R.id.rb2) {
            verifyType = 2;
        } else if (i == R.id.rb3) {
            verifyType = 3;
        }
        presenter.joinVerify(guildId, verifyType);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_join_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected GuildJoinVerifyContract.GuildJoinVerifyPresenter createPresenter() {
        return new GuildJoinVerifyPresenter(this);
    }

    @Override
    public void onVerifyOpResult(int data) {
        if (data == -1) {
            ToastUtil.showShortToast(this, R.string.get_failed);
        } else {
            if (data == 1) {
                rb1.setChecked(true);
            } else if (data == 2) {
                rb2.setChecked(true);
            } else if (data == 3) {
                rb3.setChecked(true);
            }
        }
    }

    @Override
    public void onGuildJoinVerifyResult(boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showShortToast(this, getString(R.string.fail));
        }
    }
}
