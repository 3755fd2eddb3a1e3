/*
 * Shows the details of one finished order, found by the orderId extra. checkIntentExtras stores
 * the id. initViews turns off refresh and load-more on the SmartRefreshLayout and asks the
 * OrderDetailsPresenter for the order. The presenter's onOrderDetails callback then fills the
 * views through setData. The other OrderDetailsContract callbacks do nothing here, and the title
 * bar's right button opens a CustomerDialog.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.OrderDetailsContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.OrderDetailsPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.widget.CustomerDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndResultActivity  extends BasePlatformActivity<OrderDetailsContract.Presenter> implements OrderDetailsContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTextTypeKey)
    TextView tvTextTypeKey;
    @BindView(R.id.tvTextTypeValue)
    TextView tvTextTypeValue;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvPayee)
    TextView tvPayee;
    @BindView(R.id.tvSellName)
    TextView tvSellName;
    @BindView(R.id.tvBuyName)
    TextView tvBuyName;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvMinimumVolume)
    TextView tvMinimumVolume;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvPayment)
    TextView tvPayment;


    @BindView(R.id.rlBank)
    RelativeLayout rlBank;

    @BindView(R.id.bank)
    TextView  bank;
    @BindView(R.id.payer)
    TextView  payer;

    /**
     * Set from the orderId extra; it stays null when the extras are absent, and that null is still
     * passed to presenter.orderDetails.
     */
    private String     orderId;


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        // orderId must already be set here, so checkIntentExtras has to run before initViews.
        presenter.orderDetails(orderId);
    }


    /**
     * A null order leaves every view with its layout text.
     */
    private  void setData(OrderDetails data){
        if(data!=null){
            tvStatus.setText(data.getStatus_be_str());
            // Status -2 replaces the plain status text with HTML that adds a coloured suffix after
            // the status string.
            if(data.getStatus_be()==-2){ //买家确认超时
                tvStatus.setText(Html.fromHtml(
                        "<font color= '#ffffff'>" + data.getStatus_be_str() + "</font>" + "&nbsp&nbsp" + "<font color= '#FF537E'>(买家确认超时）</font>"));
            }

            // The total is quantity times unit price, computed by multiplyDecimal with
            // AppSetting.BIT_DIGIT as the precision; for example, quantity 10 at price 2.5
            // multiplies to 25 and is shown with the ￥ prefix.
            tvTotal.setText("￥"+CommonUtil.multiplyDecimal(data.getTransaction_num(), data.getPrice(), AppSetting.BIT_DIGIT));
            tvDate.setText(data.getCreated_at());

            tvPayee.setText(data.getPay_type().getRealname());


            // These pay type codes are the ones AddPaymentAccountActivity sends: 1 bank, 2 WeChat,
            // 3 PAY_ALIPAY. Any other code leaves the account key and value views unset.
            if (data.getPay_type().getPaytype() == 2) {//微信
                tvTextTypeKey.setText("微信");
                tvTextTypeValue.setText(CommonUtil.hideNumber(data.getPay_type().getNumberid()));
            } else if (data.getPay_type().getPaytype() == 3) {//支付宝
                tvTextTypeKey.setText("支付宝");
                tvTextTypeValue.setText(CommonUtil.hideNumber(data.getPay_type().getNumberid()));
            }else if(data.getPay_type().getPaytype()==1){  //银行卡
                tvTextTypeKey.setText("银行卡号");
                tvTextTypeValue.setText( CommonUtil.hideNumber(data.getPay_type().getNumberid()));
                // Only bank cards show the bank name row.
                rlBank.setVisibility(View.VISIBLE);
                bank.setText(data.getPay_type().getBankname());
            }

            tvSellName.setText(data.getPay_type().getPayee()); //卖家
            tvBuyName.setText(data.getPay_type().getPayer());

            tvOrderId.setText(String.valueOf(data.getOrder_no()));
            tvUnitPrice.setText("￥"+data.getPrice());
            // Quantities get a U suffix and the fee a percent sign, so a quantity of 10 becomes
            // "10U".
            tvAmount.setText(data.getTransaction_num() + "U");
            tvMinimumVolume.setText(data.getMin_transaction_num() + "U");
            tvFee.setText(data.getFee() + "%");
        }
    }


    /**
     * The id is stored as the orderId extra, which checkIntentExtras reads back.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, EndResultActivity.class);
        intent.putExtra("orderId", id);
        activity.startActivity(intent);
    }


    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        if (extras != null) {
            orderId = extras.getString("orderId");
        }

        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_end_result;
    }

    @Override
    protected OrderDetailsContract.Presenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void onOrderDetails(OrderDetails data) {
        setData(data);
    }

    @Override
    public void cancelTransactionOrder() {

    }


    @Override
    public void onPayment() {

    }

    @Override
    public void onCollect() {

    }

    /**
     * Runs the base right-click handling first, then opens a CustomerDialog.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        new CustomerDialog(this).showDialog();
    }
}
