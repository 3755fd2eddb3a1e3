/*
 * Builds a gift order from the user's cart and pays for it by Alipay, by WeChat or with the
 * platform currency, together with a giving mode (direct or random) and a greeting. onResume()
 * asks the presenter for the cart. onCarList() then rebuilds the item rows, the price total, the
 * JSON product list and the category list, and picks which payment options to offer. The quantity
 * buttons call the presenter, and its replies request the cart again. The pay button checks login
 * and face verification, then payGift() validates the cart and sends the request. Results return
 * through the presenter callbacks and an EventBus event.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftReq;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CommodityOrderSubmitPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.OrderPayResult;
import cn.cy.mobilegames.discount.sy16169.pay.AliPayUtil;
import cn.cy.mobilegames.discount.sy16169.pay.WeixinPayUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 给麻麻送大礼-提交订单界面
 */
public class GiveGiftSubmitActivity extends BasePlatformActivity<CommodityOrderSubmitContract.CommodityOrderSubmitPresenter>
        implements CommodityOrderSubmitContract.CommodityOrderSubmitView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvGiveType)
    TextView tvGiveType;
    @BindView(R.id.tvGiveTypeValue)
    TextView tvGiveTypeValue;
    @BindView(R.id.etGreetings)
    EditText etGreetings;
    @BindView(R.id.lyGiftList)
    LinearLayout lyGiftList;
    @BindView(R.id.lyPayList)
    LinearLayout lyPayList;
    @BindView(R.id.tvAddGift)
    TextView tvAddGift;
    @BindView(R.id.tvPriceSum)
    TextView tvPriceSum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private RechargeAdapter mRechargeAdapter;
    @BindView(R.id.btnPay)
    TextView btnPay;
    private Session mSession;
    /**
     * Set in initViews() to the latest instance and cleared in onDestroy() while it still points
     * to that instance.
     */
    public static GiveGiftSubmitActivity instance;

    private String orderId="";
    private int gift_type=1;//礼物类型 1直接赠送 2随机赠送
    /**
     * Holds a JSON array of product id and quantity, built in onCarList. An empty string means the
     * cart is empty, which payGift rejects.
     */
    private String product_list="";
    /**
     * Holds the type string of the last tapped payment row. The pay button shows a toast while it
     * is empty.
     */
    private String mPayType;
    /**
     * Holds the order saved by the WeChat payment callback, which the EventBus handler passes on
     * to the result screen.
     */
    private GiftOrder giftOrder;

    /**
     * A pay password flag of "1" opens the password dialog. Any other value, or none, opens the
     * set-password screen instead, and no payment is sent on this call.
     */
    private void inputPwd(int pay_type, String order_id) {
        mSession = Session.get(this);
        String isPayPwd =  mSession.getIspaypwd();
        if (isPayPwd!=null&&isPayPwd.equals("1")) {
            showPwdInput(pay_type,order_id);
        } else {
            SettingPasswordActivity.start(this);
        }
    }
    /**
     * Holds the category id of each cart line in cart order, rebuilt on every cart refresh.
     * payGift requires all of them to be equal.
     */
    private List<Integer> categoryList=new ArrayList<>();
    private void moreMother() {
        // The item tags "1" and "2" become the gift_type sent with the payment. The labels follow
        // the tapped position: 0 for direct and any other for random.
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem(getResources().getString(R.string.direct_gift), "1")
                .addItem(getResources().getString(R.string.random_gift), "2")
                .setAddCancelBtn(true)
                .setGravityCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    gift_type=Integer.parseInt(tag);
                    tvGiveType.setText(position==0?getResources().getString(R.string.direct_gift):getResources().getString(R.string.random_gift));
                    tvGiveTypeValue.setText(position==0?getResources().getString(R.string.give_gift_type_tip_1):getResources().getString(R.string.give_gift_type_tip_2));
                })
                .build()
                .show();
    }

    /**
     * The checks run in order: first a non-empty cart, then a single category. Only after both
     * does the payment type choose the request.
     */
    private void payGift(){
        System.out.println("---------"+product_list);
        if(TextUtils.isEmpty(product_list)){
            ToastUtils.showToast(R.string.please_add_a_package_first);
            return;
        }
        String greetings=etGreetings.getText().toString();
        // Example: categories [1, 1, 2] give the set {1, 2}, so the toast is shown. [1, 1] gives
        // {1} and passes.
        Set set = new HashSet(categoryList);
        if(categoryList.size()>1&&set.size()>1){
            ToastUtils.showToast(R.string.can_only_buy_the_same_type_of_package);
            return;
        }
        if(categoryList.get(0)==4){
            return;
        }
        // alipay-kj sends pay type 1 and wxpay sends 2 at once. ptpay goes through the pay
        // password, and the dialog later sends type 4, with the product list JSON passed on as the
        // order_id argument. Any other type string sends nothing.
        if (mPayType.equals("alipay-kj")) {
            presenter.payGift(product_list,2,gift_type,greetings,1,"","","","","","","");
        } else if (mPayType.equals("wxpay")) {
            presenter.payGift(product_list,2,gift_type,greetings,2,"","","","","","","");
        } else if (mPayType.equals("ptpay")) {//平台wo币
            inputPwd(4,product_list);
        }
    }

    @OnClick({R.id.tvAddGift, R.id.tvMoreMother})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddGift://添加大礼
                // onResume requests the cart again when the user returns, so the added gifts show
                // up without any callback here.
                GiftListActivity.start(this,0);
                break;
            case R.id.tvMoreMother://多妈妈
                moreMother();
                break;
        }
    }
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GiveGiftSubmitActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    /**
     * A refresh event opens the result screen with the order stored by onWXPayResult, after a
     * success toast. A null or non-refresh event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(GiftPaySuccussEvent event) {
        if(event!=null&&event.isRefresh()){
            ToastUtils.showToast(R.string.pay_success);
            GiveGiftResultActivity.start(this, giftOrder);
        }else{
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_give;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration is undone in onDestroy, so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mSession = Session.get(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mRechargeAdapter = new RechargeAdapter());
        mRechargeAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PayType>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType pageType) {
                // Marks the tapped row as selected, stores its type for payGift, and redraws the
                // whole list to show the change.
                pageType.setSelect(true);
                mPayType =pageType.getType();
                mRechargeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType pageType) {
            }
        });
        // The checks run in order: login first, then face verification (a false result stops
        // here), then a chosen payment type before payGift runs.
        CommonUtil.fastClick(btnPay,v->{
            if (mSession == null || !mSession.isLogin()) {
                showLoginDialog();
            } else {
                if (!MyHelp.isFaceVerify(this))
                    return;
                if (!TextUtils.isEmpty(mPayType)) {
                    payGift();
                } else {
                    ToastUtils.showToast(R.string.please_select_mode_of_payment);
                }
            }
        });

    }

    private void showLoginDialog() {
        MyHelp.showLogin(this);
    }
    /**
     * On a finished password, the dialog sends the payment with that password and the greeting
     * text read at that moment. "Forget" opens the set-password screen and closes the dialog one
     * second later.
     */
    private void showPwdInput(final int pay_type, final String order_id) {
        final PayPassDialog dialog = new PayPassDialog(GiveGiftSubmitActivity.this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                dialog.dismiss();
                String greetings=etGreetings.getText().toString();
                presenter.payGift(order_id,2,gift_type,greetings,pay_type,passContent,"","","","","","");
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                SettingPasswordActivity.start(GiveGiftSubmitActivity.this);
                // The dialog is dismissed 1000 ms after the set-password screen is started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(dialog != null)
                            dialog.dismiss();
                    }
                }, 1000);
            }
        });
    }
    @Override
    protected void initViews() {
        super.initViews();
        instance=this;
        titleBar.setOnTitleBarListener(this);
    }
    @Override
    public void payUDrillSuccess(SuperResult result) {
    }

    @Override
    public void payUDrillFail(ErrorMessage errorMessage) {
        // Shows the server's message. A null error shows nothing.
        if (errorMessage != null) {
            ToastUtils.showToast(errorMessage.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        // Every return to this screen fetches the cart again, including after GiftListActivity and
        // after the quantity callbacks below, so the rows and total match the server.
        super.onResume();
        //请求购物车列表
        presenter.getCartList();
    }

    @Override
    protected CommodityOrderSubmitContract.CommodityOrderSubmitPresenter createPresenter() {
        return new CommodityOrderSubmitPresenter(this);
    }

    @Override
    public void onCarList(List<CartList> carLists) {
        // An empty or missing cart clears the rows, the total and the product list, so payGift
        // will ask the user to add a package first. The payment list is left as it was.
        if (carLists == null || carLists.size() == 0) {
            lyGiftList.removeAllViews();
            product_list="";
            tvPriceSum.setText("￥0.00");

            return;
        }
        if (carLists != null && carLists.size() > 0) {
            lyGiftList.removeAllViews();
            List<GiftReq> giftReqList=new ArrayList<>();
            if(categoryList!=null){
                categoryList.clear();
            }
            String sum="0";
            for (int i = 0; i < carLists.size(); i++) {
                // Each cart line gets a freshly inflated row. The old rows were removed above, so
                // rows never repeat across refreshes.
                View priceItemView = LayoutInflater.from(this).inflate(R.layout.activity_gift_give_item, null);
                QMUIRadiusImageView ivPic = priceItemView.findViewById(R.id.ivPic);
                TextView tvTitle = priceItemView.findViewById(R.id.tvTitle);
                TextView tvPrice = priceItemView.findViewById(R.id.tvPrice);
                TextView tvDes = priceItemView.findViewById(R.id.tvDes);
                TextView tvNum = priceItemView.findViewById(R.id.tvNum);
                RelativeLayout btnAddNum = priceItemView.findViewById(R.id.btnAddNum);
                RelativeLayout btnReduceNum = priceItemView.findViewById(R.id.btnReduceNum);
                CommonUtil.glide(this, carLists.get(i).getProduct_picture(), R.mipmap.ic_huichang_def, ivPic);
                tvTitle.setText(carLists.get(i).getProduct_name());
                tvPrice.setText("￥" + carLists.get(i).getProduct_price());
                tvDes.setText(carLists.get(i).getProduct_description());
                tvNum.setText(String.valueOf(carLists.get(i).getCart_num()));
                GiftReq giftReq=new GiftReq();
                giftReq.setProduct_id(carLists.get(i).getProduct_id());
                giftReq.setQuantity(carLists.get(i).getCart_num());
                giftReqList.add(giftReq);
                // Copies the index into an effectively final local so the click lambdas can
                // capture it. The lambdas read from the cart list passed to this call.
                int finalI = i;
                //添加数量
                btnAddNum.setOnClickListener(view -> {
                    // Adding stops at the restriction quantity and shows a toast with the limit.
                    // Otherwise the server count goes up by one, and the reply refreshes the cart.
                    if (carLists.get(finalI).getCart_num() == carLists.get(finalI).getRestrictions_quantity()) {
                        ToastUtils.showToast(getResources().getString(R.string.restricted_quantity_for_this_product_is) + carLists.get(finalI).getRestrictions_quantity());
                        return;
                    }
                    presenter.updateCartNum(carLists.get(finalI).getId(), carLists.get(finalI).getCart_num() + 1);
                });
                //减少数量
                btnReduceNum.setOnClickListener(view -> {
                    // Reducing from 1 deletes the cart line instead of setting a count of 0.
                    // onDelCart then refreshes the cart.
                    if (carLists.get(finalI).getCart_num() == 1) {
                        //删除购物车
                        presenter.delCart(carLists.get(finalI).getId());
                        return;
                    }
                    presenter.updateCartNum(carLists.get(finalI).getId(), carLists.get(finalI).getCart_num() - 1);
                });
                lyGiftList.addView(priceItemView);
                // Adds price × quantity for this line to the running total as strings through
                // CalculateUtils. For example, a price of 9.9 with quantity 2 adds 19.8.
                sum = CalculateUtils.add(sum,CalculateUtils.multiply(String.valueOf(carLists.get(i).getProduct_price()),String.valueOf(carLists.get(i).getCart_num())),2);
                categoryList.add(carLists.get(i).getCategory_id());
            }
            tvPriceSum.setText("￥" + sum);
            // Serializes one GiftReq per cart line with its product id and quantity. This string
            // is what every payment request sends.
            product_list=new Gson().toJson(giftReqList);
            //购物车里有分类为3的商品时换用另一组支付方式
            boolean isPty=false;
            for(int i=0;i<categoryList.size();i++){
                if(categoryList.get(i)==3){
                    isPty=true;
                    break;
                }
            }
            // On each refresh, either list replaces the payment rows currently shown.
            mRechargeAdapter.replace(isPty?PayType.setData():PayType.setData1());

        }
    }

    @Override
    public void onUpdateCartNum(SuperResult result) {
        // A null result refreshes nothing. Otherwise calling onResume() requests the cart again,
        // so the new quantity and total appear.
        if (result == null) {
            return;
        }
        //请求购物车列表
        onResume();
    }

    @Override
    public void onDelCart(SuperResult result) {
        // As with quantity updates, a non-null reply requests the cart again, so the removed line
        // disappears.
        if (result == null) {
            return;
        }
        //请求购物车列表
        onResume();
    }

    @Override
    public void onPayGift(GiftOrder giftOrder) {
        // Opens the result screen with the order the presenter returned. This screen is not
        // finished and stays beneath it.
        GiveGiftResultActivity.start(this, giftOrder);

    }

    @Override
    public void onWXPayResult(WXPay wxPay, String order_no, GiftOrder giftOrder) {
        // Keeps the order for the EventBus handler, which opens the result screen when a refresh
        // event arrives.
        this.orderId = order_no;
        this.giftOrder=giftOrder;
        WeixinPayUtil.pay(this, wxPay);
    }

    @Override
    public void onALiPayResult(String orderString, String order_no, GiftOrder giftOrder) {
        // The Alipay status comes back through the listener. "success" opens the gift result
        // screen with the giftOrder parameter, not the field. "cancel" closes this screen. Any
        // other status opens the buy-result screen with pay state 1.
        this.orderId = order_no;
        AliPayUtil aliPayUtil = new AliPayUtil();
        aliPayUtil.pay(this, orderString);
        aliPayUtil.setPayResult(new AliPayUtil.PayResultListener() {
            @Override
            public void payResult(String resultStatus) {
                if ("success".equals(resultStatus)) {
                    ToastUtils.showToast(R.string.pay_success);
                    GiveGiftResultActivity.start(GiveGiftSubmitActivity.this, giftOrder);
                } else if ("cancel".equals(resultStatus)) {
                    ToastUtils.showToast(R.string.pay_cancle);
                    finish();
                } else {
                    ToastUtils.showToast(R.string.pay_faile);
                    OrderPayResult result = new OrderPayResult();
                    result.setPayState(1);
                    GiftBuyResultActivity.start(GiveGiftSubmitActivity.this, result);
                }
            }
        });
    }
}
