/*
 * Runs the platform-currency top-up form and hands the entered details to the payment-method
 * screen. initView binds the views, shows the balance and installs the listeners; initData then
 * fills both account fields with the session user name, so initView must run first. Each field
 * warns and shakes when it loses focus while empty, and the confirmation field also warns on a
 * mismatch. The recharge button repeats these checks, then passes userName and money in a Bundle
 * to PayWayActivity. A TextWatcher on the amount field limits it to two decimals, fixes leading
 * zeros and dots, and mirrors the value into paychckMmoneyTv.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.text.DecimalFormat;

/**
 *  @文件名称: MyPlatformCurrencyActivity.java
 *  @文件描述: 平台币充值界面
 */

public class MyPlatformCurrencyActivity extends BaseActivity implements View.OnClickListener{
    private ImageView headIv;
    private TextView tvTitle;
    /**平台币消费明细*/
    private TextView cosumeDetailsTv;
    /**充值账号*/
    private ClearEditText paycheckAccount;
    /**确认充值账号*/
    private ClearEditText ensureAccout;
    /**充值金额*/
    private ClearEditText paycheckValue;
    /**格式化后的充值金额*/
    private TextView paychckMmoneyTv;
    /**充值*/
    private Button brnRecharge;
    private ImageView ivBack,navRightBtn;
    private ProgressBar mProgressBar;
    /**现有平台币数量*/
    private TextView countTv;
    /**
     * Pattern "0.00" always prints two decimals with at least one integer digit, e.g. 5 becomes
     * "5.00" and 12.3 becomes "12.30".
     */
    private DecimalFormat decimalFormat =  new DecimalFormat("0.00");
    /**平台币兑换入口*/
    private Button exchangeBtn;
    private View statusBar;
    private LinearLayout backNavView;
    @Override
    protected void setTintedStatusBar() {
        // Overrides the base activity's status-bar hook so this screen uses the picture-immersion
        // style.
        Utils.setPictureImmersion(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the edit fields can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_my_platform_currency);
        initView();
        initData();

    }

    @Override
    public void onSuccess(int what, Object data) {

    }

    @Override
    public void onError(int what, int arg1) {

    }

    private void initData() {
        // Both fields start equal, so the match check in onFocus and onClick passes unless the
        // user edits one of them.
        paycheckAccount.setText(mSession.getUserName());
        ensureAccout.setText(mSession.getUserName());
    }

    private void initView() {
        statusBar = findViewById(R.id.status_bar);
        Utils.showHideStatusView(statusBar);
        backNavView = (LinearLayout)findViewById(R.id.back_nav_view);
        backNavView.setBackgroundColor(getResources().getColor(R.color.trans_parent));
        tvTitle = (TextView)findViewById(R.id.title);
        tvTitle.setText(Constants.MY_PlLATFORM_CURRENCY);
        ivBack = (ImageView)findViewById(R.id.nav_left_btn);
        ivBack.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar)findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        cosumeDetailsTv=(TextView)findViewById(R.id.select_all);
        cosumeDetailsTv.setText(R.string.user_cosume_details);
        cosumeDetailsTv.setVisibility(View.VISIBLE);
        navRightBtn = (ImageView)findViewById(R.id.nav_right_btn);
        navRightBtn.setVisibility(View.GONE);
        paycheckAccount = (ClearEditText)findViewById(R.id.paycheck_account);
        ensureAccout = (ClearEditText)findViewById(R.id.ensure_account);
        paycheckValue = (ClearEditText)findViewById(R.id.paycheck_value);
        brnRecharge = (Button)findViewById(R.id.btn_recharge);
        paychckMmoneyTv = (TextView)findViewById(R.id.paychck_money_tv);
        exchangeBtn = (Button)findViewById(R.id.exchange_btn);
        countTv = (TextView)findViewById(R.id.count_tv);
        // The exchange entry is shown only for channel users; for others it keeps whatever
        // visibility the layout gives it.
        if(mSession.isChannelUser()){
            exchangeBtn.setVisibility(View.VISIBLE);
        }
        // A null or empty balance from the session falls back to "0.00", so the balance is never
        // blank.
        if(!TextUtils.isEmpty(mSession.getMoney())) {
            countTv.setText(mSession.getMoney());
        } else {
            countTv.setText("0.00");
        }
        ivBack.setOnClickListener(this);
        cosumeDetailsTv.setOnClickListener(this);
        brnRecharge.setOnClickListener(this);
        exchangeBtn.setOnClickListener(this);
        // All three fields share one focus listener, which tells them apart by view id.
        paycheckAccount.setOnFocusChangeListener(onFocus);
        ensureAccout.setOnFocusChangeListener(onFocus);
        paycheckValue.setOnFocusChangeListener(onFocus);
        paycheckValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Counts the digits after the dot, e.g. "12.345" gives 6 - 1 - 2 = 3, which is
                // over 2, so the text is cut to indexOf + 3 = 5 chars, "12.34".
                if(charSequence.toString().contains(".")) {
                    int indexOf = charSequence.length() - 1 - charSequence.toString().indexOf(".");
                    if(indexOf > 2) {
                        charSequence = charSequence.toString().subSequence(0,charSequence.toString().indexOf(".")+3);
                        // setText inside onTextChanged runs this watcher again on the shortened
                        // text; the later checks here use the local charSequence, which already
                        // holds the cut value.
                        paycheckValue.setText(charSequence);
                        paycheckValue.setSelection(charSequence.length());
                    }
                }
                /***
                 * 如果只输入了点，就在前面补0
                 */
                if(charSequence.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0.", and the cursor goes to position 2, after the dot.
                    charSequence = "0" + charSequence;
                    paycheckValue.setText(charSequence);
                    paycheckValue.setSelection(2);
                }

