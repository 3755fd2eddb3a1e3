/*
 * Shows the details of one trade order and lets the user act on it by status: pay, cancel, or
 * confirm receipt. The order id arrives as an intent extra, initData asks the presenter for the
 * details, and onOrderDetails passes them to setData. setData picks one of four layouts by
 * status_be, or hands off to EndResultActivity for closed orders, and then fills the shared
 * fields. The pay, cancel and collect dialogs send requests through the presenter. Its callbacks
 * refetch the details and post RefreshTransferEvent, so this screen redraws and other subscribers
 * can reload.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTransferEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.OrderDetailsContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.OrderDetailsPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.CountdownUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.DateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.MinuteCountDownUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.PaySheetDialog;
import cn.cy.mobilegames.discount.sy16169.common.utils.ClipboardUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.widget.CustomerDialog;

import com.kongzue.dialog.v3.MessageDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view of the order-details presenter and as a countdown listener; all server work
 * goes through presenter, and every result comes back through the callbacks below.
 */
public class RunResultActivity extends BasePlatformActivity<OrderDetailsContract.Presenter> implements OrderDetailsContract.View, CountdownUtil.OnCountdownListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_pay_status)
    TextView mTvpaystatus;
    @BindView(R.id.tv_remaining_time)
    TextView mTvremainingtime;
    @BindView(R.id.tv_remaining_des)
    TextView mTvremainingdes;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvKey3)
    TextView tvKey3;
    @BindView(R.id.tvKeyValue3)
    TextView tvKeyValue3;
    @BindView(R.id.tvMinimumVolume)
    TextView tvMinimumVolume;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.ivCopy1)
    ImageView ivCopy1;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPayer)
    TextView tvPayer;
    @BindView(R.id.ivCopy2)
    ImageView ivCopy2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNameType)
    TextView tvNameType;
    @BindView(R.id.ivCopy3)
    ImageView ivCopy3;
    @BindView(R.id.tvPayerKey)
    TextView tvPayerKey;
    @BindView(R.id.payMethods)
    RelativeLayout payMethods;
    @BindView(R.id.tvTextTypeKey)
    TextView tvTextTypeKey;
    @BindView(R.id.tvTextTypeValue)
    TextView tvTextTypeValue;
    @BindView(R.id.btnCancelOrder)
    QMUIRoundButton btnCancelOrder;
    @BindView(R.id.btnConfirm)
    QMUIRoundButton btnConfirm;


    /**
     * Read from the "orderId" extra in checkIntentExtras and used for every presenter request; it
     * stays null if the extra is missing.
     */
    private String orderId;

    /**
     * Only toBePaidUi creates it, and setData cancels it before each redraw so two timers never
     * write to the same TextView.
     */
    private MinuteCountDownUtils minuteCountDownUtils;

    /**
     * Holds the status of the latest fetch; confirm() reads it at tap time to choose between the
     * payment and collect dialogs.
     */
    private int statusBe;

    /**
     * Starts as the order's own pay_type id and is replaced when a method is picked in setSelPay;
     * setPaymentDialog sends it with the payment request.
     */
    private String payTypeId;
    /**
     * Choices offered by the payment-method sheet, refreshed on every fetch.
     */
    private List<OrderDetails.PaymentListBean> paymentList;
    private QMUIBottomSheet.BottomListSheetBuilder sheetBuilder;
    /**
     * Holds the latest dialog; each set...Dialog method overwrites it with a new instance.
     */
    private DoubleButtonDialog doubleButtonDialog;

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // The id is stored before super decides whether the extras are acceptable, so it is in
        // place by the time initData runs.
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }
        return super.checkIntentExtras(bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_result;
    }

    @Override
    protected OrderDetailsContract.Presenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers the activity for title bar events, which is how onRightClick gets called.
        mTitleBar.setOnTitleBarListener(this);
        btnCancelOrder.setChangeAlphaWhenPress(true);
        btnConfirm.setChangeAlphaWhenPress(true);
        // The screen shows one record, so only pull-to-refresh is enabled and loading more is
        // turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);

    }
    @Override
    protected void initData() {
        super.initData();
        // First fetch; the result arrives asynchronously in onOrderDetails.
        presenter.orderDetails(orderId);
        // Each copy icon copies the value in a different row: ivCopy3 copies tvKeyValue3, ivCopy1
        // copies tvPayer and ivCopy2 copies tvTextTypeValue. The toast appears whether or not the
        // copy branch ran.
        CommonUtil.fastClick(ivCopy3, view -> {
            if (tvKeyValue3.getText() != null) {
                ClipboardUtils.copyText(tvKeyValue3.getText());
            }
            showToast(getResources().getString(R.string.copy_successfully));
        });
        CommonUtil.fastClick(ivCopy1, view -> {
                if (tvPayer.getText() != null) {
                    ClipboardUtils.copyText(tvPayer.getText());
                }
                showToast(getResources().getString(R.string.copy_successfully));
        });
        CommonUtil.fastClick(ivCopy2, view -> {
            if (tvTextTypeValue.getText() != null) {
                ClipboardUtils.copyText(tvTextTypeValue.getText());
            }
            showToast(getResources().getString(R.string.copy_successfully));
        });
        // A pull repeats the same request; onOrderDetails calls finishRefresh to stop the spinner.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.orderDetails(orderId);
        });

    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right action opens the customer dialog.
        new CustomerDialog(this).showDialog();
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void cancelTransactionOrder() {
        // Called by the presenter after a cancel request; refetching redraws the screen in the new
        // state, and the event with true is posted so other screens can reload.
        presenter.orderDetails(orderId);
        EventBus.getDefault().post(new RefreshTransferEvent(true));

    }

    @Override
    public void onCollect() {
        // Same refresh path as after a cancel, run after the seller confirms receipt.
        presenter.orderDetails(orderId);
        EventBus.getDefault().post(new RefreshTransferEvent(true));

    }

    @Override
    public void onOrderDetails(OrderDetails orderDetails) {
        setData(orderDetails);
        // Runs after setData, so the spinner stops only once the new data is on screen, for the
        // first load and for pulls alike.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onPayment() {
        // Same refresh path, run after the buyer confirms payment.
        presenter.orderDetails(orderId);
        EventBus.getDefault().post(new RefreshTransferEvent(true));

    }

    public static void start(Activity context, String orderId) {
        Intent starter = new Intent(context, RunResultActivity.class);
        // The key must match the one read in checkIntentExtras.
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    /**
     * Required by CountdownUtil.OnCountdownListener; finishing a countdown triggers no action
     * here.
     */
    @Override
    public void onFinish() {

    }

    private void setData(OrderDetails orderDetails) {
        // With null details, nothing is drawn, but the button listeners below are still attached.
        if (orderDetails!=null){
            // The countdown of the last fetch stops; only the pending-payment branch starts one.
            if (minuteCountDownUtils != null) minuteCountDownUtils.cancel();
            // The countdown rows start hidden on every redraw; only the pending-payment branch
            // shows them again.
            mTvremainingtime.setVisibility(View.GONE);
            mTvremainingdes.setVisibility(View.GONE);
            paymentList = orderDetails.getPayment_list();
            // Reads pay_type without a null check, so the server must always include it.
            payTypeId = String.valueOf(orderDetails.getPay_type().getId());
            tvStatus.setText(orderDetails.getStatus_be_str());
            tvDate.setText(orderDetails.getCreated_at());
            // Worked example: status 4 leads to toBeDeterminedUi, which enables the confirm
            // button, and a tap then makes confirm() open the collect dialog.
            statusBe = orderDetails.getStatus_be();
            if (statusBe == 1) {             // pending payment
                toBePaidUi(orderDetails);
            } else if (statusBe == 2) {      // 等待买方付款
                waitingForPaymentUi(orderDetails);
            } else if (statusBe == 3) {      // 已付款待确定
                paidUi(orderDetails);
            } else if (statusBe == 4) {      // 买方已付款待确定
                toBeDeterminedUi(orderDetails);
            } else if (statusBe == -1 || statusBe == -2 || statusBe == 5) {
                EndResultActivity.start(this, orderDetails.getOrder_no());
                finish();
            }
            otherUi(orderDetails);
        }
        // The listeners are set again on every fetch. Their actions read statusBe, payTypeId and
        // paymentList when tapped, so they always use the latest data.
        CommonUtil.fastClick(btnConfirm, view -> {
            confirm();
        });
        CommonUtil.fastClick(btnCancelOrder, view -> {
            setCancelDialog();
        });
        CommonUtil.fastClick(payMethods, view -> {
            setSelPay(view);
        });
    }

    private void confirm() {
        // Statuses 2 and 3 disable the button, and any other status makes a tap do nothing.
        if (statusBe == 1) {
            setPaymentDialog();
        } else if (statusBe == 4){
            setCollectDialog();
        }
    }

    /**
     * 倒计时
     */
    private void toBePaidUi(OrderDetails dataBeanInfo) {
        tvStatus.setText(getString(R.string.pending_payment));
        // The third key/value row is not used for the buyer's pending view.
        rl3.setVisibility(View.GONE);
        mTvremainingtime.setVisibility(View.VISIBLE);
        mTvremainingdes.setVisibility(View.VISIBLE);
        // With no alternatives, the method selector is hidden and the payment uses the order's own
        // pay_type id.
        if (dataBeanInfo.getPayment_list() == null || dataBeanInfo.getPayment_list().size() == 0){
            payMethods.setVisibility(View.GONE);
        }

        // The deadline is the creation time plus 30 minutes; for example, an order created at
        // 10:00 expires at 10:30, so at 10:12 the gap to count down is 18 minutes.
        Date endTime = DateUtils.getDateAfterIncreasingMinutes(dataBeanInfo.getCreated_at(), 30);  //超过时间
        Date startDate = new Date();
        List datePoor = DateUtils.getDatePoor(endTime, startDate);
        // A null gap list, or one with a single entry, is treated as an expired deadline; the
        // order is marked unpaid after timeout and both buttons are hidden.
        if (datePoor != null && datePoor.size() > 1) {
            // timeOutWarning is passed as the callback so the user is told once time runs out.
            minuteCountDownUtils = new MinuteCountDownUtils(this, mTvremainingtime, datePoor, this::timeOutWarning);
            minuteCountDownUtils.start();
        } else {
            tvStatus.setText(getString(R.string.timeout_not_paid));
            mTvremainingtime.setVisibility(View.GONE);
            mTvremainingdes.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        }



        // The buyer sees the seller as payee, with the account number to pay into and the method
        // icon from payType.
        tvPayerKey.setText(getString(R.string.Payee));
        tvPayer.setText(dataBeanInfo.getPay_type().getPayee());
        tvTextTypeKey.setText(getString(R.string.acount));
        tvTextTypeValue.setText(dataBeanInfo.getPay_type().getNumberid());
        payType(dataBeanInfo.getPay_type().getPaytype());
        tvNameType.setText(getString(R.string.seller_username));
        tvName.setText(dataBeanInfo.getPay_type().getPayee());
        btnCancelOrder.setText(getString(R.string.cancel_order));
        btnConfirm.setText(getString(R.string.Go_to_pay));
    }

    /**
     * 支付方式 1=卡 2=微信 3=支付宝
     *
     * @param type 支付方式
     */
    private void payType(int type) {
        // Any value other than 1 or 2, including unknown codes, is shown as Alipay. Both
        // toBePaidUi and setSelPay use this method.
        if (type == 1) {
            tvPayType.setText(getResources().getString(R.string.bank_card));
            tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_bank_card_middle, 0, 0, 0);
        } else if (type == 2) {
            tvPayType.setText(getResources().getString(R.string.wechat));
            tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_item, 0, 0, 0);
        } else {
            tvPayType.setText(getResources().getString(R.string.alipay));
            tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ailpay_item, 0, 0, 0);
        }
    }

    /**
     * 等待买方付款
     */
    private void waitingForPaymentUi(OrderDetails dataBeanInfo) {
        // The seller's view while the buyer has not paid: there is nothing to act on, so cancel is
        // hidden and confirm is shown but disabled.
        tvStatus.setText(getString(R.string.waiting_for_buyers_payment));
        payMethods.setVisibility(View.GONE);
        // The roles swap compared with the buyer's view: the first row names the payer and the
        // second names the payee.
        tvPayerKey.setText(getString(R.string.Payer));
        tvPayer.setText(dataBeanInfo.getPay_type().getPayer());
        tvTextTypeKey.setText(getString(R.string.Payee));
        tvTextTypeValue.setText(dataBeanInfo.getPay_type().getPayee());
        tvKeyValue3.setText(dataBeanInfo.getPay_type().getNumberid());
        tvNameType.setText(getString(R.string.buyer_username));
        tvName.setText(dataBeanInfo.getPay_type().getPayer());
        btnCancelOrder.setVisibility(View.GONE);
        btnConfirm.setText(getString(R.string.waiting_for_payment));
        // Turning off the disabled-state fade keeps the button at the fixed background color set
        // on the next line instead of dimming it further.
        btnConfirm.setChangeAlphaWhenDisable(false);
        btnConfirm.setBackgroundColor(Color.parseColor("#78DCCE"));
        btnConfirm.setEnabled(false);
    }

    /**
     * 买方已付款 待确认收款
     */
    private void toBeDeterminedUi(OrderDetails dataBeanInfo) {
        tvStatus.setText(getString(R.string.buyer_has_paid_waiting_for_confirmation));
        payMethods.setVisibility(View.GONE);
        // Same layout as the waiting state, but the seller can now act.
        tvPayerKey.setText(getString(R.string.Payer));
        tvPayer.setText(dataBeanInfo.getPay_type().getPayer());
        tvTextTypeKey.setText(getString(R.string.Payee));
        tvTextTypeValue.setText(dataBeanInfo.getPay_type().getPayee());
        tvKeyValue3.setText(dataBeanInfo.getPay_type().getNumberid());
        dataBeanInfo.getPay_type().getPaytype();
        tvNameType.setText(getString(R.string.buyer_username));
        tvName.setText(dataBeanInfo.getPay_type().getPayer());
        // The button is enabled in this state, so a tap reaches confirm() and opens the collect
        // dialog.
        btnConfirm.setEnabled(true);
        // The press feedback is set again because this path re-enables a button that other states
        // disable.
        btnConfirm.setChangeAlphaWhenPress(true);
        btnCancelOrder.setVisibility(View.GONE);
        btnConfirm.setText(getString(R.string.i_have_received_the_money));
    }

    /**
     * 已付款待确认释放
     */
    private void paidUi(OrderDetails dataBeanInfo) {
        // The buyer's view after paying, while the seller has to release; the account row is
        // labelled by payment method.
        tvStatus.setText(getString(R.string.Paid_pending_seller_confirmation_and_release));
        payMethods.setVisibility(View.GONE);
        tvPayerKey.setText(getString(R.string.Payee));
        tvPayer.setText(dataBeanInfo.getPay_type().getPayee());
        // 2 uses the WeChat label and 3 the Alipay label, while 1 uses the bank name from the
        // order. Any other code leaves the label from the previous draw.
        if (dataBeanInfo.getPay_type().getPaytype() == 2) {
            tvTextTypeKey.setText(getString(R.string.weixin));
            tvTextTypeValue.setText(dataBeanInfo.getPay_type().getNumberid());
        } else if (dataBeanInfo.getPay_type().getPaytype() == 3) {
            tvTextTypeKey.setText(getString(R.string.alipay));
            tvTextTypeValue.setText(dataBeanInfo.getPay_type().getNumberid());
        } else if (dataBeanInfo.getPay_type().getPaytype() == 1){
            tvTextTypeKey.setText(dataBeanInfo.getPay_type().getBankname());
            tvTextTypeValue.setText(dataBeanInfo.getPay_type().getNumberid());
        }
        tvNameType.setText(getString(R.string.seller_username));
        tvName.setText(dataBeanInfo.getPay_type().getPayee());
        btnCancelOrder.setVisibility(View.GONE);
        btnConfirm.setText(getString(R.string.waiting_for_confirmation));
        // As in waitingForPaymentUi, the button stays visible as a status indicator but cannot be
        // tapped.
        btnConfirm.setChangeAlphaWhenDisable(false);
        btnConfirm.setBackgroundColor(Color.parseColor("#78DCCE"));
        btnConfirm.setEnabled(false);
    }

    /**
     * 以下数据
     */
    private void otherUi(OrderDetails dataBeanInfo) {
        // These fields look the same for every status, so setData fills them after the
        // status-specific layout.
        tvOrderId.setText(String.valueOf(dataBeanInfo.getOrder_no()));
        // The total is computed on the device as transaction_num × price, rounded to
        // AppSetting.BIT_DIGIT decimals; for example, 10 units at 0.5 give ￥5 at that precision.
        tvTotal.setText("￥" + CommonUtil.multiplyDecimal(dataBeanInfo.getTransaction_num(), dataBeanInfo.getPrice(), AppSetting.BIT_DIGIT));
        // Sets the date again with the same value setData already wrote.
        tvDate.setText(dataBeanInfo.getCreated_at());
        tvUnitPrice.setText("￥" + dataBeanInfo.getPrice());
        tvAmount.setText(dataBeanInfo.getTransaction_num());
        tvMinimumVolume.setText(dataBeanInfo.getMin_transaction_num());
    }
    /**
     * The lint warning is suppressed because the cancellation-limit string is formatted with an
     * argument that lint cannot match.
     */
    @SuppressLint("StringFormatInvalid")
    private void setCancelDialog(){
        String titleText = getResources().getString(R.string.confirm_cancel_order);
        // The daily cancel limit comes from the session and is inserted into the rule text shown
        // below the warning.
        String countText = String.format(getResources().getString(R.string.limit_day_buy_function), Session.get(this).getOtcMaxCancelOrder());
        String contentText = getResources().getString(R.string.do_not_cancel_the_order)+"。 \n"+getResources().getString(R.string.cancellation_rule)+"\n" + countText;
        String btnLeftText = getResources().getString(R.string.let_me_think_again);
        String btnRightText = getResources().getString(R.string.ensure);
        int colorTitle = getResources().getColor(R.color.player_black);
        int colorContent = getResources().getColor(R.color.gray_69);
        doubleButtonDialog = new DoubleButtonDialog(this, titleText, colorTitle, 18, contentText, colorContent, 12, btnLeftText, btnRightText, () -> {
            // Only the right-hand button runs this; with an empty order id no request is sent and
            // the dialog simply closes.
            if (TextUtils.isEmpty(orderId)) {
                return;
            }
            // The outcome comes back through cancelTransactionOrder, which refetches the order.
            presenter.cancelTransactionOrder(orderId);
        });
        doubleButtonDialog.show();
    }

    //付款
    private void setPaymentDialog(){
        String titleText = getResources().getString(R.string.payment_confirmation);
        String contentText = getResources().getString(R.string.please_confirm_that_you_have_paid_the_seller)+"\n"+getResources().getString(R.string.malicious_clicks_will_directly_block_the_account);
        String btnLeftText = getResources().getString(R.string.cancel);
        String btnRightText = getResources().getString(R.string.ensure);
        int colorTitle = getResources().getColor(R.color.player_black);
        int colorContent = getResources().getColor(R.color.gray_69);
        doubleButtonDialog = new DoubleButtonDialog(this, titleText, colorTitle, 18, contentText, colorContent, 12, btnLeftText, btnRightText, () -> {
            // Sends nothing and asks the user to pick a method again when no payment method id is
            // known.
            if (TextUtils.isEmpty(payTypeId)) {
                ToastUtils.showToast(getResources().getString(R.string.payment_failed_reselect_payment_method));
                return;
            }
            // The outcome comes back through onPayment, which refetches and moves the order out of
            // the pending state.
            presenter.payment(orderId, payTypeId);
        });
        doubleButtonDialog.show();
    }

    private void setCollectDialog(){
        String titleText = getResources().getString(R.string.confirm_i_have_received_the_payment);
        String contentText = getResources().getString(R.string.login_online_banking)+"，"+getResources().getString(R.string.confirm_receipt_of_the_payment);
        String btnLeftText = getResources().getString(R.string.let_me_think_again);
        String btnRightText = getResources().getString(R.string.ensure);
        int colorTitle = getResources().getColor(R.color.player_black);
        int colorContent = getResources().getColor(R.color.gray_69);
        doubleButtonDialog = new DoubleButtonDialog(this, titleText, colorTitle, 18, contentText, colorContent, 12, btnLeftText, btnRightText, () -> {
            // Confirms receipt without further checks; onCollect handles the refresh.
            presenter.collect(orderId);
        });
        doubleButtonDialog.show();
    }

    // 支付方式
    private void setSelPay(View view) {
        // The sheet lists paymentList as it was at the latest fetch.
        PaySheetDialog paySheetDialog = new PaySheetDialog(this, paymentList);
        paySheetDialog.setOnClickListener(bean -> {
            // A pick updates the method icon and account shown, and the id that setPaymentDialog
            // will send, then closes the sheet.
            payType(bean.getPaytype());
            tvTextTypeValue.setText(bean.getNumberid());
            payTypeId = bean.getId();
            paySheetDialog.dismiss();
        });

    }

    private void timeOutWarning() {
        // Shows the timeout notice once the pending-payment countdown ends.
        MessageDialog dialo = MessageDialog.show(this, getString(R.string.tip), getString(R.string.Order_payment_has_timed_out), getString(R.string.close));
        dialo.setOnOkButtonClickListener((baseDialog, v) -> {
            // Tapping OK closes the screen, because an expired order cannot be paid here.
            finish();
            return false;
        });
    }
}
