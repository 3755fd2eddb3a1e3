/*
 * Runs the sign-in screen: account-and-password login, phone-and-SMS-code login, and WeChat, QQ or
 * Weibo login through the Umeng social SDK. One shared click listener sends each button to its
 * flow, and the codeLogin flag decides how the second input box is read and which request doLogin
 * sends. Password and third-party logins go through MarketAPI, and onSuccess and onError read
 * their results by action type; code login uses GuildManager callbacks instead. A complete success
 * copies the returned UserInfo into mSession, saves the token, registers IMHelper and closes the
 * screen, but a third-party or code login whose user has no phone number opens the phone-binding
 * screen instead.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.IMHelper;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheSpManager;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.LockInfo;
import cn.cy.mobilegames.discount.sy16169.model.UserInfo;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LockInfoUtils;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements OnTitleBarListener {
    private static LoginActivity instance;
    /**
     * Set to the newest instance in onCreate, then used as the context for toasts and passed in
     * the first two argument positions of every MarketAPI call made here.
     */
    public static LoginActivity activity;
    private ClearEditText userNameEt, userPwdEt;
    private ImageView navRightBtn, wbBtn, searchBtn, qqBtn;
    private TextView navTitle;
    private ImageView backBtn, ivWeiboLogin, ivQQLogin, ivWxLogin;
    private ImageView ivBack;
    private TextView forgetTv, registerTv;
    private TextView tvChangeLogin, tvGetCode;
    private View mobileLine, pwdLine;
    private QMUIRoundButton loginBtn;
    private Button loginSinaBtn, loginQqBtn;
    private String userName, password;
    private LinearLayout lyCode;
    /**
     * False means account-and-password mode; true means phone-and-SMS-code mode, where userPwdEt
     * holds the code. It is changed only by the tvChangeLogin click.
     */
    private boolean codeLogin = false;
    /**
     * Request code checked in onActivityResult: a child screen returning RESULT_OK with a true
     * "login" extra under this code closes this screen as well.
     */
    private final int REQUEST_LOGIN = 17;

    /**
     * Click handler shared by every clickable view wired in initView; it dispatches on the view
     * id.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.login_btn:        //登录
                    doLogin();
                    break;
                case R.id.forget_tv:        //忘记密码
                    ForgetPwdActivity.start(LoginActivity.this);
                    break;
                case R.id.register_tv:      //注册
                    Utils.toOtherClass(activity, TelRegisterActivity.class, 4);
                    break;
                case R.id.tvChangeLogin://切换登录方式
                    // Leaving code mode hides the code row and restores masked text input for a
                    // password; the else branch does the reverse and shows the code row with a
                    // numeric keyboard.
                    if (codeLogin) {
                        lyCode.setVisibility(View.GONE);
                        userPwdEt.setHint(getResources().getString(R.string.please_enter_your_account_password));
                        userPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        tvChangeLogin.setText(getResources().getString(R.string.Login_with_verification_code));
                    } else {
                        lyCode.setVisibility(View.VISIBLE);
                        userPwdEt.setHint(getResources().getString(R.string.please_enter_your_verification_code));
                        userPwdEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        tvChangeLogin.setText(getResources().getString(R.string.account_password_login));
                    }
                    // The box is cleared because its text is a password in one mode and an SMS
                    // code in the other. The flag is flipped last, after the views already show
                    // the new mode.
                    userPwdEt.setText("");
                    codeLogin = !codeLogin;
                    break;
                case R.id.tvGetCode://获取验证码
                    // An empty phone number stops here, before getCode starts the resend
                    // countdown.
                    String tel = userNameEt.getText().toString().trim();
                    if (TextUtils.isEmpty(tel)) {
                        ToastUtils.showToast(R.string.please_enter_phone_number);
                        return;
                    }
                    // Moves focus to the code box so the user can type the code once it arrives.
                    userPwdEt.requestFocus();
                    getCode(tel);
                    break;
                case R.id.ivWeiboLogin:    //微博登录
                    doThirdPartyLogin(SHARE_MEDIA.SINA);
                    break;
                case R.id.ivQQLogin:    //qq登录
                    // QQ and WeChat require an installed client before authorisation starts. Weibo
                    // is started without such a check.
                    boolean isInstalledQQ = CommonUtil.isQQClientAvailable(LoginActivity.this);
                    if (isInstalledQQ) {
                        doThirdPartyLogin(SHARE_MEDIA.QQ);
                    } else {
                        ToastUtils.showToast(getString(R.string.please_install_qq_first));
                    }
                    break;
                case R.id.ivWxLogin:       //微信授权登录
                    //第一步：判断有无安装微信app
                    boolean isInstalledWx = CommonUtil.isWeixinAvilible(LoginActivity.this);
                    if (isInstalledWx) {
                        //第二步：开始授权
                        doThirdPartyLogin(SHARE_MEDIA.WEIXIN);
                    } else {
                        ToastUtils.showToast(R.string.please_install_wechat_first);
                    }
                    break;
                case R.id.ivBack:
                    finish();
                    break;
            }
        }
    };
    /**
     * Resend lockout for the SMS code: 60 s in total, ticking once a second. Example: with 42,300
     * ms left the label reads "(42" plus the seconds string plus ")", because the long division
     * drops the fraction. getCode starts it and onDestroy cancels it.
     */
    private CountDownTimer cdt = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetCode.setText("(" + l / 1000 + getResources().getString(R.string.second) + ")");
            // Disabling on each tick keeps the button off until onFinish enables it again and
            // restores its label.
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getString(R.string.get_verification_code));
        }
    };
    /**
     * Gets the profile map from UMShareAPI.getPlatformInfo and turns it into a backend login
     * request. The platform is matched by the enum's name, and a null map sends nothing.
     */
    UMAuthListener thirdPartyLoginListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The dialog opens before the platform branch. The result handlers close it with
            // TipDialog.dismiss.
            WaitDialog.show(LoginActivity.this, getResources().getString(R.string.logging_in))
                    .setTheme(DialogSettings.THEME.DARK);
            // If the WeChat map has no uid, the code takes its access_token and openid keys and
            // fetches the profile itself in getUserInfo. If a uid is present, it uses the map's
            // own name, iconurl and accessToken.
            if ("WEIXIN".equals(share_media.name()) && map != null) {
                String uid = map.get("uid");
                if (TextUtils.isEmpty(uid)) {
                    String access_token = map.get("access_token");
                    String openid = map.get("openid");
                    getUserInfo(access_token, openid);
                } else {
                    String iconurl = map.get("iconurl");
                    String accessToken = map.get("accessToken");
                    String name = map.get("name");
                    String endecodename = "";
                    try {
                        // The display name is URL-encoded as UTF-8 before sending. If encoding
                        // throws, the empty string set just above is sent instead.
                        endecodename = URLEncoder.encode(name, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtils.e("------endcodename--:" + endecodename + "-----iconurl----:" + iconurl);
                    // The WeChat uid goes into thirdLogin's openid parameter; thirdLogin adds the
                    // "wx" tag.
                    thirdLogin(uid, endecodename, iconurl, accessToken);
                }
            } else if ("QQ".equals(share_media.name()) && map != null) {
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                String accessToken = map.get("accessToken");
                String endecodename = "";
                try {
                    endecodename = URLEncoder.encode(name, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // When the session's unionid switch equals "1", the QQ unionid replaces openid as
                // the identifier sent.
                if (mSession.getIsUseUnionId().equals("1")) {
                    openid = unionid;
                }
                // Sends the chosen identifier with the encoded name, avatar URL, token, the "qq"
                // platform tag and the device IMEI.
                MarketAPI.getOtherLogin(activity, activity, openid, endecodename, iconurl, accessToken, "qq", mSession.getIMEI());
            } else if ("SINA".equals(share_media.name()) && map != null) {
                String sina_uid = map.get("uid");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                String accessToken = map.get("accessToken");
                String endecodename = "";
                try {
                    endecodename = URLEncoder.encode(name, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Weibo sends its uid directly as the identifier, with the "sina" tag.
                MarketAPI.getOtherLogin(activity, activity, sina_uid, endecodename, iconurl, accessToken, "sina", mSession.getIMEI());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Error and cancel only hide the dialog. No toast is shown and the screen stays open.
            TipDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            TipDialog.dismiss();
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context, such as
     * an application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is assigned before the layout is built, because the click, toast and
        // API paths read it.
        activity = this;
        setContentView(R.layout.activity_login);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        initData();
    }

    private void initView() {
        loginBtn = (QMUIRoundButton) findViewById(R.id.login_btn);
        mobileLine = findViewById(R.id.mobileLine);
        pwdLine = findViewById(R.id.pwdLine);
        forgetTv = (TextView) findViewById(R.id.forget_tv);
        registerTv = (TextView) findViewById(R.id.register_tv);
        userNameEt = (ClearEditText) findViewById(R.id.username);
        userPwdEt = (ClearEditText) findViewById(R.id.password);
        tvGetCode = findViewById(R.id.tvGetCode);
        lyCode = findViewById(R.id.lyCode);
        tvChangeLogin = findViewById(R.id.tvChangeLogin);
        ivQQLogin = findViewById(R.id.ivQQLogin);
        ivWxLogin = findViewById(R.id.ivWxLogin);
        ivWeiboLogin = findViewById(R.id.ivWeiboLogin);
        ivBack = findViewById(R.id.ivBack);

        //事件
        registerTv.setOnClickListener(onClick);
        loginBtn.setOnClickListener(onClick);
        forgetTv.setOnClickListener(onClick);
        tvGetCode.setOnClickListener(onClick);
        tvChangeLogin.setOnClickListener(onClick);
        ivQQLogin.setOnClickListener(onClick);
        ivWxLogin.setOnClickListener(onClick);
        ivWeiboLogin.setOnClickListener(onClick);
        ivBack.setOnClickListener(onClick);

        loginBtn.setChangeAlphaWhenPress(true);

        //当EditText获取到焦点的时候
        userNameEt.setOnFocusChangeListener((view, b) -> {
            //输入框下方分割线选中状态
            setEtFocus(mobileLine, b);
            // Every focus change, gained or lost, reloads the stored lock info and copies its
            // guild and coop ids into the session. A null lock info leaves the session unchanged.
            LockInfo lockInfo = LockInfoUtils.getLockInfo(this);
            if (lockInfo != null) {
                mSession.setGuildid(lockInfo.getGuildid());
                mSession.setCoopId(lockInfo.getCoopid());
            }

        });
        userPwdEt.setOnFocusChangeListener((view, b) -> {
            //输入框下方分割线选中状态
            setEtFocus(pwdLine, b);
            // Same refresh as for the account box, so focusing either box updates the ids.
            LockInfo lockInfo = LockInfoUtils.getLockInfo(this);
            if (lockInfo != null) {
                mSession.setGuildid(lockInfo.getGuildid());
                mSession.setCoopId(lockInfo.getCoopid());
            }
        });

    }


    /**
     * A non-zero "error" int extra from the launching intent is shown as a long toast; 0, the
     * default when the extra is absent, shows nothing. A phone number saved in the session
     * prefills the account box.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            int error = intent.getIntExtra("error", 0);
            if (error != 0)
                ToastUtil.showLongToast(this, error);
        }
        if (!TextUtils.isEmpty(mSession.getTel()))
            userNameEt.setText(mSession.getTel());
        // Builds the register link as the hint string followed by the register word inside a
        // colored font tag, rendered through Html.fromHtml.
        registerTv.setText(Html.fromHtml(getResources().getString(R.string.login_hint_1) +"<font color= '#FF537E'>"+ getResources().getString(R.string.register) + "</font>"));
    }

    /**
     * Colors the line under an input box: main color while it has focus, divider color otherwise.
     */
    private void setEtFocus(View view, boolean b) {
        if (b) {
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_color));
        }
    }

    /**
     * Checks both boxes for the current mode; an empty field shows a toast and returns before any
     * dialog or request. Code mode shows the wait dialog and then calls verificationCodeLogin.
     * Password mode sends the raw, untrimmed text to MarketAPI.doLogin and then shows the dialog.
     */
    private void doLogin() {
        userName = userNameEt.getText().toString();
        password = userPwdEt.getText().toString();
        if (codeLogin) {
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showToast(getString(R.string.please_enter_your_mobile_number));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(R.string.please_enter_verification_code);
                return;
            }
            WaitDialog.show(this, getResources().getString(R.string.logging_in)).setTheme(DialogSettings.THEME.DARK);
            verificationCodeLogin();

        } else {
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showLongToast(LoginActivity.activity, getString(R.string.please_enter_your_mobile_number));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showLongToast(LoginActivity.activity, Constants.PLEASE_ENTER_PASSWORD);
                return;
            }
            MarketAPI.doLogin(activity, activity, userName, password);
            WaitDialog.show(this, R.string.logging_in).setTheme(DialogSettings.THEME.DARK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the Umeng SDK first, so that third-party authorisation that
        // returns through this activity can finish and reach thirdPartyLoginListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Under REQUEST_LOGIN with RESULT_OK, a true "login" extra closes this screen. A missing
        // extra counts as false.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            boolean isLogin = Boolean.valueOf(data.getBooleanExtra("login", false));
            if (isLogin)
                Utils.finish(activity);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Used by code login and the ACTION_OTHER_LOGIN result. With no phone number on the account,
     * it stores only the id, name and password flag and opens BindSecurityCenterActivity with a
     * title and login=1, without marking the session logged in. Otherwise it stores the full
     * profile, saves the token, posts RefreshUserEvent, registers IMHelper, marks the session
     * logged in and closes.
     */
    private void loginSuccess(UserInfo info) {
        // The dialog is shown again because both callers dismiss it before calling here. Each
        // branch dismisses it before moving on.
        WaitDialog.show(this, getResources().getString(R.string.logging_in)).setTheme(DialogSettings.THEME.DARK);
        if (TextUtils.isEmpty(info.getTell())) {
            TipDialog.dismiss();
            mSession.setUserId(info.getUid());
            mSession.setUserName(info.getUsername());
            mSession.setIsLoginPwd(info.getIs_set_pwd());

            Bundle bundle = new Bundle();
            bundle.putString("title", getResources().getString(R.string.bind_tel_number));
            bundle.putInt("login", 1);
            Utils.toOtherClass(this, BindSecurityCenterActivity.class, bundle);
        } else {
            mSession.setIsLoginPwd(info.getIs_set_pwd());
            mSession.setuserEmail(info.getEmail());
            mSession.setUserLogo(info.getLogo());
            mSession.setUserName(info.getUsername());
            mSession.setNickName(info.getNickname());
            mSession.setUserId(info.getUid());
            mSession.setMoney(info.getMoney());
            mSession.setQuanmoney(info.getQuanmoney());
            mSession.setCount_credit(info.getCount_credit());
            mSession.setCount_experience(info.getCount_experience());
            mSession.setIsChannleUser(false);
            mSession.setToken(info.getToken());
            mSession.setDiamond(Commons.resolveBigDecimalMoney(info.getDiamond(), 0));
            mSession.setLevel(info.getLevel());
            mSession.setCountforce(info.getCountforce());
            mSession.setIdNumber(info.getIdnumber());
            mSession.setRealname(info.getRealname());
            // The token is kept both in the session and in CacheSpManager's store.
            CacheSpManager.instance().savaToken(info.getToken());
            // Posted on the default EventBus so that subscribers learn the signed-in user has
            // changed.
            EventBus.getDefault().post(new RefreshUserEvent(false));
            //登录云信
            IMHelper.register(info.getUid(), info.getToken(), info.getYx_accid(), info.getYx_token());

            // The login flag and phone number are set only on this full-profile branch, after IM
            // registration and right before the screen closes.
            mSession.setLogin(true);
            mSession.setTel(info.getTell());
            TipDialog.dismiss();

            ToastUtil.showLongToast(activity, Constants.LOGIN_SUCCESS);
            Utils.finish(activity);
        }
    }

    /**
     * The title-bar left button closes the screen; title and right-button clicks do nothing.
     */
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page tracking comes as a pair: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so its ticks no longer touch tvGetCode after the activity is
        // destroyed.
        cdt.cancel();
    }

    @Override
    public void onSuccess(int type, Object msg) {
        TipDialog.dismiss();
        switch (type) {
            // Password login copies the profile into the session here instead of calling
            // loginSuccess, so there is no phone-binding step on this path.
            case MarketAPI.ACTION_DO_LOGIN:
                if (msg != null && msg instanceof InfoAndContent) {
                    InfoAndContent infoAndContent = (InfoAndContent) msg;
                    if (infoAndContent.status == 1) {
                        String content = infoAndContent.content;
                        if (content != null) {
                            UserInfo info = JsonMananger.jsonToBean(
                                    content, UserInfo.class);

                            mSession.setuserEmail(info.getEmail());
                            mSession.setUserLogo(info.getLogo());
                            mSession.setUserName(info.getUsername());
                            mSession.setTel(info.getTell());
                            mSession.setNickName(info.getNickname());
                            mSession.setUserId(info.getUid());
                            mSession.setMoney(info.getMoney());
                            mSession.setQuanmoney(info.getQuanmoney());
                            mSession.setCount_credit(info.getCount_credit());
                            mSession.setCount_experience(info.getCount_experience());
                            mSession.setLogin(true);
                            mSession.setIsChannleUser(false);
                            mSession.setIsLoginPwd(info.getIs_set_pwd());
                            mSession.setToken(info.getToken());
                            mSession.setDiamond(Commons.resolveBigDecimalMoney(info.getDiamond(), 0));
                            mSession.setLevel(info.getLevel());
                            mSession.setCountforce(info.getCountforce());
                            mSession.setIdNumber(info.getIdnumber());
                            mSession.setRealname(info.getRealname());
                            CacheSpManager.instance().savaToken(info.getToken());
                            EventBus.getDefault().post(new RefreshUserEvent(false));

                            //登录云信
                            IMHelper.register(info.getUid(), info.getToken(), info.getYx_accid(), info.getYx_token());

                            ToastUtil.showLongToast(activity, Constants.LOGIN_SUCCESS);
                            Utils.finish(activity);
                            return;

                        }
                    }
                    // Reached when status is not 1 or content is null; the success path returns
                    // before this line.
                    ToastUtil.showLongToast(activity, infoAndContent.info);
                    mSession.setLogin(false);
                } else {
                    mSession.setLogin(false);
                    ToastUtil.showLongToast(activity, Constants.LOGIN_FAILURE_AND_RETRY);
                }
                break;

            // Fills the session the same way as ACTION_DO_LOGIN, except that it posts no
            // RefreshUserEvent and leaves the channel-user flag unchanged.
            case MarketAPI.ACTION_LOGIN_SINA:
                if (msg != null && msg instanceof InfoAndContent) {
                    InfoAndContent infoAndContent = (InfoAndContent) msg;
                    if (infoAndContent.status == 1) {
                        String content = infoAndContent.content;
                        if (content != null) {
                            UserInfo info = JsonMananger.jsonToBean(
                                    content, UserInfo.class);

                            mSession.setuserEmail(info.getEmail());
                            mSession.setUserLogo(info.getLogo());
                            mSession.setNickName(info.getNickname());
                            mSession.setUserName(info.getUsername());
                            mSession.setUserId(info.getUid());
                            mSession.setTel(info.getTell());
                            mSession.setMoney(info.getMoney());
                            mSession.setQuanmoney(info.getQuanmoney());
                            mSession.setCount_credit(info.getCount_credit());
                            mSession.setCount_experience(info.getCount_experience());
                            mSession.setLogin(true);
                            mSession.setToken(info.getToken());
                            mSession.setDiamond(Commons.resolveBigDecimalMoney(info.getDiamond(), 0));
                            mSession.setLevel(info.getLevel());
                            mSession.setCountforce(info.getCountforce());
                            mSession.setIdNumber(info.getIdnumber());
                            mSession.setRealname(info.getRealname());

                            CacheSpManager.instance().savaToken(info.getToken());
                            //登录云信
                            IMHelper.register(info.getUid(), info.getToken(), info.getYx_accid(), info.getYx_token());

                            ToastUtil.showLongToast(activity, Constants.LOGIN_SUCCESS);
                            Utils.finish(activity);
                            return;

                        }
                    }
                    ToastUtil.showLongToast(activity, infoAndContent.info);
                    mSession.setLogin(false);
                } else {
                    mSession.setLogin(false);
                    ToastUtil.showLongToast(activity, Constants.LOGIN_FAILURE_AND_RETRY);
                }
                break;

            // This result goes through loginSuccess, which may send the user to phone binding
            // instead of closing the screen.
            case MarketAPI.ACTION_OTHER_LOGIN:
                if (msg != null && msg instanceof InfoAndContent) {
                    InfoAndContent infoAndContent = (InfoAndContent) msg;
                    if (infoAndContent.status == 1) {
                        String content = infoAndContent.content;
                        if (content != null) {
                            loginSuccess(JsonMananger.jsonToBean(content, UserInfo.class));
                            return;
                        }
                    }
                    ToastUtil.showLongToast(activity, infoAndContent.info);
                    mSession.setLogin(false);
                } else {
                    mSession.setLogin(false);
                    ToastUtil.showLongToast(activity, Constants.LOGIN_FAILURE_AND_RETRY);
                }
                break;
        }
    }

    @Override
    public void onError(int type, int error) {
        TipDialog.dismiss();
        switch (type) {
            case MarketAPI.ACTION_DO_LOGIN:
            case MarketAPI.ACTION_LOGIN_SINA:
            case MarketAPI.ACTION_OTHER_LOGIN:
                mSession.setLogin(false);
                ToastUtil.showLongToast(activity, Constants.LOGIN_FAILURE_AND_RETRY);
                break;

        }
    }

    //获取短信验证码
    private void getCode(String tel) {
        // The countdown starts before the request, so the button stays locked even if sending
        // fails. A failure shows the returned message, and a null result shows nothing.
        cdt.start();
        GuildManager.instance().getCode(tel, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataFailure(ErrorMessage reason) {
                ToastUtils.showToast(reason.getMsg());
            }

            @Override
            public void onDataLoaded(SuperResult result) {
                if (result == null) return;
                ToastUtils.showToast(R.string.send_verification_code_successfully);
            }
        });
    }

    //验证码登录
    private void verificationCodeLogin() {
        // Phone and code are trimmed here before sending. On failure the message is shown and the
        // dialog hidden. On success the dialog is hidden, a null result is ignored, and the data
        // goes to loginSuccess, which reopens the dialog.
        String tel = userNameEt.getText().toString().trim();
        String code = userPwdEt.getText().toString().trim();
        GuildManager.instance().codeLogin(tel, code, new DataSource.Callback<SuperResult<UserInfo>>() {
            @Override
            public void onDataFailure(ErrorMessage reason) {
                ToastUtils.showToast(reason.getMsg());
                TipDialog.dismiss();
            }

            @Override
            public void onDataLoaded(SuperResult<UserInfo> result) {
                TipDialog.dismiss();
                if (result == null) return;
                UserInfo userInfo = result.getData();
                loginSuccess(userInfo);
            }


        });
    }

    /**
     * 调用友盟第三方登录
     *
     * @param share_media 登录类型
     */
    private void doThirdPartyLogin(SHARE_MEDIA share_media) {
        // Asks the SDK to authorise each time profile info is requested, then requests the
        // platform profile. The result goes to thirdPartyLoginListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, thirdPartyLoginListener);
    }

    //三方登录
    private void thirdLogin(String openid, String name, String portrait, String accessToken) {
        // Shows the wait dialog and sends the WeChat identity with the "wx" platform tag and the
        // device IMEI.
        WaitDialog.show(this, getResources().getString(R.string.logging_in)).setTheme(DialogSettings.THEME.DARK);
        MarketAPI.getOtherLogin(activity, activity, openid, name, portrait,
                accessToken, "wx", mSession.getIMEI());
    }

    private void getUserInfo(String access_token, String openid) {
        // Fetches the WeChat profile with a form POST of the token and openid. OkHttp runs the
        // request asynchronously and calls back on its own threads.
        OkHttpClient httpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("access_token", access_token)
                .add("openid", openid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .post(formBody)
                .build();

        //新建一个Call对象
        Call call = httpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure closes the activity instead of showing an error.
                finish();
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                String resultStr = response.body().string();

                try {
                    JSONObject resultJson = new JSONObject(resultStr);
                    String nickname = resultJson.getString("nickname");
                    // The response's unionid field, not openid, becomes the identifier. The
                    // nickname and avatar URL go to thirdLogin without URL encoding, and a missing
                    // JSON field is printed and nothing is sent.
                    String openid = resultJson.getString("unionid");
                    String headimgUrl = resultJson.getString("headimgurl");
                    thirdLogin(openid, nickname, headimgUrl, access_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
