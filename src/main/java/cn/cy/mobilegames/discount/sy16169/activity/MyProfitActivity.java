/*
 * Runs the profit withdrawal form: it binds the views, loads the user's avatar, and shows the
 * exchange entry only for channel users. The amount and password fields share one focus listener
 * that warns and shakes when a field is left empty. The Next button repeats both emptiness checks,
 * showing a toast for the first one that fails. The other buttons either close the screen or open
 * the exchange or details screen.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 *  @文件名称: MyProfitActivity.java
 *  @文件描述: 我的收益界面
 */

public class MyProfitActivity extends BaseActivity implements View.OnClickListener{
    private ImageView headIv;
    private ImageView backBtn;
    private TextView navTitle;
    /**消费明细*/
    private TextView cosumeDetailsTv;
    /**提现金额*/
    private ClearEditText cashWithdrawalAmount;
    /**提现密码*/
    private ClearEditText withdrawPwd;
    /**下一步*/
    private Button nextBtn;
    private ProgressBar mProgressBar;
    /**收益兑换入口*/
    private Button exchangeBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        initView();
    }

    @Override
    public void onSuccess(int what, Object data) {

    }

    @Override
    public void onError(int what, int arg1) {

    }

    private void initView() {
        navTitle = (TextView)findViewById(R.id.tv_title_center);
        navTitle.setText(Constants.MY_PROFIT);
        backBtn = (ImageView)findViewById(R.id.iv_back);
        backBtn.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar)findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        cosumeDetailsTv=(TextView)findViewById(R.id.select_all);
        cosumeDetailsTv.setText(R.string.user_cosume_details);
        cosumeDetailsTv.setVisibility(View.VISIBLE);
        exchangeBtn = (Button)findViewById(R.id.exchange_btn);
        headIv = (ImageView)findViewById(R.id.head_iv);
        cashWithdrawalAmount = (ClearEditText)findViewById(R.id.cash_withdrawal_amount);
        withdrawPwd = (ClearEditText)findViewById(R.id.withdraw_pwd);
        nextBtn =(Button)findViewById(R.id.next_btn);
        // Same channel-user rule as the platform-currency screen: the exchange button is made
        // visible only when isChannelUser() is true.
        if(mSession.isChannelUser()){
            exchangeBtn.setVisibility(View.VISIBLE);
        }
        // Loads the session's user logo into the header image, with admin_page_default_head as the
        // fallback drawable.
        mSession.getImageLoaderUtil().setImageNetResourceCors(headIv,mSession.getUserLogo(), R.drawable.admin_page_default_head);
        backBtn.setOnClickListener(this);
        cosumeDetailsTv.setOnClickListener(this);
        exchangeBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Both fields share onFocus, which decides what to check from the view id.
        cashWithdrawalAmount.setOnFocusChangeListener(onFocus);
        withdrawPwd.setOnFocusChangeListener(onFocus);
    }

    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Validation runs on focus loss only, so a field is not flagged while the user is
            // still typing in it.
            if(!hasFocus) {
                switch (v.getId()) {
                    case R.id.cash_withdrawal_amount:
                        if(TextUtils.isEmpty(cashWithdrawalAmount.getText().toString())) {
                            cashWithdrawalAmount.setShakeAnimation();
                            ToastUtil.showLongToast(MyProfitActivity.this,getResources().getString(R.string.nofitication_input_cash_withdrawal_amount));
                        }
                        break;
                    case R.id.withdraw_pwd:
                        if(TextUtils.isEmpty(withdrawPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity,getResources().getString(R.string.nofitication_input_cash_withdrawa_pwd));
                            withdrawPwd.setShakeAnimation();
                            // This return leaves the listener just as the break below would;
                            // nothing follows the switch.
                            return;
                        }
                        break;
                }
            }
        }
    };
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_back:
                Utils.finish(this);
                break;
            case R.id.next_btn:
                // Checks the amount before the password, so an empty amount is reported first and
                // the password is not checked.
                if(TextUtils.isEmpty(cashWithdrawalAmount.getText().toString())) {
                    ToastUtil.showLongToast(this,getResources().getString(R.string.nofitication_input_cash_withdrawal_amount));
                    return;
                }
                if(TextUtils.isEmpty(withdrawPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity,getResources().getString(R.string.nofitication_input_cash_withdrawa_pwd));
                    return;
                }
                break;
            case R.id.exchange_btn:
                Utils.toOtherClass(this,ProfitExchangeActivity.class);
                break;
            case R.id.select_all:
                // Opens the consumption details with no extras, unlike the platform-currency
                // screen, which passes "ac" = "recharge".
                Utils.toOtherClass(this,ConsumeDetailsActivity.class);
                break;


        }
    }


}
