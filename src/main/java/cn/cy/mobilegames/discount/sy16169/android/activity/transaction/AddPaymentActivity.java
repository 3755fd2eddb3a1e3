/*
 * Shows four rows for adding a payment account and sends each to AddPaymentAccountActivity with a
 * pay type and a used_for value: bank and PAY_ALIPAY with 0, the plain WeChat row with PAY_WX and
 * 1, and the WeChat withdrawal row with PAY_WX and 2. Every row first calls isFaceVerify, which
 * blocks the tap while the session lacks identity data. No presenter is used, since
 * createPresenter returns null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class AddPaymentActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.rl_bank)
    QMUIRoundLinearLayout mRlbank;
    @BindView(R.id.rl_alipay)
    QMUIRoundLinearLayout mRlalipay;
    @BindView(R.id.rl_wx)
    QMUIRoundLinearLayout mRlwx;
    @BindView(R.id.rl_wx_tx)
    QMUIRoundLinearLayout mRlwxTx;


    @BindView(R.id.tvWxTx)
    TextView tvWxTx;
    @BindView(R.id.tvWxJy)
    TextView tvWxJy;

    /**
     * 是否实名认证  false 未认证
     */
    private boolean isFaceVerify() {
        // Both the ID number and the real name must be empty to count as unverified, so a session
        // with only one of them passes. Opening FaceCertificationActivity is a side effect of the
        // check, so callers simply return on false.
        if (TextUtils.isEmpty(Session.get(this).getIdNumber()) && TextUtils.isEmpty(Session.get(this).getRealname())) {
            FaceCertificationActivity.start(this);
            return false;
        }
        return true;
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddPaymentActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);



        // Wraps each label in parentheses so the withdrawal WeChat row can be told apart from the
        // trading one.
        tvWxTx.setText("(" + getString(R.string.used_for_withdrawal) + ")");
        tvWxJy.setText("(" + getString(R.string.for_trading) + ")");
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(mRlbank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFaceVerify()) {
                    return;
                }
                AddPaymentAccountActivity.start(AddPaymentActivity.this, AddPaymentAccountActivity.PAY_BANK,0);
            }
        });

        CommonUtil.fastClick(mRlalipay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFaceVerify()) {
                    return;
                }
                AddPaymentAccountActivity.start(AddPaymentActivity.this, AddPaymentAccountActivity.PAY_ALIPAY,0);
            }
        });

        CommonUtil.fastClick(mRlwx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFaceVerify()) {
                    return;
                }
                // used_for 1 makes AddPaymentAccountActivity submit the WeChat account without
                // WeChat authorization.
                AddPaymentAccountActivity.start(AddPaymentActivity.this, AddPaymentAccountActivity.PAY_WX,1);
            }
        });

        CommonUtil.fastClick(mRlwxTx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFaceVerify()) {
                    return;
                }
                // used_for 2 sends the user through WeChat authorization to get an openid before
                // submitting.
                AddPaymentAccountActivity.start(AddPaymentActivity.this, AddPaymentAccountActivity.PAY_WX,2);
            }
        });
    }

    @Override
    protected boolean  checkIntentExtras(Bundle  extras){


        return  super.checkIntentExtras(extras);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_payment;
    }
}
