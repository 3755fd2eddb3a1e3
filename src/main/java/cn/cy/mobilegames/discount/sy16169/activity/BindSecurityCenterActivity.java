/*
 * One screen runs four flows: bind a phone, change a phone, bind an email and change an email.
 * switchType picks the flow by matching the "title" intent extra against string resources. The
 * user types an address and a verification code. The send button asks for a code and starts a
 * 60-second countdown, and the next button submits both through MarketAPI.bindTelOrEmail. Results
 * come back through onSuccess and onError, chosen by request code. A change flow takes two passes
 * of this same activity: the first checks the old address, and the second, started with isNext,
 * takes the new one.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.IMHelper;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.util.EditTextMoreCheckUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;
import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheSpManager;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.LockInfo;
import cn.cy.mobilegames.discount.sy16169.model.UserInfo;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.LockInfoUtils;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机 | 绑定邮箱 | 更改手机号码 | 更改邮箱
 */
public class BindSecurityCenterActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar mTitleBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView navRightBtn;

    /**
     * Holds a phone number or an email address, depending on type; hints, input type and checks
     * follow that choice.
     */
    private ClearEditText tel;
    private TextView sendIdentifyingCodeBtn;
    private ClearEditText verificationCode;
    private Button nextBtn;

    /**
     * Possible values of type. Every check and request below asks whether the current flow is a
     * phone or an email flow, and whether it binds or changes.
     */
    private final int BIND_TEL_TYPE = 0;
    private final int CHANGE_TEL_TYPE = 1;
    private final int BIND_EMAIL_TYPE = 2;
    private final int CHANGE_EMAIL_TYPE = 3;
    private String title;
    /**
     * Starts as BIND_TEL_TYPE and keeps that value when the title matches none of the four
     * strings.
     */
    private int type = 0;

    /**
     * True on the second pass of a change flow, when the new address is entered. It is read from
     * the "isNext" extra, and onSuccess sets it to true in the bundle that relaunches this
     * activity.
     */
    private boolean isNext = false;
    /**
     * Read from the "login" extra; 0 is the default and 1 is the other value handled. Only the
     * bind branch of onSuccess reads it, and the relaunch for the second change pass leaves it
     * out.
     */
    private int isLogin = 0;//判断是否是 登录过的 用户
    /**
     * telStr is filled when the form is submitted, so onSuccess stores the address that was
     * actually sent rather than whatever the field holds when the response arrives.
     */
    private String uid,telStr;

    //创建一个CountDownTimer对象,设置为60秒倒计时,每过1秒执行一次onTick方法
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Integer division rounds the remaining time down; for example, 59400 ms left shows as
        // "(59" followed by the seconds string and ")". Disabling the button again on each tick
        // keeps it locked until onFinish.
        @Override
        public void onTick(long millisUntilFinished) {
            //计算出剩余秒数,并设置给TextView
            sendIdentifyingCodeBtn.setText("(" + millisUntilFinished / 1000 + getResources().getString(R.string.second) + ")");
            sendIdentifyingCodeBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            //当倒计时结束后会调用onFinish方法,我们设置Button按钮的属性,重新申请验证码
            sendIdentifyingCodeBtn.setEnabled(true);
            sendIdentifyingCodeBtn.setText(getResources().getString(R.string.send_identifying_code));
        }
    };

    /**
     * Needs API 23 because the fill callback calls Context.getColor(int); onCreate carries the
     * same requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);

        sendIdentifyingCodeBtn = (TextView) findViewById(R.id.send_identifying_code_btn);
        nextBtn = (Button) findViewById(R.id.next_btn);

        tel = (ClearEditText) findViewById(R.id.tel);
        verificationCode = (ClearEditText) findViewById(R.id.verification_code);

        nextBtn.setOnClickListener(this);
        sendIdentifyingCodeBtn.setOnClickListener(this);

        // Both fields are checked when they lose focus, by onFocus below.
        tel.setOnFocusChangeListener(onFocus);
        verificationCode.setOnFocusChangeListener(onFocus);

        // Only the left (back) action does anything, and it finishes this screen directly.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        });

        // 根据输入框是否都已填写 切换 下一步按钮 的 enable 状态
        new EditTextMoreCheckUtil.textChangeListener(nextBtn).addAllEditText(tel, verificationCode);
        EditTextMoreCheckUtil.setChangeListener(isAllFill -> {
            if (isAllFill) {
                nextBtn.setBackgroundColor(getColor(R.color.main_color));
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setBackgroundColor(getColor(R.color.main_color_60));
                nextBtn.setEnabled(false);
            }
        });
    }

    /**
     * Must run after initView, because it changes tel and nextBtn. The title has to equal one of
     * four resource strings exactly; a null or unmatched title leaves type, the hint and the
     * button text as they were. In change flows, isNext picks the old-address or new-address hint,
     * and the button reads next instead of ensure. Email flows keep the field's input type from
     * the layout.
     */
    private void switchType(String title) {
        this.title = title;
        if (getResources().getString(R.string.bind_tel_number).equals(title)) {
            tel.setHint(R.string.tel_hint);
            tel.setInputType(InputType.TYPE_CLASS_NUMBER);
            type = BIND_TEL_TYPE;
            nextBtn.setText(R.string.ensure);
        } else if (getResources().getString(R.string.change_tel_number).equals(title)) {
            if (isNext) {
                tel.setHint(R.string.change_new_tel_hint);
            } else {
                tel.setHint(R.string.change_old_tel_hint);
            }
            tel.setInputType(InputType.TYPE_CLASS_NUMBER);
            type = CHANGE_TEL_TYPE;
            nextBtn.setText(R.string.next);
        } else if (getResources().getString(R.string.bind_emali_address).equals(title)) {
            tel.setHint(R.string.bind_emali_hint);
            type = BIND_EMAIL_TYPE;
            nextBtn.setText(R.string.ensure);
        } else if (getResources().getString(R.string.change_email_address).equals(title)) {
            if (isNext) {
                tel.setHint(R.string.change_new_email_hint);
            } else {
                tel.setHint(R.string.change_old_email_hint);
            }
            type = CHANGE_EMAIL_TYPE;
            nextBtn.setText(R.string.next);
        }
    }

    /**
     * Runs on every focus change of either field, on gaining focus as well as losing it.
     */
    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Before any check, fills the session's guild and coop ids from the stored lock info
            // when no guild id is set; if LockInfoUtils returns null, both stay as they were.
            if (TextUtils.isEmpty(mSession.getGuildid())) {
                LockInfo lockinfo = LockInfoUtils.getLockInfo(BindSecurityCenterActivity.this);
                if (null != lockinfo) {
                    mSession.setGuildid(lockinfo.getGuildid());
                    mSession.setCoopId(lockinfo.getCoopid());
                }
            }

            // Checks only the field that just lost focus. An empty field shakes and shows a phone
            // or email prompt, depending on type. A non-empty phone number is accepted as is,
            // while email flows also run Utils.isEmail.
            if (!hasFocus) {
                switch (v.getId()) {
                    case R.id.tel:
                        if (TextUtils.isEmpty(tel.getText().toString())) {
                            if (type == BIND_TEL_TYPE || type == CHANGE_TEL_TYPE) {
                                ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_tel));
                            } else if (type == BIND_EMAIL_TYPE || type == CHANGE_EMAIL_TYPE) {
                                ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_email));
                            }
                            tel.setShakeAnimation();
                        } else {
                            if (type == BIND_EMAIL_TYPE || type == CHANGE_EMAIL_TYPE) {
                                if (!Utils.isEmail(tel.getText().toString())) {
                                    tel.setShakeAnimation();
                                    ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_email_illegal));
                                }
                            }
                        }
                        break;
                    case R.id.verification_code:
                        if (TextUtils.isEmpty(verificationCode.getText().toString())) {
                            ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_verification_code));
                            verificationCode.setShakeAnimation();
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The buttons handled here are next_btn (submit) and send_identifying_code_btn (request a
        // code); other ids are ignored.
        switch (v.getId()) {
            case R.id.next_btn:
                // Both fields must be filled, or a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(tel.getText().toString())) {
                    if (type == BIND_TEL_TYPE || type == CHANGE_TEL_TYPE) {
                        ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_tel));
                    } else if (type == BIND_EMAIL_TYPE || type == CHANGE_EMAIL_TYPE) {
                        ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_email));
                    }
                    return;
                }

                if (TextUtils.isEmpty(verificationCode.getText().toString())) {
                    ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_verification_code));
                    return;
                }
                WaitDialog.show(BindSecurityCenterActivity.this, getResources().getString(R.string.wait_loading))
                        .setTheme(DialogSettings.THEME.DARK);
                // Keeps the submitted address for onSuccess to store.
                telStr = tel.getText().toString();
                // The last argument is 2 for both bind flows and for the second change pass, and 1
                // for the first change pass, which works on the old address. For example, changing
                // a phone before isNext is set sends 1.
                if (type == BIND_TEL_TYPE || type == BIND_EMAIL_TYPE) {
                    MarketAPI.bindTelOrEmail(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), mSession.getUserId(), mSession.getUserName(), verificationCode.getText().toString(), 2);
                } else if (type == CHANGE_TEL_TYPE || type == CHANGE_EMAIL_TYPE) {
                    if (isNext) {
                        MarketAPI.bindTelOrEmail(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), mSession.getUserId(), mSession.getUserName(), verificationCode.getText().toString(), 2);
                    } else {
                        MarketAPI.bindTelOrEmail(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), mSession.getUserId(), mSession.getUserName(), verificationCode.getText().toString(), 1);
                    }
                }

                break;
            case R.id.send_identifying_code_btn:
                // A code is asked for only when the field is filled and, in email flows, holds a
                // valid address.
                if (TextUtils.isEmpty(tel.getText().toString())) {
                    if (type == BIND_TEL_TYPE || type == CHANGE_TEL_TYPE) {
                        ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_tel));
                    } else if (type == BIND_EMAIL_TYPE || type == CHANGE_EMAIL_TYPE) {
                        ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_email));
                    }
                    return;
                }
                if ((type == BIND_EMAIL_TYPE || type == CHANGE_EMAIL_TYPE) && !Utils.isEmail(tel.getText().toString())) {
                    ToastUtil.showLongToast(BindSecurityCenterActivity.this, getResources().getString(R.string.notification_input_email_illegal));
                    return;
                }


                // The last argument to getIdentifyingCode depends on the flow and the pass. Bind
                // flows and the second change pass send 1 for a phone and 2 for an email. The
                // first change pass sends 5 for a phone and 4 for an email; for example, changing
                // an email before isNext is set sends 4.
                if (type == BIND_TEL_TYPE || type == BIND_EMAIL_TYPE) {
                    if (type == BIND_TEL_TYPE) {
                        MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 1);
                    } else if (type == BIND_EMAIL_TYPE) {
                        MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 2);
                    }
                } else if (type == CHANGE_TEL_TYPE || type == CHANGE_EMAIL_TYPE) {
                    if (isNext) {
                        if (type == CHANGE_TEL_TYPE) {
                            MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 1);
                        } else if (type == CHANGE_EMAIL_TYPE) {
                            MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 2);
                        }
                    } else {
                        if (type == CHANGE_TEL_TYPE) {
                            MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 5);
                        } else if (type == CHANGE_EMAIL_TYPE) {
                            MarketAPI.getIdentifyingCode(BindSecurityCenterActivity.this, BindSecurityCenterActivity.this, tel.getText().toString(), 4);
                        }
                    }
                }

                // The countdown starts as soon as the request is sent, without waiting for its
                // result, so the button stays locked for 60 seconds whatever the outcome.
                countDownTimer.start();
                break;
        }
    }

    /**
     * The order matters: the views must exist before switchType uses them, and title and isNext
     * must be read from the intent before switchType runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_security_center);
        initView();
        isLogin = getIntent().getIntExtra("login", 0);
        title = getIntent().getStringExtra("title");
        isNext = getIntent().getBooleanExtra("isNext", false);
        mTitleBar.setTitle(title);
        switchType(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from writing into the send button after the screen is gone.
        countDownTimer.cancel();
    }

    /**
     * Failures show a fixed error text from Constants; a failed bind request also calls
     * TipDialog.dismiss before its toast.
     */
    @Override
    public void onError(int requestCode, int errorCode) {
        switch (requestCode) {
            // The code request and the bind request report errors here; other request codes are ignored.
            case MarketAPI.ACTION_GET_IDENTIFYING_CODE: {
                ToastUtil.showLongToast(this, Constants.ERROR_SEND_IDENTIFING_CODE);
            }
            break;
            case MarketAPI.ACTION_BIND_TEL_OR_EMAIL: {
                TipDialog.dismiss();
                ToastUtil.showLongToast(this, Constants.ERROR_CHECK_IDENTIFYING_CODE);
            }
            break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        switch (requestCode) {

            // A successful code request shows the server's msg unchanged; a null or unexpected
            // result shows the check-code error instead.
            case MarketAPI.ACTION_GET_IDENTIFYING_CODE: {
                if (data != null && (data instanceof InfoAndContent)) {
                    InfoAndContent infoAndContent = (InfoAndContent) data;
                    ToastUtil.showLongToast(this, infoAndContent.msg);

                } else {
                    ToastUtil.showLongToast(this, Constants.ERROR_CHECK_IDENTIFYING_CODE);
                }
            }
            break;
            case MarketAPI.ACTION_BIND_TEL_OR_EMAIL: {
                // Called before the result is checked, so it runs on every outcome of the bind
                // request.
                TipDialog.dismiss();
                if (data != null && (data instanceof InfoAndContent)) {
                    InfoAndContent infoAndContent = (InfoAndContent) data;
                    // Only status 1 goes on; any other status just shows the returned msg and
                    // leaves the form as it is.
                    if (infoAndContent.status == 1) {
                        if (type == BIND_TEL_TYPE || type == BIND_EMAIL_TYPE) {
                            if (type == BIND_TEL_TYPE) {
                                mSession.setTel(telStr);
                            } else if (type == BIND_EMAIL_TYPE) {
                                mSession.setEmail(telStr);
                            }
                            // With isLogin 0, the user is sent to UserCenterActivity and this
                            // screen closes. With isLogin 1, the response content is parsed as
                            // UserInfo JSON and copied into the session as a full login: the token
                            // goes to both the session and the network cache, a refresh event is
                            // posted, IM registration is done and the login flag is set before the
                            // screens close.
                            if (isLogin == 0) {
                                Utils.toOtherClass(BindSecurityCenterActivity.this, UserCenterActivity.class);
                                ToastUtil.showLongToast(BindSecurityCenterActivity.this, infoAndContent.msg);
                                Utils.finish(BindSecurityCenterActivity.this);
                            } else if (isLogin == 1) {
                                UserInfo userInfo = new Gson().fromJson(infoAndContent.getContent(),UserInfo.class);
                                mSession.setIsLoginPwd(userInfo.getIs_set_pwd());
                                mSession.setuserEmail(userInfo.getEmail());
                                mSession.setUserLogo(userInfo.getLogo());
                                mSession.setUserName(userInfo.getUsername());
                                mSession.setNickName(userInfo.getNickname());
                                mSession.setUserId(userInfo.getUid());
                                mSession.setMoney(userInfo.getMoney());
                                mSession.setQuanmoney(userInfo.getQuanmoney());
                                mSession.setCount_credit(userInfo.getCount_credit());
                                mSession.setCount_experience(userInfo.getCount_experience());
                                mSession.setIsChannleUser(false);
                                mSession.setToken(userInfo.getToken());
                                mSession.setDiamond(Commons.resolveBigDecimalMoney(userInfo.getDiamond(),0));
                                mSession.setLevel(userInfo.getLevel());
                                mSession.setCountforce(userInfo.getCountforce());
                                mSession.setIdNumber(userInfo.getIdnumber());
                                mSession.setRealname(userInfo.getRealname());
                                CacheSpManager.instance().savaToken(userInfo.getToken());
                                //发送刷新用户信息
                                EventBus.getDefault().post(new RefreshUserEvent(false));

                                //注册网易云通信
                                IMHelper.register(userInfo.getUid(), userInfo.getToken(), userInfo.getYx_accid(), userInfo.getYx_token());

                                //保存登录状态
                                mSession.setLogin(true);
                                // Closes the login screen through LoginActivity's static activity
                                // field, and then this screen.
                                Utils.finish(LoginActivity.activity);
                                Utils.finish(BindSecurityCenterActivity.this);
                            }

                        } else if (type == CHANGE_TEL_TYPE || type == CHANGE_EMAIL_TYPE) {
                            // Second pass: store the new value, show the login prompt, sign out of
                            // the IM service, post a refresh event with true and close every
                            // activity except MainTabActivity.
                            if (isNext) {
                                if (type == CHANGE_TEL_TYPE) {
                                    mSession.setTel(telStr);
                                } else if (type == CHANGE_EMAIL_TYPE) {
                                    mSession.setEmail(telStr);
                                }
                                MyHelp.showLogin(this);
                                //退出云信账号
                                AuthService authService = NIMClient.getService(AuthService.class);
                                authService.logout();
                                //发送刷新用户信息
                                EventBus.getDefault().post(new RefreshUserEvent(true));
                                ActivityStack.closeExcept(MainTabActivity.class);
                            } else {
                                // First pass: relaunch this activity with the same title and
                                // isNext set to true, so the user can enter the new address. This
                                // instance is not finished and stays underneath.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", title);
                                bundle.putBoolean("isNext", true);
                                Utils.toOtherClass(this, BindSecurityCenterActivity.class, bundle);
                            }
                        }
                    } else {
                        ToastUtil.showLongToast(this, infoAndContent.msg);
                    }
                } else {
                    // A null or non-InfoAndContent result falls back to the check-code error.
                    ToastUtil.showLongToast(this, Constants.ERROR_CHECK_IDENTIFYING_CODE);
                }
            }
            break;
        }
    }

}
