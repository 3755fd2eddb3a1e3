/*
 * Drives phone-number registration and third-party sign-in, then stores the signed-in user in the
 * shared session. For registration, the user asks for an SMS code, which starts a one-minute
 * resend countdown, then submits phone, code and password. A successful register reply triggers a
 * password login with the same phone and password. For third-party sign-in, the Umeng auth
 * listener either fetches a WEIXIN profile over HTTP first or goes straight to
 * MarketAPI.getOtherLogin, and loginSuccess handles that reply. Every MarketAPI result comes back
 * through onSuccess or onError, keyed by request type, and each request shows a wait dialog that
 * the result handlers close with TipDialog.dismiss.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.IMHelper;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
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
import cn.cy.mobilegames.discount.sy16169.util.PhoneCat;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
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

/**
 * Serves as its own click and title-bar listener, and is passed as the listener to each MarketAPI
 * call, so all network results return to onSuccess and onError below.
 */
public class TelRegisterActivity extends BaseActivity implements View.OnClickListener, OnTitleBarListener {


    /**
     * Bound in initView, which onCreate calls right after setContentView; every listener and timer
     * callback below dereferences these views, so none may run before initView.
     */
    private TextView sendIdentifyingCodeBtn;
    private ImageView ivBack;
    private TextView forgetTv;
    private ClearEditText pwd;
    private ClearEditText tel;
    /**
     * Underlines beneath the phone, password and code fields, recoloured by setEtFocus when their
     * field gains or loses focus.
     */
    private View mobileLine;
    private View pwdLine;
    private View codeLine;
    private ImageView ivWxLogin;
    private ClearEditText identifyingCode;
    private QMUIRoundButton registerBtn;
    private TextView agreementTv;
    private TextView loginTv;
    private ImageView isReadBtn;


    // 是否已阅读协议
    private boolean isCheck = true;
    /**
     * Captured from the fields when the register button passes validation, so the login that
     * follows a successful registration uses exactly the submitted phone and password.
     */
    private String pwdStr;
    private String telStr;

