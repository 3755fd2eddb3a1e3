/*
 * Security settings screen with one row that leads either to changing or to setting the pay
 * password. The ispaypwd flag decides which, and "1" means a password exists. initViews first
 * reads the flag from the Session. Each onResume then asks the presenter to refresh the user, and
 * onUpdateUser stores the new flag. isPaypwd relabels the row, and the click handler picks its
 * target activity from the same flag, so the label and the destination stay in step.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.ChangePasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MineContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MinePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class SafeCenterActivity extends BasePlatformActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rl_set_password)
    RelativeLayout mRlsetpassword;
    private Session mSession;
    /**
     * Starts empty. Like null or any value other than "1", that counts as having no pay password.
     */
    private String ispaypwd="";

    @BindView(R.id.tv_txpwd)
    TextView mTvtxpwd;


    private void isPaypwd(){
        // The null check comes first, so a null flag from the session or server shows the set
        // label instead of throwing.
        if (ispaypwd!=null&&ispaypwd.equals("1")){
            mTvtxpwd.setText(getResources().getString(R.string.xg_password));
        }else{
            mTvtxpwd.setText(getResources().getString(R.string.set_password));
        }
    }
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SafeCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_center;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mSession = Session.get(this);
        ispaypwd = mSession.getIspaypwd();
        isPaypwd();
    }

    @Override
    protected void initData() {
        super.initData();
        // The flag is read when the row is clicked, not when the listener is registered, so a
        // refresh in onUpdateUser changes where the next click goes.
        CommonUtil.fastClick(mRlsetpassword, view -> {
            if (ispaypwd!=null&&ispaypwd.equals("1")){
                ChangePasswordActivity.start(this);
            }else {
                SettingPasswordActivity.start(this);
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from a password screen updates the
        // label.
        presenter.updateUser();
    }

    @Override
    public void onAccountInfo(AccountInfo accountInfo) {

    }

    @Override
    public void onUpdateUser(User user) {
        // A null user keeps the previous flag and label.
        if (user==null){
            return;
        }
        ispaypwd=user.getIspaypwd();
        isPaypwd();
    }
}
