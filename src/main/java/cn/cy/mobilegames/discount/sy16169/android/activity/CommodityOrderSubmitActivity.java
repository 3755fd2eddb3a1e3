/*
 * Takes a commodity order in one of two modes chosen by the intent's "type" extra. Type 1
 * exchanges U diamonds: the user sets a quantity, enters a pay password in PayPassDialog, and
 * presenter.payUDrill submits the order. Type 2 buys with money: the user picks a pay method,
 * presenter.getOrderCode creates an order, and the presenter's onALiPayResult or onWXPayResult
 * hands it to AliPayUtil or WeixinPayUtil. A successful payment, reported by the AliPayUtil
 * listener or by a GiftPaySuccussEvent, also calls payUDrill. payUDrillSuccess then opens the
 * success screen for type 1. For type 2 it creates a guild from the stored gameId and finishes
 * after a delay.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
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
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInformationEditActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.RechargeAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GiftPaySuccussEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.model.PayType;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CommodityOrderSubmitContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CommodityOrderSubmitPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.pay.AliPayUtil;
import cn.cy.mobilegames.discount.sy16169.pay.WeixinPayUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品兑换下单
 */

public class CommodityOrderSubmitActivity extends BasePlatformActivity<CommodityOrderSubmitContract.CommodityOrderSubmitPresenter> implements CommodityOrderSubmitContract.CommodityOrderSubmitView {
    /**
     * Static handle that other screens can reach. It is set in initViews and cleared in onDestroy
     * only while it still points at this activity, so an older instance being destroyed does not
     * wipe out a newer one.
     */
    public static CommodityOrderSubmitActivity instance;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivU)
    ImageView ivU;
    @BindView(R.id.ivUSum)
    ImageView ivUSum;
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
    @BindView(R.id.btnUChange)
    TextView btnUChange;
    @BindView(R.id.lyNum)
    RelativeLayout lyNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lyPayList)
    LinearLayout lyPayList;
    /**
     * Only the value "1" opens the password dialog. Null or any other value sends the user to
     * SettingPasswordActivity.
     */
    private String ispaypwd;
    /**
     * Order quantity. It starts at 1, and the reduce button never takes it below 1. It is sent to
     * payUDrill for type 1 and multiplied into the displayed total.
     */
    private int num = 1;
    private int type;
    private double dPrice;
    private String id;
    private RechargeAdapter mRechargeAdapter;
    /**
     * Stays null until the user taps a pay method. While it is empty, the type 2 checkout only
     * shows a toast.
     */
    private String mPayType;
    private String price;
    /**
     * Kept as a field so the delayed runnables and onDestroy can reach the dialog after inputPwd
     * returns.
     */
    private PayPassDialog dialog;
    private Session mSession;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_order_submit;
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected CommodityOrderSubmitContract.CommodityOrderSubmitPresenter createPresenter() {
        return new CommodityOrderSubmitPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mSession = Session.get(this);
        ispaypwd = mSession.getIspaypwd();
        // A missing "type" extra defaults to 1, the diamond exchange.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        // A missing "price" extra makes parseDouble throw NullPointerException, and a non-numeric
        // one throws NumberFormatException, so callers of start must pass a numeric string such as
        // "9.9".
        dPrice = Double.parseDouble(price);
        String logo = getIntent().getStringExtra("pic");
        // Any type other than 1 or 2 leaves the views as the layout declares them. The button
        // still gets the "buy" text, because only type == 1 selects the exchange label.
        if (type == 1) {
            lyPayList.setVisibility(View.GONE);
            lyNum.setVisibility(View.VISIBLE);
            ivU.setVisibility(View.VISIBLE);
            ivUSum.setVisibility(View.VISIBLE);
            tvPrice.setText(price);
            tvPriceSum.setText(price);
        } else if (type == 2) {
            lyPayList.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE hides the quantity row but keeps its space. Its buttons
            // can no longer be tapped, so num stays 1 in type 2.
            lyNum.setVisibility(View.INVISIBLE);
            ivU.setVisibility(View.GONE);
            ivUSum.setVisibility(View.GONE);
            // Money prices carry a "￥" prefix. Diamond prices are shown plain, next to the U icons
            // made visible above.
            tvPrice.setText("￥" + price);
            tvPriceSum.setText("￥" + price);
        }
        tvTitle.setText(title);
        btnUChange.setText(getString(type == 1 ? R.string.u_diamond_exchange : R.string.buy));
        // Loading through the context from Commons keeps the image request independent of this
        // activity, and RoundTransform rounds the picture before it is shown.
        Glide.with(Commons.getContext()).load(logo)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_huichang_def)
                        .error(R.mipmap.ic_huichang_def)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(this))
                        .dontAnimate())
                .into(ivPic);

        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mRechargeAdapter = new RechargeAdapter());
        mRechargeAdapter.add(PayType.setData());
        // A tap marks the item selected, records its type as mPayType for the type 2 checkout, and
        // redraws the whole list.
        mRechargeAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PayType>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType rechartBean) {
                rechartBean.setSelect(true);
                mPayType = rechartBean.getType();
                mRechargeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PayType> holder, PayType rechartBean) {

            }
        });
        // Login is checked first: a logged-out user only gets the login prompt. When
        // MyHelp.isFaceVerify returns false, nothing further happens here.
        CommonUtil.fastClick(btnUChange, view -> {
            if (mSession != null && mSession.isLogin()) {
                if (MyHelp.isFaceVerify(this)) {
                    if (type == 1) {
                        // The session is read again because the user may have set a pay password
                        // in SettingPasswordActivity since initData ran.
                        mSession = Session.get(this);
                        ispaypwd = mSession.getIspaypwd();
                        if (ispaypwd != null && ispaypwd.equals("1")) {
                            inputPwd();
                        } else {
                            SettingPasswordActivity.start(this);
                        }
                    } else if (type == 2) {
                        if (!TextUtils.isEmpty(mPayType)) {
                            // Sends the unit price, not price × num. For example, price "12.5"
                            // sends "12.5", which matches because num cannot change in type 2.
                            presenter.getOrderCode(String.valueOf(dPrice), mPayType);
                        } else {
                            ToastUtil.showShortToast(this, getString(R.string.please_select_mode_of_payment));
                        }
                    }
                }
            } else {
                showLoginDialog();
            }
        });
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    /**
     * 输入支付密码
     */
    private void inputPwd() {
        // Creates a new dialog on every call, replaces the field, and wires the dialog's three
        // outcomes.
        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                dialog.dismiss();
                // Sends the entered password with the current quantity, so num 3 sends "3". The
                // result comes back through payUDrillSuccess or payUDrillFail.
                presenter.payUDrill(id, String.valueOf(num), passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                SettingPasswordActivity.start(CommodityOrderSubmitActivity.this);
                // The dialog is dismissed one second after the password screen is opened. The null
                // check covers onDestroy clearing the field in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void showLoginDialog() {
        MyHelp.showLogin(this);
    }

    /**
     * @param type 1 = U钻兑换, 2 = 支付购买
     */
    public static void start(Activity context, int type, String id, String title, String price, String pic) {
        // These extra keys must match the ones initData reads. "type" is 1 for a diamond exchange
        // and 2 for a money purchase.
        Intent intent = new Intent(context, CommodityOrderSubmitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Also registers the title bar's listener, which this activity implements through its base
        // class.
        instance = this;
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // CommodityOrderSubmitActivity_ViewBinding.
        ButterKnife.bind(this);
        // Registered so that onEvents receives GiftPaySuccussEvent. onDestroy unregisters it,
        // which keeps the two calls paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onALiPayResult(String result, String orderId, GiftOrder body) {
        // The presenter's order string is passed to AliPayUtil. Only "success" confirms the order,
        // through payUDrill with quantity "1" and an empty password. "cancel" and every other
        // result only show a toast.
        AliPayUtil aliPayUtil = new AliPayUtil();
        aliPayUtil.pay(this, result);
        aliPayUtil.setPayResult(new AliPayUtil.PayResultListener() {
            @Override
            public void payResult(String s) {
                if ("success".equals(s)) {//支付成功
                    ToastUtils.showToast(R.string.pay_success);
                    presenter.payUDrill(id, "1", "");
                } else if ("cancel".equals(s)) {//支付取消
                    ToastUtils.showToast(R.string.pay_cancle);
                } else {//支付失败
                    ToastUtils.showToast(R.string.pay_faile);
                }
            }
        });
    }

    @Override
    public void onWXPayResult(WXPay result, String orderId, GiftOrder body) {
        // Unlike the AliPayUtil branch, no result listener is attached here. The shown path that
        // confirms this kind of order is onEvents.
        WeixinPayUtil.pay(this, result);
    }

    @Subscribe
    public void onEvents(GiftPaySuccussEvent paySuccussEvent) {
        // Only events whose refresh flag is set confirm the order, with the same arguments as the
        // AliPayUtil success.
        if (paySuccussEvent.isRefresh()) {
            presenter.payUDrill(id, "1", "");
        }
    }

    @Override
    public void payUDrillSuccess(SuperResult value) {
        // Type 1 passes the total and the type to the success screen. Other types instead finish
        // the detail screen and go on to guild creation.
        if (type == 1) {
            // Total sent as text, e.g. dPrice 10 × num 3 gives "30.0" and 9.9 × 3 gives "29.7".
            CommodityOrderSuccessActivity.start(this, BigDecimal.valueOf(dPrice).multiply(BigDecimal.valueOf(num)).toPlainString(), type);
        } else {
            // Closes the detail screen if it is still open.
            if (CommodityDetailsActivity.instance != null) {
                CommodityDetailsActivity.instance.finish();
            }
            // createGuild finishes this activity on every path, after a one-second delay.
            createGuild();
        }
    }

    @Override
    public void payUDrillFail(ErrorMessage errorMessage) {
        ToastUtil.showLongToast(this, errorMessage.getMsg());
        // Status 2 opens the password setup screen and dismisses any dialog a second later. Status
        // 3 and other statuses get only the toast.
        if (errorMessage.getStatus() == 2) {
            SettingPasswordActivity.start(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }, 1000);
        } else if (errorMessage.getStatus() == 3) {
        }
    }

    /**
     * Keeps the quantity label and the total in step. It runs after each tap on the quantity
     * buttons.
     */
    private void updatePriceUI() {
        tvNum.setText(String.valueOf(num));
        // BigDecimal keeps the price's decimal digits, e.g. 10 × 3 gives "30.0" and 9.9 × 3 gives
        // "29.7". The first display in initData is the raw price string.
        tvPriceSum.setText(BigDecimal.valueOf(dPrice).multiply(BigDecimal.valueOf(num)).toPlainString());
    }

    @OnClick({R.id.btnReduceNum, R.id.btnAddNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReduceNum:
                // At 1 the value stays 1, but the labels are still refreshed.
                if (num > 1) {
                    num = (num - 1);
                }
                updatePriceUI();
                break;
            case R.id.btnAddNum:
                // There is no upper limit here, and num is an int.
                num = (num + 1);
                updatePriceUI();
                break;
        }
    }

    /**
     * These contract callbacks, like the next three, do nothing on this screen.
     */
    @Override
    public void onDelCart(SuperResult value) {

    }

    @Override
    public void onUpdateCartNum(SuperResult value) {

    }

    @Override
    public void onCarList(List<CartList> value) {

    }

    @Override
    public void onPayGift(GiftOrder giftOrder) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
        // Only the reference is dropped. The delayed runnables test it for null before dismissing.
        if (dialog != null) {
            dialog = null;
        }
    }

    //关闭界面
    private void closeActivity() {
        // Waits one second, then dismisses any dialog and finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        }, 1000);
    }

    //创建公会
    private void createGuild() {
        // A missing or empty gameId in shared preferences skips guild creation and only closes the
        // screen.
        String gameId = AppSetting.getAppSharedPrefs().getString("gameId");
        if (TextUtils.isEmpty(gameId)) {
            closeActivity();
            return;
        }
        List<GameList> gameLists = new ArrayList<>();
        GameList gameList = new GameList();
        gameList.setId(gameId);
        gameLists.add(gameList);

        String gameType = "一起来，为荣誉而战！";
        String gameNotice = "在这里，我们一起欢笑、一起流泪；在这里，我们团结战斗，共享荣誉；在这里，我们一起迈向颠覆~";
        // Math.random() × 999 + 1 lies in [1, 1000), so the int cast gives 1 to 999. For example,
        // 0.5 gives 500.5, then 500.
        String guildName = "我的游盟会" + (int) (Math.random() * (999) + 1);
        GuildManager.instance().createGuild("", "", guildName, gameType, gameNotice, gameId, new DataSource.Callback<SuperResult<CreateGuild>>() {
            @Override
            public void onDataLoaded(SuperResult<CreateGuild> ret) {
                if (ret != null && ret.getData() != null) {
                    String guideId = ret.getData().getId();
                    // Integer.valueOf throws NumberFormatException if the returned id is not
                    // numeric. When it is, the edit screen opens before this one closes.
                    GuildInformationEditActivity.start(CommodityOrderSubmitActivity.this, Integer.valueOf(guideId), guildName, gameType, gameNotice, gameLists);
                }
                // Closes whether or not the result carried data. The failure branch below closes
                // too.
                closeActivity();
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                closeActivity();
            }
        });
    }
}