                /***
                 * 如果第一个数字为0，第二个不为点，就不允许输入
                 */
                if(charSequence.toString().startsWith("0")&&charSequence.toString().trim().length()>1) {
                    if(!charSequence.toString().substring(1, 2).equals(".")) {
                        paycheckValue.setText(charSequence.subSequence(0, 1));
                        paycheckValue.setSelection(1);
                    }

                }

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input shows "0.00"; otherwise the text is parsed as a float and shown
                // through decimalFormat, e.g. "7.5" shows "7.50".
                if(TextUtils.isEmpty(editable.toString())) {
                    paychckMmoneyTv.setText("0.00");
                } else {
                    paychckMmoneyTv.setText("" + decimalFormat.format(Float.parseFloat(editable.toString())));
                }

            }
        });
    }

    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Checks run only when a field loses focus, not when it gains it.
            if(!hasFocus) {
                switch (v.getId()) {
                    case R.id.paycheck_account:
                        if (TextUtils.isEmpty(paycheckAccount.getText().toString())) {
                            paycheckAccount.setShakeAnimation();
                            ToastUtil.showLongToast(MyPlatformCurrencyActivity.this,getResources().getString(R.string.notification_input_paycheck_account));
                        }
                        break;
                    case R.id.ensure_account:
                        if (TextUtils.isEmpty(ensureAccout.getText().toString())) {
                            ToastUtil.showLongToast(activity, getResources().getString(R.string.notification_input_repeat_paycheck_account));
                            ensureAccout.setShakeAnimation();
                            // Returning here skips the equality check, so an empty confirmation
                            // shows one toast, not two.
                            return;
                        }
                        // Exact, case-sensitive string comparison of the two account entries.
                        if(!paycheckAccount.getText().toString().equals(ensureAccout.getText().toString())) {
                            ToastUtil.showLongToast(activity,
                                    getResources().getString(R.string.notification_input_repeat_paycheck_no_equals));
                            ensureAccout.setShakeAnimation();
                        }
                        break;
                    case R.id.paycheck_value:
                        if (TextUtils.isEmpty(paycheckValue.getText().toString())) {
                            ToastUtil.showLongToast(activity, getResources().getString(R.string.notification_input_repear_paycheck_value));
                            paycheckValue.setShakeAnimation();
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
            case R.id.btn_recharge:
                // The blur checks are repeated because the user can tap recharge without leaving a
                // field; the first failed check shows its toast and stops navigation.
                if(TextUtils.isEmpty(paycheckAccount.getText().toString())) {
                    ToastUtil.showLongToast(this,getResources().getString(R.string.notification_input_paycheck_account));
                    return;
                }
                if(TextUtils.isEmpty(ensureAccout.getText().toString())) {
                    ToastUtil.showLongToast(activity,getResources().getString(R.string.notification_input_repeat_paycheck_account));
                    return;
                }
                if(!paycheckAccount.getText().toString().equals(ensureAccout.getText().toString())) {
                    ToastUtil.showLongToast(activity,getResources().getString(R.string.notification_input_repeat_paycheck_no_equals));
                    return;
                }
                if(TextUtils.isEmpty(paycheckValue.getText().toString())) {
                    ToastUtil.showLongToast(activity, getResources().getString(R.string.notification_input_repear_paycheck_value));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userName",paycheckAccount.getText().toString());
                // The raw typed text is passed, not the formatted value shown in paychckMmoneyTv.
                bundle.putString("money",paycheckValue.getText().toString());
                Utils.toOtherClass(this,PayWayActivity.class,bundle);
                break;
            case R.id.exchange_btn:
                Utils.toOtherClass(this,PlatformCurrencyExchangeActivity.class);
                break;

            case R.id.select_all:
                Bundle bd =new Bundle();
                // Unlike the profit screen, which opens ConsumeDetailsActivity with no extras,
                // this passes "ac" = "recharge".
                bd.putString("ac","recharge");
                Utils.toOtherClass(this,ConsumeDetailsActivity.class,bd);
                break;

        }
    }

}
