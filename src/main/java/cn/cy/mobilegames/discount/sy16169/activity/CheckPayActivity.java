/*
 * Pays with a card number and card password. Both fields are checked when they lose focus and
 * again on the next button, then MarketAPI.paycheckByCard sends them with the session user id, the
 * userName extra from the starting intent and a timestamp. Results come back to onSuccess or
 * onError, matched by ACTION_PAYCHECK_BY_CARD. A parsed reply shows the server's info text, and
 * any other outcome shows paycheck_failed. The screen stays open after the request.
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

/**
 * 点卡支付
 *
 */
public class CheckPayActivity extends BaseActivity implements View.OnClickListener{
    private TextView tvTitle;
    private ImageView ivBack;
    private ClearEditText cardNumber;
    private ClearEditText cardPassword;
    private Button nextBtn;
    private String userName;
    private String money;
    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Leaving an empty field shakes it and toasts a hint. This only warns, and nothing is
            // shown when the field has text.
            if(!hasFocus){
                switch(v.getId()){
                    case R.id.card_number:
                        //卡号
                        if(TextUtils.isEmpty(cardNumber.getText().toString())){
                            cardNumber.setShakeAnimation();
                            ToastUtil.showLongToast(CheckPayActivity.this, R.string.notification_input_paycheck_card);
                        }
                        break;
                    case R.id.card_password:
                        //卡密
                        if(TextUtils.isEmpty(cardPassword.getText().toString())){
                            cardPassword.setShakeAnimation();
                            ToastUtil.showLongToast(CheckPayActivity.this,R.string.notification_input_paycheck_password);
                        }
                        break;
                }
            }
        }
    };

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(Constants.CARD_PAY);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        cardNumber = (ClearEditText) findViewById(R.id.card_number);
        cardPassword = (ClearEditText) findViewById(R.id.card_password);
        nextBtn = (Button) findViewById(R.id.next_btn);

        ivBack.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        cardNumber.setOnFocusChangeListener(onFocus);
        cardPassword.setOnFocusChangeListener(onFocus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpay);
        initView();
        // Extras are read after initView. A missing "userName" extra gives null, which is passed
        // on unchanged to the payment request.
        userName = getIntent().getStringExtra("userName");
        money = getIntent().getStringExtra("money");
    }

    @Override
    public void onSuccess(int method, Object data) {
        // 74: 点卡支付请求
        if(method == MarketAPI.ACTION_PAYCHECK_BY_CARD){
            // The instanceof test also covers null, so anything that is not an InfoAndContent,
            // including no data, shows paycheck_failed. A parsed reply shows its info text
            // whatever its status.
            if(data != null && data instanceof InfoAndContent){
                InfoAndContent msgContent = (InfoAndContent)data;
                if(msgContent.status == 1){
                    ToastUtil.showLongToast(this, msgContent.info);
                }else{
                    ToastUtil.showLongToast(this, msgContent.info);
                }
            }else{
                ToastUtil.showLongToast(this, R.string.paycheck_failed);
            }
        }
    }

    @Override
    public void onError(int method, int status) {
        // Errors for other action ids are ignored.
        if(method == MarketAPI.ACTION_PAYCHECK_BY_CARD){
            ToastUtil.showLongToast(this, R.string.paycheck_failed);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                Utils.finish(this);
                break;
            case R.id.next_btn:
                // The next button repeats the emptiness checks, card number first, and returns on
                // the first empty field so no request is sent.
                if(TextUtils.isEmpty(cardNumber.getText().toString())){
                    ToastUtil.showLongToast(this,R.string.notification_input_paycheck_card);
                    return;
                }
                if(TextUtils.isEmpty(cardPassword.getText().toString())){
                    ToastUtil.showLongToast(this,R.string.notification_input_paycheck_password);
                    return;
                }
                // The last argument is the current time in milliseconds as a string, and this
                // activity is the callback for the reply.
                MarketAPI.paycheckByCard(this,this,mSession.getUserId(),userName,cardNumber.getText().toString(),cardPassword.getText().toString(),System.currentTimeMillis()+"");
                break;
        }
    }
}
