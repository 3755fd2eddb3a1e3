/*
 * Lets the user withdraw an amount from a wallet balance to a saved payment method. The balance
 * string comes in as an intent extra read in checkIntentExtras, and initData shows it, parses it
 * into the amount field's input filter and wires the list and buttons. Each onResume asks the
 * presenter for the payment list. onPaymentList preselects the first entry and sets isPay, and
 * item clicks overwrite the selected paytype, numberid, type and paymentId. The withdraw button
 * checks the amount and pay-password state, then opens a password dialog whose completion calls
 * presenter.withdraw, and onWithdraw posts a user refresh and closes screens.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.PaymentAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.WithdrawContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.WithdrawPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ComponentDigitCtrlFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现
 */
public class WithdrawActivity extends BasePlatformActivity<WithdrawContract.Presenter> implements WithdrawContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.btn_all)
    TextView mBtnall;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_withdraw)
    TextView mTvwithdraw;
    @BindView(R.id.tv_balance)
    TextView mTvbalance;
    @BindView(R.id.et_input)
    EditText mEtinput;
    private PayPassDialog dialog;
    private PaymentAdapter mAdapter;
    /**
     * Read in the withdraw click handler to see whether a pay password has been set.
     */
    private Session session;
    private String balance;
    private DoubleButtonDialog doubleButtonDialog;
    /**
     * Becomes true only after onPaymentList gets a non-empty list; while it is false the withdraw
     * button opens the add-payment dialog instead.
     */
    private boolean isPay = false;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each non-empty response.
     */
    private List<PaymentList> datas = new ArrayList<>();
    /**
     * Together with type, numberid and paymentId this describes the selected payment method;
     * onPaymentList fills them from the first entry and item clicks replace them.
     */
    private String paytype;
    private int type;
    private String numberid;
    private String paymentId;

    /**
     * Stores the balance under the key "balance", which checkIntentExtras reads back; initData
     * parses it with Double.parseDouble, so it must be a number string.
     */
    public static void start(Activity activity, String balance) {
        final Intent intent = new Intent(activity, WithdrawActivity.class);
        intent.putExtra("balance", balance);
        activity.startActivity(intent);
    }

    /**
     * The balance argument here is the amount the user typed, not the wallet balance. A new dialog
     * is built on each call. Finishing password entry sends the withdrawal and dismisses;
     * paymentId is read from the field when entry finishes. Forgetting the password leads to the
     * password settings screen.
     */
    private void inputPwd(String paytype, String numberid, String balance) {
        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                presenter.withdraw(paytype, numberid, balance, passContent, paymentId);
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                SettingPasswordActivity.start(WithdrawActivity.this);
            }
        });
    }

    /**
     * Shown when no payment method is loaded. Confirming opens the payment method screen, and
     * onResume reloads the list on return, so isPay can then become true.
     */
    private void setDialog() {
        final String txt = "\n" + this.getString(R.string.please_add_a_payment_method) + "\n";
        String sOne = this.getResources().getString(R.string.cancel);
        String sTwo = this.getResources().getString(R.string.liji_add);
        doubleButtonDialog = new DoubleButtonDialog(this, null, 0, 0, txt,
                Color.parseColor("#333333"), 14,
                sOne, sTwo, new DoubleButtonDialog.ConfirmButtonListener() {
            @Override
            public void onConfirmButton() {
                PaymentMethodActivity.start(WithdrawActivity.this);
            }
        });
        doubleButtonDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);

        // 初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mAdapter = new PaymentAdapter());
        session = Session.get(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up methods added on another screen; each non-empty
        // response resets the selection to the first entry.
        presenter.getPaymentList();
    }

    @Override
    protected void initData() {
        super.initData();

        mTvbalance.setText(balance);
        // The parsed balance and 2 configure the amount filter. A missing balance extra leaves the
        // field null, and parseDouble then throws here.
        final ComponentDigitCtrlFilter componentDigitCtrlFilter =
                new ComponentDigitCtrlFilter(Double.parseDouble(balance), 2);
        mEtinput.setFilters(new InputFilter[]{componentDigitCtrlFilter});

        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PaymentList>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PaymentList> holder,
                                    PaymentList model) {
                // Marks the tapped entry selected and copies its fields into the selection used by
                // the withdraw button; notifyDataSetChanged redraws the rows.
                model.setSelect(true);
                numberid = model.getNumberid();
                paytype = model.getPaytype();
                type = model.getType();
                paymentId = model.getId();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PaymentList> holder,
                                        PaymentList model) {

            }
        });

        // 全部
        CommonUtil.fastClick(mBtnall, view -> mEtinput.setText(mTvbalance.getText().toString()));

        // 提现
        CommonUtil.fastClick(mTvwithdraw, view -> {
            // Checks run in order: the amount must not be empty, then a Session flag of "0" sends
            // the user to set a pay password, then paytype "2" is accepted only with type 2. For
            // example, paytype "2" with type 1 only shows a toast, and any other paytype goes
            // straight to the password dialog.
            if (isPay) {
                final String etinput = mEtinput.getText().toString();
                if (TextUtils.isEmpty(etinput)) {
                    ToastUtils.showToast(R.string.enter_cash_withdrawal);
                    return;
                }

                if (session.getIspaypwd().equals("0")) {
                    SettingPasswordActivity.start(this);
                    return;
                }
                if (paytype.equals("2")) {
                    if (type == 2) {
                        inputPwd(paytype, numberid, etinput);
                    } else {
                        ToastUtils.showToast(this.getResources().getString(R.string.please_select_the_correct_payment_method));
                    }
                } else {
                    inputPwd(paytype, numberid, etinput);
                }

            } else {
                setDialog();
            }
        });
    }

    @Override
    public void onPaymentList(List<PaymentList> result) {
        // A null or empty list only clears isPay; the adapter rows and the previous selection stay
        // as they were.
        if (result == null || result.isEmpty()) {
            isPay = false;
        } else {
            // Clearing both the adapter and datas first keeps repeated resumes from duplicating
            // rows.
            mAdapter.clear();
            result.get(0).setSelect(true);
            paytype = result.get(0).getPaytype();
            numberid = result.get(0).getNumberid();
            type = result.get(0).getType();
            paymentId = result.get(0).getId();
            if (datas != null && datas.size() > 0) {
                datas.clear();
            }
            datas.addAll(result);
            mAdapter.add(datas);
            isPay = true;
        }
    }

    @Override
    public void onWithdraw() {
        // Posts RefreshUserEvent(false) so subscribers refresh user data, calls
        // finishActivities(2) from the base class, then shows the success toast.
        EventBus.getDefault().post(new RefreshUserEvent(false));
        finishActivities(2);
        ToastUtils.showToast(R.string.withdrawal_success);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        if (errorMsg.equals("")) {
            ToastUtils.showToast(errorMsg);
        }
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // A null bundle leaves balance null, which initData would then hand to parseDouble.
        if (null != bundle) {
            balance = bundle.getString("balance");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected WithdrawContract.Presenter createPresenter() {
        return new WithdrawPresenter(this);
    }
}
