/*
 * Collects one payment account (bank card, PAY_ALIPAY or WeChat) from the user and submits it
 * through the PaymentContract presenter. The launcher passes PAY_TYPE and used_for, and
 * checkIntentExtras reads them. initViews loads the Session, and initData then sets labels, hints
 * and the server type code before wiring the add button. Bank, PAY_ALIPAY and used_for 1
 * submissions go straight to presenter.addPayment; other WeChat submissions first authorize
 * through Umeng's WeChat login and, when the nickname is missing, fetch it from the WeChat user
 * info endpoint. A successful onPayment posts a PaymentEvent and calls finishActivities(2).
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.PaymentEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PaymentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.PaymentPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.kongzue.dialog.v3.TipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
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

public class AddPaymentAccountActivity extends BasePlatformActivity<PaymentContract.Presenter> implements PaymentContract.View {
    /**
     * Intent extra key for the account kind; its value is one of PAY_BANK, PAY_ALIPAY or PAY_WX.
     */
    public static final String PAY_TYPE = "pay_type";
    public static final int PAY_BANK = 0;
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WX = 2;


    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.btn_add)
    QMUIRoundButton mbtnAdd;
    @BindView(R.id.tv_pay)
    TextView mTvpay;
    @BindView(R.id.tv_name)
    TextView mtvname;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_name)
    EditText mEtname;
    @BindView(R.id.ll_bank)
    LinearLayout mllbank;
    /**
     * Read from PAY_TYPE and -1 when that extra is absent, which initData handles like PAY_WX
     * because -1 falls into its final else branch.
     */
    private int mPayType;
    private Session mSession;
    /**
     * Server type code sent with addPayment: "1" for bank, "3" for PAY_ALIPAY, "2" for WeChat, the
     * same codes EndResultActivity maps when it shows an order's payee account.
     */
    private String type;

    /**
     * From the used_for extra: AddPaymentActivity passes 0 for bank and PAY_ALIPAY, 1 for its
     * plain WeChat row and 2 for its WeChat withdrawal row; for PAY_WX, any value other than 1
     * leads to WeChat authorization.
     */
    private int usedFor=0;


    /**
     * Both extras must be set here, because checkIntentExtras reads them back with the defaults -1
     * and 0.
     */
    public static void start(Activity activity, int pay_type,int used_for) {
        Intent intent = new Intent(activity, AddPaymentAccountActivity.class);
        intent.putExtra(PAY_TYPE, pay_type);
        intent.putExtra("used_for", used_for);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();

        // The real name comes from the session, so mSession must already have been set by
        // initViews.
        mtvname.setText(mSession.getRealname());

        if (mPayType == PAY_BANK) {
            mTvpay.setText(getResources().getString(R.string.add_bank));
            mllbank.setVisibility(View.VISIBLE);
            mEtAccount.setHint(getResources().getString(R.string.please_enter_your_bank_card_number));
            // 2 is InputType.TYPE_CLASS_NUMBER, which limits card entry to digits.
            mEtAccount.setInputType(2);
            mEtname.setHint(getResources().getString(R.string.please_enter_bank_name));
            type = "1";
        } else if (mPayType == PAY_ALIPAY) {
            mTvpay.setText(getResources().getString(R.string.add_alipay));
            mllbank.setVisibility(View.INVISIBLE);
            mEtAccount.setHint(getResources().getString(R.string.please_enter_the_alipay_account_to_be_added));
            type = "3";
        } else {
            mTvpay.setText(getResources().getString(R.string.add_wechat));
            mllbank.setVisibility(View.INVISIBLE);
            mEtAccount.setHint(getResources().getString(R.string.please_enter_the_wechat_account_to_be_added));
            type = "2";
        }

        CommonUtil.fastClick(mbtnAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = mEtAccount.getText().toString();
                // An empty account stops the submit for every pay type.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast(getResources().getString(R.string.please_input_username));
                    return;
                }

                String name = mEtname.getText().toString();
                // The name field is required only for bank cards; for other types it may be empty
                // and is sent as is.
                if (mPayType == PAY_BANK && TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getResources().getString(R.string.please_enter_bank_name));
                    return;
                }

                // Example: PAY_WX with usedFor 1 submits the typed account at once with empty last
                // two arguments, while PAY_WX with usedFor 2 goes through getOpenid and submits
                // later from authListener.
                if (mPayType == PAY_ALIPAY || mPayType == PAY_BANK || usedFor==1) {
                    presenter.addPayment(type, account, name, "", "");
                } else {
                    getOpenid();
                }


            }
        });

    }

    /**
     * Receives the WeChat authorization result from getPlatformInfo. Each ending state dismisses
     * the TipDialog, and only a WeChat completion with non-null data goes on to submit.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            TipDialog.dismiss();
            if (SHARE_MEDIA.WEIXIN.name().equals(platform.name()) && data != null) {
                String openid = data.get("uid");
                // The value under the key "openid" is the one sent as uid, both to addPayment and
                // to getUserInfo.
                String uid = data.get("openid");
                String nickname = data.get("name");
                String token = data.get("access_token");

                // The account text is checked again when the callback arrives; if it is empty,
                // nothing is submitted.
                String name = mEtAccount.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getResources().getString(R.string.please_input_username));
                    return;
                }
                // When both the openid and the nickname came with the authorization, the account
                // is submitted at once; otherwise the access token is used to fetch the nickname
                // first.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(nickname)) {
                    presenter.addPayment(type, name, "", uid, nickname);
                } else {
                    getUserInfo(token, uid, name);
                }

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            TipDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            TipDialog.dismiss();
        }
    };

    /**
     * Posts the token and openid to the WeChat user info endpoint and, on a parseable reply,
     * submits the account with the returned nickname. enqueue runs the call on OkHttp's own
     * threads, so both callbacks run off the main thread.
     */
    private void getUserInfo(String token, String uid, String account) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("access_token", token)
                .add("openid", uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure closes the screen without submitting.
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //得到服务器返回的具体内容
                String responseData = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // getString throws JSONException when the reply has no nickname; then nothing
                    // is submitted and the screen stays open.
                    String nickname = jsonObject.getString("nickname");
                    presenter.addPayment(type, account, "", uid, nickname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //获取微信用户openid、nickname
    private void getOpenid() {
        // Without WeChat installed, the user only gets a toast and no account is added.
        if (CommonUtil.isWeixinAvilible(this)) {
            UMShareConfig config = new UMShareConfig();
            // Requesting auth on user info makes getPlatformInfo run WeChat authorization, and its
            // result arrives in authListener.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);
            UMShareAPI.get(this).getPlatformInfo(AddPaymentAccountActivity.this,
                    SHARE_MEDIA.WEIXIN, authListener);
        } else {
            ToastUtils.showToast(R.string.please_install_wechat_first);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
        mSession = Session.get(this);

    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // Reads the activity's own intent rather than the bundle argument; -1 and 0 are the
        // defaults for missing extras.
        mPayType = getIntent().getIntExtra(PAY_TYPE, -1);
        usedFor=getIntent().getIntExtra("used_for",0);
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_payment_account;
    }

    @Override
    protected PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter(this);
    }

    /**
     * Called by the presenter after addPayment succeeds. The PaymentEvent(true) tells EventBus
     * subscribers that an account was added.
     */
    @Override
    public void onPayment(String message) {
        ToastUtils.showToast(message);
        EventBus.getDefault().post(new PaymentEvent(true));
        finishActivities(2);
    }


}
