/*
 * Runs the recharge screen, where the user picks a preset amount from a grid or types one, chooses
 * a payment type and may apply a coupon. The click listeners set in initData store their choices
 * in the shared fields id, mPayType and couponId, and the submit button reads those fields before
 * calling presenter.payRechargeNew. The presenter answers through the view callbacks: Alipay and
 * WeChat replies go to the payment utilities, and plain messages are shown as toasts. EventBus is
 * registered in onCreate and unregistered in onDestroy, so the events subscriber only runs between
 * those two calls.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.AmountAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.RechargeAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GiftPaySuccussEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.model.PayType;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.RechargeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.RechargePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.CouponPop;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.pay.AliPayUtil;
import cn.cy.mobilegames.discount.sy16169.pay.WeixinPayUtil;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BasePlatformActivity<RechargeContract.Presenter> implements RechargeContract.View {

    @BindView(R.id.tvDiscountCoupon)
    TextView tvDiscountCoupon;
    @BindView(R.id.lyDiscountCoupon)
    LinearLayout lyDiscountCoupon;
    @BindView(R.id.mRechargeRV)
    RecyclerView mRechargeRV;
    @BindView(R.id.et_input)
    EditText mEtinput;
    @BindView(R.id.rlInputBg)
    RelativeLayout rlInputBg;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_recharge)
    TextView mTvrecharge;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AmountAdapter mAdapter;
    private RechargeAdapter mRechargeAdapter;
    /**
     * Type string of the selected PayType; while it is null or empty, submission stops with a
     * "select payment" toast.
     */
    private String mPayType;
    private String money;
    /**
     * Id of the chosen preset amount; 0 means none. When the input field is empty, a positive id
     * is sent with the amount "0".
     */
    private int id = 0;
    /**
     * Coupon id sent with every recharge request; it stays 0 when the screen is launched without
     * one and until a coupon is picked in the popup.
     */
    private int couponId=0;
    private String coupon;

    /**
     * Puts the coupon label and id into the intent; initViews shows the label only when it is
     * non-null.
     */
    public static void start(Activity activity, String coupon, int couponId) {
        Intent intent=new Intent(activity,RechargeActivity.class);
        intent.putExtra("coupon",coupon);
        intent.putExtra("couponId",couponId);
        activity.startActivity(intent);
    }

    @Override
    protected RechargeContract.Presenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViews() {
        super.initViews();

        coupon = getIntent().getStringExtra("coupon");
        // A missing extra leaves couponId at 0.
        couponId = getIntent().getIntExtra("couponId",0);
        if(coupon!=null){
            tvDiscountCoupon.setText(coupon+getResources().getString(R.string.fold));
            tvDiscountCoupon.setTextColor(Color.parseColor("#23CAB2"));
        }
        mTitleBar.setOnTitleBarListener(this);
        mRechargeRV.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is assigned before getRechargeList is called because onRechargeList adds the
        // returned amounts to it.
        mRechargeRV.setAdapter(mAdapter = new AmountAdapter());

        presenter.getRechargeList();

        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mRechargeAdapter = new RechargeAdapter());
        // Payment types are filled locally from PayType.setData, independent of the amount
        // request.
        mRechargeAdapter.add(PayType.setData());
    }

    /**
     * Delivered on the main thread while the activity is registered; only an event with isRefresh
     * true sets RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(GiftPaySuccussEvent event) {
        if (event != null && event.isRefresh()) {
            setResult(RESULT_OK);

        }
    }
    @Override
    protected void initData() {
        super.initData();

        mAdapter.setOnClickListener((v, item) -> {
            money = item.getMoney();
            id = item.getId();
            item.setSelect(true);
            mAdapter.notifyDataSetChanged();
            // Clearing the field fires afterTextChanged with empty text, which restores the gray
            // background and 14sp size. It also lets the preset id be used at submit.
            mEtinput.setText("");
        });

        mRechargeAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PayType>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType data) {
                data.setSelect(true);
                mPayType = data.getType();
                mRechargeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType data) {
            }
        });

        mEtinput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typed text calls Amount.forAmount, redraws the preset grid and switches to the
                // highlighted background at 16sp. The id field is left unchanged here, but typed
                // text takes priority at submit.
                if (!TextUtils.isEmpty(s)) {
                    Amount.forAmount();
                    mAdapter.notifyDataSetChanged();
                    rlInputBg.setBackground(getResources().getDrawable(R.drawable.bg_20b2_r5));
                    mEtinput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }else {
                    rlInputBg.setBackground(getResources().getDrawable(R.drawable.bg_f5_r5));
                    mEtinput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }
        });

        CommonUtil.fastClick(mTvrecharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = mEtinput.getText().toString();
                // A preset (id != 0) passes even with an empty field. Typed text that is not a
                // number, or is "0" or "0.00", is rejected whether or not a preset is chosen.
                double typedAmount = 0;
                try {
                    // Example: "12.5" parses to 12.5, so the check below passes with or without a
                    // preset.
                    typedAmount = Double.parseDouble(input);
                } catch (NumberFormatException ignored) {
                }
                if ((id == 0 || !TextUtils.isEmpty(input)) && typedAmount == 0) {
                    ToastUtils.showToast(R.string.please_enter_or_select_an_amount);
                    return;
                }
                if (TextUtils.isEmpty(mPayType)) {
                    ToastUtils.showToast(R.string.please_select_mode_of_payment);
                    return;
                }
                WaitDialog.show(RechargeActivity.this, getResources().getString(R.string.recharging)).setTheme(DialogSettings.THEME.DARK).setCancelable(true);
                // Typed text is sent as the amount with id 0; otherwise a positive preset id is
                // sent with the amount "0". couponId goes along in both cases.
                if (!TextUtils.isEmpty(input)) {

                    presenter.payRechargeNew(input, mPayType, 0,couponId);
                }else if(id>0){
                    presenter.payRechargeNew("0", mPayType,id,couponId);
                }
            }
        });

        CommonUtil.fastClick(lyDiscountCoupon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponPop couponPop=new CouponPop();
                // The chosen coupon replaces couponId for later submissions and updates the label;
                // this callback sends no request.
                couponPop.show(RechargeActivity.this, v, bean -> {
                    couponId =bean.getId();
                    tvDiscountCoupon.setText(bean.getValue()+getResources().getString(R.string.folding));
                    tvDiscountCoupon.setTextColor(Color.parseColor("#23CAB2"));
                });
            }
        });
    }


    /**
     * Passes the order string from the presenter to AliPayUtil. The listener maps "success" to a
     * toast, a RefreshUserEvent(false) post and RESULT_OK, "cancel" to a cancel toast, and any
     * other value to a failure toast.
     */
    private void setAllpay(final String text) {
        TipDialog.dismiss();
        AliPayUtil mAlipayUilt = new AliPayUtil();
        mAlipayUilt.pay(this, text);
        mAlipayUilt.setPayResult(result -> {
            if ("success".equals(result)) {
                ToastUtils.showToast(R.string.pay_success);
                EventBus.getDefault().post(new RefreshUserEvent(false));
                setResult(RESULT_OK);
            } else if ("cancel".equals(result)) {
                ToastUtils.showToast(R.string.pay_cancle);
            } else {
                ToastUtils.showToast(R.string.pay_faile);
            }
        });
    }

    @Override
    public void onRechargeList(List<Amount> rechargeList) {
        // A null list returns early and leaves the empty view showing.
        if (rechargeList == null) {
            return;
        }
        mAdapter.add(rechargeList);
        // 隐藏空布局
        emptyView.hide();
    }


    @Override
    public void onAlipayRecharge(String respose) {
        // The Alipay response string goes straight to setAllpay, which dismisses the tip dialog
        // before starting payment.
        setAllpay(respose);
    }

    @Override
    public void onWxpayRecharge(WXPay wxPay) {
        // Hands the WeChat order to WeixinPayUtil; this method handles no payment result itself.
        TipDialog.dismiss();
        WeixinPayUtil.pay(this, wxPay);
    }

    @Override
    public void onRechargeNew(String msg) {

        // Dismisses the dialog and shows the presenter's message as a toast.
        TipDialog.dismiss();
        ToastUtils.showToast(msg);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy, so events stops receiving posts once the
        // activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
