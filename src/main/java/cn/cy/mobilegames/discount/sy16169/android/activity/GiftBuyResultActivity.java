/*
 * Shows the outcome of a gift purchase from an OrderPayResult passed in the launching intent.
 * initData() reads the result once. A pay state of 0 reveals the order card and fills in the order
 * id, price, game, role and server, payment method and current time; any other state shows the
 * failure icon and hides the details button. The back button and the title bar's left click call
 * finishActivities(4). The details button does the same and then opens OrderDetailsActivity for
 * the order id.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.OrderPayResult;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 游戏礼物购买结果
 */

public class GiftBuyResultActivity extends BasePlatformActivity {

    @BindView(R.id.placeholderView)
    View placeholderView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivPayResult)
    ImageView ivPayResult;
    @BindView(R.id.tvPayResult)
    TextView tvPayResult;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.cvOrderInfo)
    CardView cvOrderInfo;
    @BindView(R.id.ivOrderInfoIcon)
    ImageView ivOrderInfoIcon;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvRole)
    TextView tvRole;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.btnBack)
    QMUIRoundButton btnBack;
    @BindView(R.id.btnShowDetails)
    QMUIRoundButton btnShowDetails;

    /**
     * The result travels as a Serializable extra under the key orderPayResult, which initData()
     * reads back with the same key.
     */
    public static void start(Activity context, OrderPayResult orderPayResult) {
        Intent startIntent = new Intent(context, GiftBuyResultActivity.class);
        startIntent.putExtra("orderPayResult", orderPayResult);
        context.startActivity(startIntent);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // A plain BasePresenter; no presenter method is called on this screen.
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_pay_result;
    }

    @Override
    protected void initData() {
        super.initData();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The title bar's left click behaves like the back button, calling
                // finishActivities(4) rather than finish().
                finishActivities(4);
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // Reads back the object that start() stored under the same key.
        OrderPayResult orderPayResult = (OrderPayResult) getIntent().getSerializableExtra("orderPayResult");

        int payState = orderPayResult.getPayState();
        final String orderId = orderPayResult.getOrderId();
        int payType = orderPayResult.getPayType();
        String gameName = orderPayResult.getGameName();
        String roleName = orderPayResult.getRoleName();
        String serverName = orderPayResult.getServerName();
        String payPrice = orderPayResult.getPayPrice();
        // Pay state 0 counts as success; every other value is shown as a failure.
        if (payState == 0) {
            tvTip.setVisibility(View.VISIBLE);
            cvOrderInfo.setVisibility(View.VISIBLE);
            ivOrderInfoIcon.setVisibility(View.VISIBLE);
            btnShowDetails.setVisibility(View.VISIBLE);

            // The order time shown is the device's current time when the screen is filled,
            // formatted as year-month-day hours:minutes:seconds, not a time taken from the result.
            SimpleDateFormat sdfFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());

            tvCreateTime.setText(getString(R.string.order_time) + "：" + sdfFormat.format(date));
            ivPayResult.setImageResource(R.mipmap.icon_gift_pay_success);
            tvPayResult.setText(getResources().getString(R.string.payment_successful));
            btnShowDetails.setVisibility(View.VISIBLE);
            //充值金额
            tvPrice.setText("￥" + payPrice);
            //订单号
            tvOrderId.setText(getString(R.string.order_id) + "：" + orderId);

            // When both role and server are non-empty, the placeholder and role line are shown as
            // well; for example, role A on server S1 renders as A(S1). Otherwise only the game
            // name line is made visible.
            if (!TextUtils.isEmpty(roleName) && !TextUtils.isEmpty(serverName)) {
                placeholderView.setVisibility(View.VISIBLE);
                //游戏名称
                tvGameName.setText(getString(R.string.games) + "：" + gameName);
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText(getString(R.string.role_and_district_service) + "：" + roleName + "(" + serverName + ")");
            } else {
                tvGameName.setText(getString(R.string.games) + "：" + gameName);
                tvGameName.setVisibility(View.VISIBLE);
            }

            // payType values 1 to 5 each select a payment-method string; any other value leaves
            // tvPayType's text as the layout set it.
            if (payType == 1) {
                tvPayType.setText(getString(R.string.pay_ways) + "：" + getString(R.string.ali_pay));
            } else if (payType == 2) {
                tvPayType.setText(getString(R.string.pay_ways) + "：" + getString(R.string.weixin_pay));
            } else if (payType == 3) {
                tvPayType.setText(getString(R.string.pay_ways) + "：" + getString(R.string.bank_pay));
            } else if (payType == 4) {
                tvPayType.setText(getString(R.string.pay_ways) + "：" + getString(R.string.ptb_pay));
            } else if (payType == 5) {
                tvPayType.setText(getString(R.string.pay_ways) + "：" + getString(R.string.u_diamond_exchange));
            }

        } else {
            ivPayResult.setImageResource(R.mipmap.icon_gift_pay_fail);
            tvPayResult.setText(getResources().getString(R.string.payment_failed));
            // On failure only the icon, the message and the details button change; the other views
            // keep the visibility the layout gave them.
            btnShowDetails.setVisibility(View.GONE);
        }

        btnBack.setOnClickListener(view -> {
            finishActivities(4);
        });

        // orderId is final so the lambda can capture it; on failure the button is hidden, so this
        // runs only after a pay state of 0.
        btnShowDetails.setOnClickListener(view -> {
            finishActivities(4);
            // The details screen starts after finishActivities(4), with this activity as the
            // launching context.
            OrderDetailsActivity.start(GiftBuyResultActivity.this, orderId);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
