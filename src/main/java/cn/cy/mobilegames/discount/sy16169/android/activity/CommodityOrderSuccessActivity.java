/*
 * Shows the result screen after a mall exchange or purchase, in a mode set by the integer "type"
 * extra given to start. initData reads the extras and fills the message. It also closes earlier
 * screens through their static instance references, so that going back skips them: the details
 * screen in both modes, and the mall too for type 2. The stored type is read again in
 * onViewClicked. There, type 2 opens CreateGuildActivity and any other value posts a
 * RefreshUserEvent and calls finishActivities(2). No presenter is created.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.CreateGuildActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class CommodityOrderSuccessActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvU)
    TextView tvU;
    @BindView(R.id.showOrderDetails)
    TextView showOrderDetails;
    @BindView(R.id.tvBack)
    TextView tvBack;
    /**
     * Kept as a field because the click handler branches on it after initData has run.
     */
    private int type;

    /**
     * The price goes in as a String under "price" and is shown as given; type selects the branch
     * taken in initData.
     */
    public static void start(Activity context, String u, int type) {
        Intent intent = new Intent(context, CommodityOrderSuccessActivity.class);
        intent.putExtra("price", u);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        String price = getIntent().getStringExtra("price");
        // A missing extra falls back to 1, so a caller that omits type gets the exchange text.
        // Values other than 1 or 2 leave tvU and tvBack with their layout text and close no
        // screens.
        type = getIntent().getIntExtra("type", 1);
        if (type==1){
            //结束商品详情界面
            Activity detailsActivity = CommodityDetailsActivity.instance;
            if (detailsActivity != null) {
                detailsActivity.finish();
            }

            // The message is total_exchange, then the price string, then u_drill; for example,
            // price "30" shows total_exchange + "30" + u_drill.
            tvU.setText(getResources().getString(R.string.total_exchange)+price+getResources().getString(R.string.u_drill));
        }else if (type==2){
            // Html.fromHtml turns the font tags into red spans inside the TextView.
            tvU.setText(Html.fromHtml("成功购买盟主礼包，您已拥有<font color='#FF0000'>创建游盟会</font>权限，进入<font color='#FF0000'>游盟会页面</font>，点击右上角<font color='#FF0000'>“+”</font>符号，创建一个属于自己的游盟会吧~"));
            // Relabels the bottom button to create_guild, matching its type-2 click behaviour.
            tvBack.setText(getString(R.string.create_guild));
            //结束商品详情和商城界面
            Activity detailsActivity = CommodityDetailsActivity.instance;
            if (detailsActivity != null) {
                detailsActivity.finish();
            }
            Activity mallActivity = ShoppingMallActivity.instance;
            if (mallActivity != null) {
                mallActivity.finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onLeftClick(View v) {
        // Same exit as the non-guild bottom button, but without posting the refresh event.
        finishActivities(2);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_pay_success;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @OnClick({R.id.showOrderDetails, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showOrderDetails:
                // Only a toast is shown; no order screen is opened.
                ToastUtils.showToast(R.string.check_order);
                break;
            case R.id.tvBack:
                if (type==2){
                    //跳转到创建游盟会界面，关闭该活动
                    CreateGuildActivity.start(this);
                    // Finishing here removes the success screen, so going back from guild creation
                    // does not return to it.
                    finish();
                }else {
                    //刷新用户信息后返回
                    EventBus.getDefault().post(new RefreshUserEvent(false));
                    finishActivities(2);
                }
                break;
        }
    }
}
