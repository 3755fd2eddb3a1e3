/*
 * Screen for changing the withdrawal password. Three input fields feed a confirm button, and a
 * text-change helper enables or disables that button, changing its colour to match. On confirm,
 * the keyboard is closed. The new password and its repeat are compared locally, and only a match
 * is sent to the presenter. The presenter reports back through onChangePassword, which shows a
 * toast and closes the screen, or through showError, which toasts the message. The forget link
 * opens the password-setting screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.WithdrawPasswordChangeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.WithdrawPasswordChangePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.EditTextMoreCheckUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

/**
 *  描述: 修改提现密码界面
 */
public class ChangePasswordActivity extends BasePlatformActivity<WithdrawPasswordChangeContract.Presenter> implements WithdrawPasswordChangeContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;//标题栏

    @BindView(R.id.et_oldpassword)
    ClearEditText etOldpassword;//原来的密码

    @BindView(R.id.et_password)
    ClearEditText etPassword;//新的密码

    @BindView(R.id.et_repassword)
    ClearEditText etRepassword;//重复输入的密码

    @BindView(R.id.forget_tv)
    TextView mforgettv;//忘记密码

    @BindView(R.id.tv_recharge)
    TextView mTvrecharge;//确认按钮

    /**
     * 启动当前界面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected WithdrawPasswordChangeContract.Presenter createPresenter() {
        return new WithdrawPasswordChangePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //标题栏事件
        mTitleBar.setOnTitleBarListener(this);
    }

    /**
     * getColor(int) on the activity needs API level 23, hence the M requirement on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        super.initData();
        //确认按钮
        CommonUtil.fastClick(mTvrecharge, view -> {
            // All three fields are read at click time, so the latest text is used.
            String oldPassword = etOldpassword.getText().toString();
            String password = etPassword.getText().toString();
            String rePassword = etRepassword.getText().toString();
            //关闭键盘
            closeKeyBord();
            //判断两次输入的密码是否一致
            if (password.equals(rePassword)) {
                presenter.changePassword(oldPassword, password, rePassword);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.are_the_passwords_consistent));
            }
        });

        //忘记密码
        CommonUtil.fastClick(mforgettv, view -> SettingPasswordActivity.start(this));

        //获取正在输入文本
        new EditTextMoreCheckUtil.textChangeListener(mTvrecharge).addAllEditText(etOldpassword,
                etPassword, etRepassword);
        //更改确认按钮的显示
        EditTextMoreCheckUtil.setChangeListener(isEnable -> {
            // Enabled gets the main colour; disabled gets the 60 variant. setEnabled(false) also
            // stops clicks reaching the confirm handler.
            if (isEnable) {
                mTvrecharge.setBackgroundColor(getColor(R.color.main_color));
                mTvrecharge.setEnabled(true);
            } else {
                mTvrecharge.setBackgroundColor(getColor(R.color.main_color_60));
                mTvrecharge.setEnabled(false);
            }
        });

    }

    //修改密码结果回调
    @Override
    public void onChangePassword() {
        // Called by the presenter on success; the screen finishes after the toast.
        ToastUtils.showToast(getResources().getString(R.string.successfully_modified));
        //关闭页面
        ChangePasswordActivity.this.finish();
    }

    //回调异常原因
    @Override
    public void showError(String msg) {
        // Runs the base error handling first, then also shows the message as a toast.
        super.showError(msg);
        //弹出异常的原因
        ToastUtils.showToast(msg);
    }

    private void closeKeyBord() {
        // Passes etRepassword as the view the base keyboard helper works with.
        closeKeyBord(ChangePasswordActivity.this, etRepassword);
    }
}
