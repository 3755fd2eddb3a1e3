/*
 * Handles the last step of a password reset. It takes the phone number, verification code and user
 * name from intent extras, asks for the new password twice, and sends the phone number, password
 * and code through MarketAPI.resettingPwd. A save click checks three things in order (empty
 * password, empty repeat, mismatch) and stops at the first failure with a toast. onSuccess and
 * onError react only to the ACTION_RESETTING_PWD request code. A result status of 1 opens the
 * login screen and closes this one.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class ResettingPwdActivity extends BaseActivity implements View.OnClickListener {
    private String tel, userName;
    private ClearEditText pwd, repeatPwd;
    private Button saveBtn;
    private ImageView backBtn, navRightBtn;
    private TextView navTitle, currentAccountTv;
    private String identifyingCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetting_pwd);
        // The extras are read before initView, because initView writes tel into the account label.
        tel = getIntent().getStringExtra("tel");
        identifyingCode = getIntent().getStringExtra("verificationCode");
        userName = getIntent().getStringExtra("userName");
        initView();
    }

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        navTitle.setText(Constants.RESETTING_PWD);
        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        backBtn.setVisibility(View.VISIBLE);
        navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
        navRightBtn.setVisibility(View.GONE);
        saveBtn = (Button) findViewById(R.id.save_btn);
        pwd = (ClearEditText) findViewById(R.id.password);
        repeatPwd = (ClearEditText) findViewById(R.id.repeat_password);
        currentAccountTv = (TextView)findViewById(R.id.current_account_tv);
        // The label text is the resource string with the phone number appended directly after it.
        currentAccountTv.setText(getResources().getString(R.string.current_count_)+tel);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
            // Example: "abc" and "abd" are both non-empty, so the third check shows
            // PASSWORD_NOT_UNIFORM and no request is sent.
            case R.id.save_btn:
                if(TextUtils.isEmpty(pwd.getText().toString())){
                    ToastUtil.showLongToast(activity, Constants.PLEASE_ENTER_PASSWORD);
                    return;
                }
                if(TextUtils.isEmpty(repeatPwd.getText().toString())){
                    ToastUtil.showLongToast(activity,Constants.PLEASE_REPEAT_PASSWORD);
                    return;
                }
                // String.equals is exact, so a difference in case or in a trailing space counts as
                // a mismatch.
                if(!pwd.getText().toString().equals(repeatPwd.getText().toString())){
                    ToastUtil.showLongToast(activity, Constants.PASSWORD_NOT_UNIFORM);
                    return;
                }
                // The password from the first field is sent with tel and with the code received
                // from the previous screen.
                MarketAPI.resettingPwd(this, this, tel, pwd.getText().toString(), identifyingCode);
                break;
        }
    }

    @Override
    public void onSuccess(int RequestCode, Object data) {
        if (RequestCode == MarketAPI.ACTION_RESETTING_PWD) {
            // A null result, or one that is not an InfoAndContent, gets the generic failure toast
            // instead of a server message.
            if (data == null || !(data instanceof InfoAndContent)) {
                ToastUtil.showLongToast(activity, Constants.ERROR_PASSWORD_CHANGE);
            } else {
                InfoAndContent resultdata = (InfoAndContent) data;
                // For status 1, this screen closes after the login screen is started. The server's
                // message toast is shown for every status, including 1.
                if (resultdata.status == 1) {
                    Utils.toOtherClass(this, LoginActivity.class);
                    Utils.finish(this);
                }
                ToastUtil.showLongToast(activity, resultdata.getMsg());
            }
        }
    }

    @Override
    public void onError(int RequestCode, int ErrorCode) {

        // Every error code for this request shows the same failure message; the code itself is not
        // shown.
        if (RequestCode == MarketAPI.ACTION_RESETTING_PWD) {
            ToastUtil.showLongToast(activity, Constants.ERROR_PASSWORD_CHANGE);
        }
    }

    /**
     * Checks a field when it loses focus. The password field must be non-empty, and the repeat
     * field must be non-empty and equal to the password. A failed check shakes the field and shows
     * a toast. Inside this switch, the return statements end the method just as break would.
     */
    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                switch (v.getId()) {
                    case R.id.password:
                        if(TextUtils.isEmpty(pwd.getText().toString())){
                            pwd.setShakeAnimation();
                            ToastUtil.showLongToast(activity, Constants.PLEASE_ENTER_PASSWORD);
                            return;
                        }
                        break;

                    case R.id.repeat_password:

                        if(TextUtils.isEmpty(repeatPwd.getText().toString())){
                            repeatPwd.setShakeAnimation();
                            ToastUtil.showLongToast(activity,Constants.PLEASE_REPEAT_PASSWORD);
                            return;
                        }
                        if(!pwd.getText().toString().equals(repeatPwd.getText().toString())){
                            repeatPwd.setShakeAnimation();
                            ToastUtil.showLongToast(activity, Constants.PASSWORD_NOT_UNIFORM);
                            return;
                        }

                        break;

                }
            }

        }
    };
}
