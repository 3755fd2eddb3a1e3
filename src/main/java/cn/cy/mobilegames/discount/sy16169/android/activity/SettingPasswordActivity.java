/*
 * Sets or resets the payment password in two steps that share the phone number read from Session.
 * The send-code button asks the presenter for an SMS code and stays disabled until
 * onIdentifyingCode reports back. On failure it is enabled at once; on success a 60-second
 * countdown runs and enables it again when it ends. The confirm button checks the phone, code and
 * both password fields in a fixed order and only then calls presenter.setPayPassword. On success
 * the session is marked as having a payment password, a refresh event is posted and the screen
 * closes; onDestroy stops the countdown.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.WithdrawPasswordSetContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.WithdrawPasswordSetPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 设置（或忘记后重设）支付密码：绑定手机收短信验证码，输入两次 6 位数字密码
 */
public class SettingPasswordActivity extends BasePlatformActivity<WithdrawPasswordSetContract.Presenter> implements WithdrawPasswordSetContract.View {

    TitleBar mTitleBar;//标题栏
    TextView mTvphone;//绑定的手机号
    ClearEditText etCode;//验证码
    TextView mTvsendcode;//发送验证码
    ClearEditText etPassword;//新的密码
    ClearEditText etRepassword;//重复输入的密码
    TextView mTvconfirm;//确认按钮

    private String phone;

    //60 秒后才能再次发送验证码
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are divided by 1000 with integer division, so 59,400 ms
            // left shows as 59 followed by the seconds label, in brackets.
            mTvsendcode.setText("(" + millisUntilFinished / 1000 + getString(R.string.second) + ")");
        }

        @Override
        public void onFinish() {
            // This is the only place that re-enables the button after a successful send, so it
            // stays locked for the whole minute.
            mTvsendcode.setEnabled(true);
            mTvsendcode.setText(getString(R.string.send_identifying_code));
        }
    };

    /**
     * 启动当前界面
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingPasswordActivity.class));
    }

    @Override
    protected WithdrawPasswordSetContract.Presenter createPresenter() {
        return new WithdrawPasswordSetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = findViewById(R.id.title_bar);
        mTvphone = findViewById(R.id.tv_phone);
        etCode = findViewById(R.id.et_code);
        mTvsendcode = findViewById(R.id.tv_send_code);
        etPassword = findViewById(R.id.et_password);
        etRepassword = findViewById(R.id.et_repassword);
        mTvconfirm = findViewById(R.id.tv_confirm);

        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle(getString(R.string.set_up_payment_password));
        mTvsendcode.setText(getString(R.string.send_identifying_code));
        mTvconfirm.setText(getString(R.string.confirm));
        etCode.setHint(getString(R.string.please_enter_verification_code));
        etPassword.setHint(getString(R.string.please_enter_password));
        etRepassword.setHint(getString(R.string.please_enter_confirmation_password));
        //支付密码为 6 位数字
        for (ClearEditText editText : new ClearEditText[]{etPassword, etRepassword}) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The length filter stops typing past 6 characters but still allows fewer, which is
            // why confirm checks for exactly 6.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The phone can be empty when no number is bound, so both click handlers check it before
        // doing anything.
        phone = Session.get(this).getTel();
        mTvphone.setText(CommonUtil.hideNumber(phone));

        //发送验证码到绑定的手机
        CommonUtil.fastClick(mTvsendcode, view -> {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(getString(R.string.notification_bind_tel_before_settting_pay_pwd));
                return;
            }
            // The button is disabled before the request so repeated taps cannot send more codes;
            // onIdentifyingCode decides when it comes back.
            mTvsendcode.setEnabled(false);
            presenter.getIdentifyingCode(phone);
        });

        //确认
        CommonUtil.fastClick(mTvconfirm, view -> {
            String code = etCode.getText().toString().trim();
            // Passwords are not trimmed, unlike the code, so every character entered counts toward
            // the length of 6.
            String password = etPassword.getText().toString();
            String rePassword = etRepassword.getText().toString();
            closeKeyBord(this, etRepassword);
            // The first failing check shows its toast and the rest are skipped; for example
            // "12345" typed twice stops at the length check, before the two entries are compared.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(getString(R.string.notification_bind_tel_before_settting_pay_pwd));
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(getString(R.string.please_enter_verification_code));
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(getString(R.string.please_enter_password));
            } else if (password.length() != 6) {
                ToastUtils.showToast("支付密码须为 6 位数字");
            } else if (TextUtils.isEmpty(rePassword)) {
                ToastUtils.showToast(getString(R.string.please_enter_confirmation_password));
            } else if (!password.equals(rePassword)) {
                ToastUtils.showToast(getString(R.string.are_the_passwords_consistent));
            } else {
                // The presenter hands its four arguments on to WalletManager.setPayPassword, whose
                // order is (mobile, verify_code, password, repassword).
                presenter.setPayPassword(phone, code, password, rePassword);
            }
        });
    }

    @Override
    public void onIdentifyingCode(boolean success) {
        // On success the button stays disabled and the countdown takes over; on failure it is
        // enabled at once so the user can retry.
        if (success) {
            ToastUtils.showToast(getString(R.string.send_verification_code_successfully));
            countDownTimer.start();
        } else {
            mTvsendcode.setEnabled(true);
        }
    }

    //设置成功：本地记下已设支付密码，刷新“我的”
    @Override
    public void onSetPayPassword() {
        Session.get(this).setIspaypwd("1");
        // The event is posted after the session flag is written, so a subscriber reading Session
        // sees the password as set.
        EventBus.getDefault().post(new RefreshUserEvent(false));
        ToastUtils.showToast("支付密码设置成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops any later onTick or onFinish from touching the button after the
        // screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
