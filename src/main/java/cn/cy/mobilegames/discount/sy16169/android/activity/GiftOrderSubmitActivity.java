/*
 * Shows a gift product for purchase, lets the user pick a quantity and a payment method, and
 * submits the order through the presenter. initData reads the gift and the optional game, role and
 * server extras from the intent and fills the views. It then picks one of two modes from the
 * gift's category id: category 4 is paid in U diamonds after a password check, and every other
 * category uses the selectable payment list. The pay button leads either to payGift (Alipay,
 * WeChat or ptpay) or straight to inputPwd. num, price, pay_type and orderId are shared state that
 * getOrderInfo later packs into the OrderPayResult handed to GiftBuyResultActivity, while
 * presenter callbacks and a GiftPaySuccussEvent decide which result screen opens or whether this
 * screen closes.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.RechargeAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GiftPaySuccussEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.model.PayType;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CommodityOrderSubmitContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftReq;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CommodityOrderSubmitPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.OrderPayResult;
import cn.cy.mobilegames.discount.sy16169.pay.AliPayUtil;
import cn.cy.mobilegames.discount.sy16169.pay.WeixinPayUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼包提交订单页面
 */

public class GiftOrderSubmitActivity extends BasePlatformActivity<CommodityOrderSubmitContract.CommodityOrderSubmitPresenter> implements CommodityOrderSubmitContract.CommodityOrderSubmitView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.btnReduceNum)
    RelativeLayout btnReduceNum;
    @BindView(R.id.btnAddNum)
    RelativeLayout btnAddNum;
    @BindView(R.id.tvPriceSum)
    TextView tvPriceSum;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.btnPay)
    QMUIRoundButton btnPay;
    @BindView(R.id.lyNum)
    RelativeLayout lyNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lyPayList)
    LinearLayout lyPayList;
    @BindView(R.id.lyUzPay)
    LinearLayout lyUzPay;
    @BindView(R.id.tvUzBalance)
    TextView tvUzBalance;
    /**
     * Read from the intent in initData; when it is absent the activity finishes, so the later code
     * reads it without a null check, except in onViewClicked.
     */
    private GiftDetails giftDetails;
    /**
     * Stays at least 1: the reduce button never takes it below 1, and the add button stops once it
     * equals the gift's restriction quantity.
     */
    private int num = 1;           //购买的数量
    /**
     * Kept as the string from the gift details and multiplied as text by CalculateUtils, so this
     * class never converts it to a number itself.
     */
    private String price;           //购买的单价
    /**
     * Type string of the last clicked payment row; it is null until a row is clicked, which the
     * pay button checks before calling payGift.
     */
    private String mPayType;
    private Session mSession;
    private RechargeAdapter mRechargeAdapter;
    /**
     * Set by onALiPayResult, onWXPayResult or onPayGift; it is still empty if the events handler
     * opens the result screen before any of these has run.
     */
    private String orderId = "";
    /**
     * Mode switch used throughout: 4 means U-diamond payment, and any other value means payment
     * through the list.
     */
    private int categoryId;

    /**
     * 1支付宝 2微信 4 ptpay 5 U钻兑换
     */
    private int pay_type = 1;
    /**
     * Holds the last screen that reached initViews; it is reset when that screen is destroyed.
     */
    public static GiftOrderSubmitActivity instance;
    //app_id
    private String appId = "";
    //角色id
    private String rolesId = "";
    //区服id
    private String serverId = "";
    //游戏名称
    private String appName = "";
    //用户名称
    private String userName = "";
    //区服名称
    private String serverName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_order_submit;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets events receive GiftPaySuccussEvent on the main thread; the unregister
        // in onDestroy pairs with it, so a destroyed screen gets no more events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only if it still points at this screen, so destroying an
        // older instance does not wipe the reference held by a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Published as the static instance here; onDestroy clears it again.
        instance = this;
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected void initData() {
        super.initData();
        mSession = Session.get(this);
        // Both start overloads put the gift under this key, but only the longer one sets the game
        // extras, so with the short one these strings are null and reach the presenter as null.
        giftDetails = (GiftDetails) getIntent().getSerializableExtra("giftDetails");
        appId = getIntent().getStringExtra("app_id");
        serverId = getIntent().getStringExtra("server_id");
        rolesId = getIntent().getStringExtra("game_roles_id");
        appName = getIntent().getStringExtra("appName");
        userName = getIntent().getStringExtra("userName");
        serverName = getIntent().getStringExtra("serverName");
        // Without gift details nothing can be shown or priced, so the screen closes before any
        // view is touched, and return stops the rest of initData from running.
        if (giftDetails == null) {
            finish();
            return;
        }
        categoryId = giftDetails.getCategory_id();
        price = giftDetails.getProduct_price();
        tvTitle.setText(giftDetails.getProduct_name());
        tvDes.setText(giftDetails.getProduct_description());
        // U-diamond mode: both price labels show the diamond icon with the bare price, the payment
        // list is hidden, and the user's diamond balance from the session is shown instead.
        if (categoryId == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.u_drill_icon);
            // setCompoundDrawables draws a drawable at its own bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPriceSum.setCompoundDrawables(drawable, null, null, null);
            tvPriceSum.setText(price);
            tvPrice.setCompoundDrawables(drawable, null, null, null);
            tvPrice.setText(price);
            btnPay.setText(getResources().getString(R.string.u_diamond_exchange));
            mRecyclerView.setVisibility(View.GONE);
            lyUzPay.setVisibility(View.VISIBLE);
            tvUzBalance.setText(getString(R.string.altogether) + mSession.getActivationDiamond() + getString(R.string.u_drill));
        } else {
            // Cash mode: the selectable payment list is shown and both prices carry a yuan sign.
            mRecyclerView.setVisibility(View.VISIBLE);
            lyUzPay.setVisibility(View.GONE);
            tvPrice.setText("￥" + price);
            tvPriceSum.setText("￥" + price);
        }

        Glide.with(Commons.getContext()).load(giftDetails.getProduct_picture())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_huichang_def)
                        .error(R.mipmap.ic_huichang_def)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(this))
                        .dontAnimate()
                ).into(ivPic);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mRechargeAdapter = new RechargeAdapter());
        // The list is filled even in U-diamond mode, where it stays hidden; categories 3 and 5 get
        // PayType.setData(), and all others get PayType.setData1().
        mRechargeAdapter.add((categoryId == 3 || categoryId == 5) ? PayType.setData() : PayType.setData1());
        mRechargeAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PayType>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType payType) {
                // The clicked row is marked selected and its type becomes mPayType, which payGift
                // later maps to a pay_type; the adapter is redrawn so the selection shows.
                payType.setSelect(true);
                mPayType = payType.getType();
                mRechargeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType payType) {

            }
        });
        // The handler runs through fastClick and checks login first, then MyHelp.isFaceVerify,
        // then the mode; when face verification returns false nothing further happens.
        CommonUtil.fastClick(btnPay, v -> {
            if (mSession != null && mSession.isLogin()) {
                boolean isSuccessFull = MyHelp.isFaceVerify(this);
                if (isSuccessFull) {
                    if (categoryId == 4) {
                        // U-diamond orders skip the payment list and always go through the
                        // password flow with pay_type 5.
                        pay_type = 5;
                        inputPwd(pay_type, getProductList());
                    } else {
                        // Cash orders need a selected payment row; without one, only a toast is
                        // shown.
                        if (!TextUtils.isEmpty(mPayType)) {
                            payGift();
                        } else {
                            ToastUtil.showShortToast(this, getResources().getString(R.string.please_select_mode_of_payment));
                        }
                    }
                }
            } else {
                showLoginDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(GiftPaySuccussEvent event) {
        // A refresh event counts as a successful payment and opens the result screen with state 0;
        // a null event, or one without refresh, just closes this screen.
        if (event != null && event.isRefresh()) {
            ToastUtils.showToast(R.string.pay_success);
            GiftBuyResultActivity.start(GiftOrderSubmitActivity.this, getOrderInfo(0));
        } else {
            finish();
        }
    }

    private void payGift() {
        String productList = getProductList();
        // Maps the selected type string to pay_type: "alipay-kj" gives 1 and "wxpay" gives 2, and
        // both submit at once with an empty password, while "ptpay" gives 4 and goes through
        // inputPwd first. Any other string leaves pay_type unchanged and submits nothing.
        if (mPayType.equals("alipay-kj")) {
            pay_type = 1;
            presenter.payGift(productList, 1, 1, "", pay_type, "", appId, serverId, rolesId, appName, userName, serverName);
        } else if (mPayType.equals("wxpay")) {
            pay_type = 2;
            presenter.payGift(productList, 1, 1, "", pay_type, "", appId, serverId, rolesId, appName, userName, serverName);
        } else if (mPayType.equals("ptpay")) {
            pay_type = 4;
            inputPwd(pay_type, productList);
        }
    }

    /**
     * Packs the shared state for the result screen. paySuccess is 0 on each success path in this
     * class and 1 only on an Alipay failure, and the paid amount is price multiplied by num
     * through the two-argument CalculateUtils.multiply.
     */
    private OrderPayResult getOrderInfo(int paySuccess) {
        OrderPayResult orderPayResult = new OrderPayResult();
        orderPayResult.setPayState(paySuccess);
        orderPayResult.setPayPrice(CalculateUtils.multiply(price, Integer.valueOf(num).toString()));
        orderPayResult.setOrderId(orderId);
        orderPayResult.setPayType(pay_type);
        orderPayResult.setGameName(appName);
        orderPayResult.setRoleName(userName);
        orderPayResult.setServerName(serverName);
        return orderPayResult;
    }

    /**
     * Builds the order body as a JSON array holding one GiftReq with the gift id and the current
     * num, so buying 3 gives a single entry with quantity 3, not three entries.
     */
    private String getProductList() {
        GiftReq carProductInfo = new GiftReq();
        carProductInfo.setProduct_id(giftDetails.getId());
        carProductInfo.setQuantity(num);
        List<GiftReq> product = new ArrayList<>();
        product.add(carProductInfo);
        return new Gson().toJson(product);
    }

    private void showLoginDialog() {
        MyHelp.showLogin(this);
    }

    @OnClick({R.id.btnAddNum, R.id.btnReduceNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddNum:
                if (giftDetails != null) {
                    // The add is refused, with a toast naming the limit, when num already equals
                    // the restriction quantity; otherwise num grows by one and the totals are
                    // redrawn.
                    if (num == giftDetails.getRestrictions_quantity()) {
                        ToastUtils.showToast(getResources().getString(R.string.restricted_quantity_for_this_product_is) + giftDetails.getRestrictions_quantity());
                    } else {
                        num = num + 1;
                        updatePriceUI();
                    }
                }
                break;
            case R.id.btnReduceNum:
                // num never drops below 1, and the totals are redrawn even when it was already 1.
                if (num > 1) {
                    num = num - 1;
                }
                updatePriceUI();
                break;
        }
    }

    /**
     * Redraws the quantity and the total as price times num. U-diamond totals pass 5 and cash
     * totals pass 2 as CalculateUtils' last argument, and only cash totals get the yuan sign.
     */
    private void updatePriceUI() {
        tvNum.setText(String.valueOf(num));
        if (categoryId == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.u_drill_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPriceSum.setCompoundDrawables(drawable, null, null, null);
            tvPriceSum.setText(CalculateUtils.multiply(price, String.valueOf(num), 5));
        } else {
            tvPriceSum.setText("￥" + CalculateUtils.multiply(price, String.valueOf(num), 2));
        }
    }

    private void inputPwd(int pay_typeChoice, String productList) {
        // The session is read again before its pay-password flag is checked. Only the value "1"
        // opens the password dialog; anything else, null included, sends the user to
        // SettingPasswordActivity and submits nothing.
        mSession = Session.get(this);
        String ispaypwd = mSession.getIspaypwd();
        if (ispaypwd != null && ispaypwd.equals("1")) {
            showPwdInput(pay_typeChoice, productList);
        } else {
            SettingPasswordActivity.start(this);
        }
    }

    /**
     * 密码输入
     */
    private void showPwdInput(final int pay_typeChoice, final String pList) {
        // The dialog's pay view reports three outcomes: a finished password submits the order with
        // that password and the given pay_type (4 or 5), close only dismisses, and forget opens
        // SettingPasswordActivity.
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String pwd) {
                dialog.dismiss();
                presenter.payGift(pList, 1, 1, "", pay_typeChoice, pwd, appId, serverId, rolesId, appName, userName, serverName);
            }

            @Override
            public void onPayClose() {//取消
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {//忘记密码
                SettingPasswordActivity.start(GiftOrderSubmitActivity.this);
                // The dialog is dismissed one second after SettingPasswordActivity is started, not
                // at once.
                new Handler().postDelayed(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onALiPayResult(String str, String orderId, GiftOrder orderInfo) {
        // The order id is stored before paying, so the result screen opened from the callback can
        // show it.
        this.orderId = orderId;
        AliPayUtil aliPayUtil = new AliPayUtil();
        aliPayUtil.pay(this, str);
        // "success" opens the result screen with state 0, "cancel" only shows a toast and closes
        // this screen, and any other status opens it with state 1.
        aliPayUtil.setPayResult(resultStatus -> {
            if ("success".equals(resultStatus)) {
                ToastUtils.showToast(R.string.pay_success);
                GiftBuyResultActivity.start(GiftOrderSubmitActivity.this, getOrderInfo(0));
            } else if ("cancel".equals(resultStatus)) {
                ToastUtils.showToast(R.string.pay_cancle);
                finish();
            } else {
                ToastUtils.showToast(R.string.pay_faile);
                GiftBuyResultActivity.start(GiftOrderSubmitActivity.this, getOrderInfo(1));
            }
        });
    }

    @Override
    public void onWXPayResult(WXPay wxPayInfo, String orderId, GiftOrder orderInfo) {
        this.orderId = orderId;
        // Only starts the WeChat payment and opens no result screen here; in this class, the
        // events handler is the one place that reacts to a GiftPaySuccussEvent.
        WeixinPayUtil.pay(this, wxPayInfo);
    }

    @Override
    public void onPayGift(GiftOrder orderInfo) {
        // Callback that gives an order but no payment string: its order_sn becomes orderId, and
        // the result screen opens with state 0.
        this.orderId = orderInfo.getOrder_sn();
        GiftBuyResultActivity.start(this, getOrderInfo(0));
    }

    @Override
    public void onDelCart(SuperResult superResult) {

    }

    @Override
    public void onUpdateCartNum(SuperResult superResult) {

    }

    @Override
    public void onCarList(List<CartList> datas) {

    }

    @Override
    public void payUDrillSuccess(SuperResult superResult) {

    }

    @Override
    public void payUDrillFail(ErrorMessage data) {
        // Shows the server's message; a null error shows nothing.
        if (data != null) {
            ToastUtils.showToast(data.getMsg());
        }
    }

    @Override
    protected CommodityOrderSubmitContract.CommodityOrderSubmitPresenter createPresenter() {
        return new CommodityOrderSubmitPresenter(this);
    }

    public static void start(Activity activity, GiftDetails giftDetails) {
        Intent intent = new Intent(activity, GiftOrderSubmitActivity.class);
        intent.putExtra("giftDetails", giftDetails);
        activity.startActivity(intent);
    }

    /**
     * These keys must match the ones read in initData; the values become the game-context
     * arguments of every presenter.payGift call, and the names also go into the OrderPayResult.
     */
    public static void start(Activity activity, GiftDetails giftDetails, String appId, String serverId, String rolesId, String appName, String userName, String serverName) {
        Intent intent = new Intent(activity, GiftOrderSubmitActivity.class);
        intent.putExtra("giftDetails", giftDetails);
        intent.putExtra("app_id", appId);
        intent.putExtra("server_id", serverId);
        intent.putExtra("game_roles_id", rolesId);
        intent.putExtra("appName", appName);
        intent.putExtra("userName", userName);
        intent.putExtra("serverName", serverName);
        activity.startActivity(intent);
    }

}