    /** 验证码倒计时 */
    private CountDownTimer cdt = new CountDownTimer(60 * 1000, 1000) {

        // Runs once a second after cdt.start(); for example millisUntilFinished 59400 becomes 59
        // through integer division, so the button reads "(59" plus the seconds label and ")". The
        // button stays disabled on each tick so a second code cannot be requested mid-countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            sendIdentifyingCodeBtn.setText("(" + (int)(millisUntilFinished / 1000) + getResources().getString(R.string.second)+ ")");
            sendIdentifyingCodeBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // After the full 60000 ms the button is usable again and regains its send-code label;
            // onDestroy cancels the timer so these callbacks do not touch a destroyed screen.
            sendIdentifyingCodeBtn.setEnabled(true);
            sendIdentifyingCodeBtn.setText(getResources().getString(R.string.send_identifying_code));
        }
    };

    /**
     * 三方登陆方法
     *
     * @param type
     */

    private void doThirdPartyLogin(SHARE_MEDIA type) {
        // The wait dialog opened here is closed by TipDialog.dismiss in the auth listener's error
        // and cancel callbacks, or later by the login result handlers.
        WaitDialog.show(this, getResources().getString(R.string.logging_in)).setTheme(DialogSettings.THEME.DARK);
        UMShareConfig config = new UMShareConfig();
        // The config is installed on the shared UMShareAPI before getPlatformInfo so that it
        // applies to this profile request.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // 参数1为当前Activity, 参数2为授权监听器
        UMShareAPI.get(activity).getPlatformInfo(activity, type, authListener);
    }

    /**
     * Receives the result of getPlatformInfo; onComplete branches on the media name, and any media
     * other than WEIXIN, QQ or SINA, or a null map, sends no login request. onStart does nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // An empty uid means the returned map has no usable id, so the profile is fetched
            // again from the access_token and openid through getUserInfo. Otherwise the icon,
            // token and name in the map are used directly.
            if ("WEIXIN".equals(share_media.name()) && map != null) {
                String uid = map.get("uid");
                if (TextUtils.isEmpty(uid)) { // 未绑定微信
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    getUserInfo(accessToken, openId);
                } else { // 获取用户需要的内容
                    String iconUrl = map.get("iconurl");
                    String accessToken = map.get("accessToken");
                    String name = map.get("name");
                    String endcodename = "";

                    try {
                        // UTF-8 is a charset every Java runtime must support, so the catch does
                        // not run in practice and the encoded name is what gets sent.
                        endcodename = URLEncoder.encode(name, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtils.e("------endcodename--:"+endcodename+"-----iconurl----:"+iconUrl+"----accesstoken---:"+accessToken);
                    // The encoded name is what reaches the server; thirdLogin tags the request as
                    // "wx".
                    thirdLogin(uid, endcodename, iconUrl, accessToken);
                }
            } else if ("QQ".equals(share_media.name()) && map != null) {// qq
                // The QQ branch reads uid, but the id it sends is chosen from openid or unionid
                // below.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionId = map.get("unionid");
                String iconUrl = map.get("iconurl");
                String str = map.get("name");
                String accessToken = map.get("accessToken");
                String endcodename = "";
                try {
                    endcodename = URLEncoder.encode(str, "UTF-8");// 编码
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The session flag picks the member id: when getIsUseUnionId is "1" the unionid is
                // sent, otherwise the openid. For example, flag "0" sends the openid.
                String mUserID = mSession.getIsUseUnionId().equals("1")?unionId:openid;
                MarketAPI.getOtherLogin(TelRegisterActivity.this, TelRegisterActivity.this, mUserID, endcodename,
                        iconUrl, accessToken, "qq", mSession.getIMEI());
            } else if ("SINA".equals(share_media.name()) && map != null) {// 微薄
                // SINA sends the platform uid as the member id, together with the encoded name,
                // under the login type "sina".
                String uid = map.get("uid");
                String iconUrl = map.get("iconurl");
                String str = map.get("name");
                String accessToken = map.get("accessToken");
                String endcodename = "";
                try {
                    endcodename = URLEncoder.encode(str, "UTF-8");// 编码
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                MarketAPI.getOtherLogin(TelRegisterActivity.this, TelRegisterActivity.this, uid, endcodename,
                        iconUrl, accessToken, "sina", mSession.getIMEI());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            // Both failure callbacks only close the dialog; the user stays on this screen and no
            // request is made.
            TipDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            TipDialog.dismiss();
        }
    };

    /**
     * Posts access_token and openid as a form to the WEIXIN userinfo endpoint through a new
     * OkHttpClient; enqueue runs the callback on an OkHttp background thread, not the UI thread.
     */
    private void getUserInfo(String accessToken, String openId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Copies handed to the anonymous Callback, which passes the token on to thirdLogin once
        // the profile arrives.
        final String accessToken1 = accessToken;
        final String openId1 = openId;
        FormBody requestBody = new FormBody.Builder().add("access_token", accessToken1).add(
                "openid", openId1).build();

        Request request = new Request.Builder().url("https://api.weixin.qq.com/sns/userinfo").post(
                requestBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure finishes the activity instead of showing an error.
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultUserInfo = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(resultUserInfo);
                    // getString throws when a key is absent, so a reply without nickname, unionid
                    // or headimgurl ends in the catch, which closes the wait dialog and sends no
                    // login request.
                    String nickName = jsonObject.getString("nickname");
                    String unionId = jsonObject.getString("unionid");
                    String headUrl = jsonObject.getString("headimgurl");
                    // The unionid from the profile becomes the member id for the "wx" login; this
                    // call is made from the background callback thread.
                    thirdLogin(unionId, nickName, headUrl, accessToken1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Dialog dismissal is posted to the UI thread because this callback runs on
                    // OkHttp's thread.
                    runOnUiThread(TipDialog::dismiss);
                }
            }
        });
    }

    /**
     * Looks up every view from the layout set in onCreate, builds the agreement label and attaches
     * this activity as the click listener and onFocus as the focus listener.
     */
    private void initView() {
        sendIdentifyingCodeBtn = (TextView)findViewById(R.id.send_identifying_code_btn);
        ivBack = (ImageView)findViewById(R.id.ivBack);
        forgetTv = (TextView)findViewById(R.id.forget_tv);
        pwd = (ClearEditText)findViewById(R.id.pwd);
        tel = (ClearEditText)findViewById(R.id.tel);
        mobileLine = findViewById(R.id.mobileLine);
        pwdLine = findViewById(R.id.pwdLine);
        codeLine = findViewById(R.id.codeLine);
        ivWxLogin = (ImageView)findViewById(R.id.ivWxLogin);
        identifyingCode = (ClearEditText)findViewById(R.id.identifying_code);
        registerBtn = (QMUIRoundButton)findViewById(R.id.register_btn);
        agreementTv = (TextView)findViewById(R.id.agreement_tv);
        loginTv = (TextView)findViewById(R.id.login_tv);
        isReadBtn = (ImageView)findViewById(R.id.is_read_btn);


        // Wraps the app name plus the agreement string in the book-title marks 《 and 》 to form the
        // tappable agreement link text.
        String str = "《" + getResources().getString(R.string.app_name) + getString(R.string.user_agreement) + "》";
        agreementTv.setText(str);
        registerBtn.setChangeAlphaWhenPress(true);
        sendIdentifyingCodeBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);

        agreementTv.setOnClickListener(this);
        loginTv.setOnClickListener(this);


        ivWxLogin.setOnClickListener(this);
        isReadBtn.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        forgetTv.setOnClickListener(this);

        // All three input fields share one focus listener, which tells them apart by view id.
        pwd.setOnFocusChangeListener(onFocus);
        tel.setOnFocusChangeListener(onFocus);
        identifyingCode.setOnFocusChangeListener(onFocus);

    }

    /**
     * Fires on both focus gain and loss. Until the session holds a guild id, each focus change
     * tries to copy the guild and coop ids from the stored LockInfo; a null LockInfo leaves the
     * session unchanged and the check repeats on the next focus change.
     */
    private View.OnFocusChangeListener onFocus =  new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if(TextUtils.isEmpty(mSession.getGuildid())){
                LockInfo lockInfo = LockInfoUtils.getLockInfo(TelRegisterActivity.this);
                if(lockInfo != null){
                    mSession.setGuildid(lockInfo.getGuildid());
                    mSession.setCoopId(lockInfo.getCoopid());
                }
            }
            switch (view.getId()){
                case R.id.tel:
                    setEtFocus(mobileLine,b);
                    break;
                case R.id.pwd:
                    setEtFocus(pwdLine,b);
                    break;
                case R.id.identifying_code:
                    setEtFocus(codeLine,b);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Uses the main colour for the focused field's underline and the divider colour otherwise, so
     * only the active field is highlighted.
     */
    private void setEtFocus(View view,boolean b) {
        if(b){
            view.setBackgroundColor(ContextCompat.getColor(TelRegisterActivity.this,R.color.main_color));
        }else{
            view.setBackgroundColor(ContextCompat.getColor(TelRegisterActivity.this,R.color.divider_color));
        }
    }

    /**
     * Finishes a third-party login. An account with no phone stores only uid, username and the
     * password flag, then opens BindSecurityCenterActivity with a bind-phone title and login=1
     * without setting the login flag. An account with a phone fills the whole session.
     */
    private void loginSuccess(UserInfo info) {
        WaitDialog.show(this, getResources().getString(R.string.logging_in)).setTheme(DialogSettings.THEME.DARK);
        if (TextUtils.isEmpty(info.getTell())) {
            TipDialog.dismiss();
            mSession.setUserId(info.getUid());
            mSession.setUserName(info.getUsername());
            mSession.setIsLoginPwd(info.getIs_set_pwd());// 是否设置登录密码
            Bundle bundle = new Bundle();
            bundle.putString("title",getResources().getString(R.string.bind_tel_number));
            bundle.putInt("login",1);
            Utils.toOtherClass(TelRegisterActivity.this, BindSecurityCenterActivity.class,bundle);
        } else {
            mSession.setIsLoginPwd(info.getIs_set_pwd());// 是否设置登录密码
            mSession.setuserEmail(info.getEmail());
            mSession.setUserLogo(info.getLogo());
            mSession.setUserName(info.getUsername());// 账号
            mSession.setNickName(info.getNickname()); // 昵称
            mSession.setUserId(info.getUid());// uid
            mSession.setMoney(info.getMoney());// 普通币
            mSession.setQuanmoney(info.getQuanmoney());// 代金券
            mSession.setCount_credit(info.getCount_credit());// 积分
            mSession.setCount_experience(info.getCount_experience());// 经验
            mSession.setIsChannleUser(false); // 渠道用户
            mSession.setToken(info.getToken());
            // The diamond value goes through Commons.resolveBigDecimalMoney with 0 before it is
            // stored.
            mSession.setDiamond(Commons.resolveBigDecimalMoney(info.getDiamond(),0));
            mSession.setLevel(info.getLevel());
            mSession.setCountforce(info.getCountforce());
            mSession.setIdNumber(info.getIdnumber());
            mSession.setRealname(info.getRealname());
            // The token is kept both in the session and in CacheSpManager, and the IM account is
            // registered with the uid, token and the two yx credentials.
            CacheSpManager.instance().savaToken(info.getToken());
            //IM账号注册
            IMHelper.register(info.getUid(), info.getToken(), info.getYx_accid(), info.getYx_token());
            // The logged-in flag and phone are set only after every other field and the IM
            // registration are done.
            mSession.setLogin(true);
            mSession.setTel(info.getTell());
            // The dialog is dismissed before the toast, and the screen then closes the two most
            // recent activities.
            TipDialog.dismiss();
            ToastUtils.showToast(Constants.LOGIN_SUCCESS);
            // 关闭最近n个任务栈
            finishRecentActivities(2);
        }
    }

    /**
     * Used only on the WEIXIN paths, both direct and after getUserInfo; it always sends the login
     * type "wx" and the device IMEI from the session.
     */
    private void thirdLogin(String memId, String nickName, String headUrl, String accessToken) {
        MarketAPI.getOtherLogin(this, this, memId, nickName, headUrl, accessToken, "wx", mSession.getIMEI());
    }

    /**
     * nav_left_btn, ivBack and login_tv all just finish this screen; the other ids open screens,
     * validate and send requests, or toggle state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn: {
                Utils.finish(TelRegisterActivity.this);
            }
            break;
            case R.id.ivBack: {
                Utils.finish(TelRegisterActivity.this);
            }
            break;
            case R.id.forget_tv:{//忘记密码
                ForgetPwdActivity.start(this);
            }break;
            case R.id.send_identifying_code_btn: {// 发送验证码
                // Sending a code only checks that the phone field is not empty; the number format
                // is checked later, at registration.
                if (TextUtils.isEmpty(tel.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.please_enter_phone_number));
                    return;
                }
                WaitDialog.show(this, getResources().getString(R.string.sending)).setTheme(DialogSettings.THEME.DARK);
                // The register purpose constant goes with the phone number; the reply arrives as
                // ACTION_GET_IDENTIFYING_CODE in onSuccess.
                MarketAPI.getIdentifyingCode(this, this, tel.getText().toString(), Constants.KEY_IDENTIFYING_CODE_REGISTER);
            }
            break;
            case R.id.register_btn: {// 手机注册
                // Checks run in a fixed order: phone present, phone format via PhoneCat, code
                // present, agreement accepted, password present. The first failure shows its toast
                // and returns before any dialog or request.
                telStr = tel.getText().toString();
                if (TextUtils.isEmpty(telStr)) {
                    ToastUtils.showToast(getResources().getString(R.string.please_enter_phone_number));
                    return;
                }
                if (!PhoneCat.isMobileNO(telStr)) {
                    ToastUtils.showToast(R.string.please_enter_the_correct_phone_number);
                    return;
                }
                if (TextUtils.isEmpty(identifyingCode.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.notification_input_verification_code));
                    return;
                }
                if (!isCheck) {
                    ToastUtils.showToast(getResources().getString(R.string.notification_agreement));
                    return;
                }
                pwdStr = pwd.getText().toString();
                if (TextUtils.isEmpty(pwdStr)) {
                    ToastUtils.showToast(Constants.PLEASE_ENTER_PASSWORD);
                    return;
                }
                WaitDialog.show(this, getResources().getString(R.string.registering))
                        .setTheme(DialogSettings.THEME.DARK);
                // The two trailing empty strings go to MarketAPI.telRegister as given; the reply
                // comes back as ACTION_TEL_REGISTER.
                MarketAPI.telRegister(this, this, tel.getText().toString(), identifyingCode.getText().toString(),
                        pwd.getText().toString(), "", "");
            }
            break;
            case R.id.agreement_tv: {// 用户协议
                Utils.toOtherClass(TelRegisterActivity.this, AgreementActivity.class);
            }
            break;
            case R.id.login_tv: {// 用户登录
                Utils.finish(TelRegisterActivity.this);
            }
            break;
            case R.id.is_read_btn: {// 是否已阅读协议
                // Flips isCheck and swaps the checkbox icon and agreement text colour together,
                // grey when unchecked and teal when checked, so the visuals match the flag
                // register checks.
                if (isCheck) {
                    isReadBtn.setBackgroundResource(R.mipmap.check_close);
                    agreementTv.setTextColor(Color.parseColor("#C5C5C5"));
                    isCheck = false;
                } else {
                    isReadBtn.setBackgroundResource(R.mipmap.check_open);
                    agreementTv.setTextColor(Color.parseColor("#23CAB2"));
                    isCheck = true;
                }
            }
            break;
            case R.id.ivWxLogin:
                // The WEIXIN flow only starts when CommonUtil reports the client installed;
                // otherwise a toast asks the user to install it.
                if (CommonUtil.isWeixinAvilible(TelRegisterActivity.this)) {
                    doThirdPartyLogin(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToast(R.string.please_install_wechat_first);
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must precede initView, which looks up views, and loginTv is set only
        // after initView has assigned it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tel_register);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // The login hint joins a plain string with a login-now string coloured through an HTML
        // font tag, parsed with Html.fromHtml.
        loginTv.setText(Html.fromHtml(getResources().getString(R.string.regist_hint_1) + "<font color= '#FF537E'>"
                + getResources().getString(R.string.login_now) + "</font>"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick touches the views after the activity is destroyed.
        cdt.cancel();
    }

    @Override
    public void onError(int requestType, int errorType) {
        TipDialog.dismiss();
        switch (requestType) {
            case MarketAPI.ACTION_DO_LOGIN:
                mSession.setLogin(false);
                ToastUtils.showToast(Constants.LOGIN_FAILURE);
                break;
            case MarketAPI.ACTION_GET_IDENTIFYING_CODE:
                ToastUtils.showToast(Constants.ERROR_SEND_IDENTIFING_CODE);
                break;
            case MarketAPI.ACTION_TEL_REGISTER:
                ToastUtils.showToast(Constants.ERROR_REGISTER);
                break;
            case MarketAPI.ACTION_OTHER_LOGIN: // 验证码登录失败
                mSession.setLogin(false);
                ToastUtils.showToast(Constants.LOGIN_FAILURE_AND_RETRY);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button simply closes the screen.
        finish();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onSuccess(int requestCode, Object json) {
        switch (requestCode) {
            // Reached after a successful registration, because the register branch calls doLogin.
            // A status of 1 with content is parsed into UserInfo, stored in session and cache,
            // announced with RefreshUserEvent(false), registered for IM and followed by opening
            // MainTabActivity. Any other reply clears the login flag and shows a failure toast.
            case MarketAPI.ACTION_DO_LOGIN:// 手机登录、自动登录
                if (json != null && json instanceof InfoAndContent) {
                    InfoAndContent info = (InfoAndContent) json;
                    if (info.status == 1 && info.content != null) {
                        UserInfo userInfo = JsonMananger.jsonToBean(info.content, UserInfo.class);
                        mSession.setUserId(userInfo.uid);
                        mSession.setIsLoginPwd(userInfo.getIs_set_pwd());// 是否设置登录密码
                        mSession.setUserLogo(userInfo.logo);
                        mSession.setTel(userInfo.getTell());
                        mSession.setUserName(userInfo.username);//登录账号
                        mSession.setuserEmail(userInfo.email);
                        mSession.setMoney(userInfo.getMoney());// 普通币
                        mSession.setQuanmoney(userInfo.getQuanmoney());// 代金券
                        mSession.setCount_credit(userInfo.getCount_credit());// 积分
                        mSession.setCount_experience(userInfo.getCount_experience());// 经验
                        mSession.setToken(userInfo.getToken());
                        mSession.setLogin(true);
                        CacheSpManager.instance().savaToken(userInfo.getToken());
                        EventBus.getDefault().post(new RefreshUserEvent(false));
                        //IM账号注册
                        IMHelper.register(userInfo.getUid(), userInfo.getToken(), userInfo.getYx_accid(), userInfo.getYx_token());
                        TipDialog.dismiss();
                        ToastUtils.showToast(R.string.login_success);
                        Utils.toOtherClass(TelRegisterActivity.this, MainTabActivity.class);
                    } else {
                        mSession.setLogin(false);
                        ToastUtils.showToast(Constants.LOGIN_FAILURE + info.info);
                        TipDialog.dismiss();
                    }
                } else {
                    mSession.setLogin(false);
                    ToastUtils.showToast(Constants.LOGIN_FAILURE);
                    TipDialog.dismiss();
                }
                break;
            case MarketAPI.ACTION_GET_IDENTIFYING_CODE:// 发送验证码
                String showMsg = "";
                if (json != null && json instanceof InfoAndContent) {
                    InfoAndContent info = (InfoAndContent) json;
                    // Only a status of 1 starts the resend countdown, but the server message is
                    // shown as a toast in both cases, and the dialog is closed afterwards either
                    // way.
                    if (info.getStatus() == 1) {
                        cdt.start();
                    }
                    showMsg = info.getMsg();

                    ToastUtils.showToast(showMsg);
                } else {
                    showMsg = Constants.ERROR_SEND_IDENTIFING_CODE;
                    ToastUtils.showToast(showMsg);
                }
                TipDialog.dismiss();

                break;
            case MarketAPI.ACTION_TEL_REGISTER:// 注册
                if (json != null && json instanceof InfoAndContent) {
                    InfoAndContent result = (InfoAndContent) json;
                    // On success the wait dialog is left open on purpose; the login started here
                    // keeps it showing until the ACTION_DO_LOGIN branch dismisses it.
                    if (result.status == 1 && result.content != null) {
                        MarketAPI.doLogin(TelRegisterActivity.this, this, telStr, pwdStr);
                    } else {
                        ToastUtils.showToast(result.info);
                        TipDialog.dismiss();
                    }
                } else {
                    ToastUtils.showToast(Constants.ERROR_REGISTER);
                    TipDialog.dismiss();
                }
                break;
            // Handles the reply to getOtherLogin from all three platforms; a status of 1 with
            // content is parsed and passed to loginSuccess, which decides between binding a phone
            // and a full sign-in.
            case MarketAPI.ACTION_OTHER_LOGIN:// 验证码登录
                if (json != null && json instanceof InfoAndContent) {
                    InfoAndContent mInfo = (InfoAndContent) json;
                    if (mInfo.status == 1 && mInfo.content != null) {
                        UserInfo userInfo = JsonMananger.jsonToBean(mInfo.content, UserInfo.class);
                        loginSuccess(userInfo);
                    } else {
                        // A rejected login shows the server's info text and clears the logged-in
                        // flag; a payload that is not an InfoAndContent gets the generic retry
                        // message.
                        ToastUtils.showToast(mInfo.info);
                        mSession.setLogin(false);
                    }
                } else {
                    mSession.setLogin(false);
                    ToastUtils.showToast(Constants.LOGIN_FAILURE_AND_RETRY);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }
}
