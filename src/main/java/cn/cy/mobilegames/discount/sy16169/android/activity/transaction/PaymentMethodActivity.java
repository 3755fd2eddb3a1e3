/*
 * Shows the user's saved payment methods in a list and lets them set a default, delete one after
 * confirming, or open the screen for adding a new one. initViews requests the list from the
 * presenter and installs the adapter, and initData wires the click handlers. Each presenter action
 * ends in a View callback, and the set-default and delete callbacks both request the list again,
 * so onPaymentList is the one place the rows are redrawn. The activity also listens on EventBus
 * from onStart to onDestroy and reloads when a PaymentEvent asks for a refresh.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.PaymentMethodAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.PaymentEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PaymentListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.PaymentListPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 设置支付方式
 */
public class PaymentMethodActivity extends BasePlatformActivity<PaymentListContract.Presenter>
        implements PaymentListContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    private PaymentMethodAdapter mAdapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.lyAdd)
    LinearLayout lyAdd;

    /**
     * Asks for confirmation before deleting the payment method with the given id. Only the OK
     * button calls the presenter, whose answer arrives in onDelpaytype.
     */
    private void setDialog(final String Id){
        MessageDialog.show(PaymentMethodActivity.this, getResources().getString(R.string.prompt),
                getResources().getString(R.string.delete_payment_method),
                getResources().getString(R.string.confirm),getResources().getString(R.string.cancel))
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    presenter.delpaytype(Id);
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> false);
    }

    private void setPayList(){
        presenter.getPaymentList();
    }


    /**
     * 启动支付方式页面的方法
     *
     * @param context 上下文
     */
    public static void start(Activity context) {
        // Adds no extras; everything the screen shows is fetched through the presenter.
        Intent intent = new Intent(context, PaymentMethodActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected PaymentListContract.Presenter createPresenter() {
        return new PaymentListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
        setPayList();
        mRecyclerView.setLayoutManager( new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter( mAdapter = new PaymentMethodAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        // Only a long press acts on a row, opening the delete confirmation for that row's id; a
        // plain tap does nothing.
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<PaymentList>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PaymentList> holder, PaymentList data) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<PaymentList> holder, PaymentList data) {
                setDialog(data.getId());
            }
        });
        // The adapter reports an id through this separate callback, and the presenter makes it the
        // default, answering in onSetDefaultResult.
        mAdapter.setOnClickListener(id -> presenter.setDefaultPayment(id)) ;

        // Opens the add screen. This screen reloads after returning only if a refreshing
        // PaymentEvent arrives.
        CommonUtil.fastClick(lyAdd,view -> AddPaymentActivity.start(this));
    }


    @Override
    public void onPaymentList(List<PaymentList> paymentLists) {
        // A null or empty list hides the RecyclerView but leaves the adapter's old rows in place
        // and posts no events.
        if (paymentLists!=null&&!paymentLists.isEmpty()){
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.replace(paymentLists);

            // Tells other subscribers the list loaded. If the PaymentEvent posted here reported
            // isRefresh() true, this activity's own onWalletEvent would request the list again
            // after every load.
            EventBus.getDefault().post(new RefreshUserEvent(false));
            EventBus.getDefault().post(new PaymentEvent(false));
        }
        else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetDefaultResult(SuperResult superResult) {
        setPayList();
    }

    @Override
    public void onDelpaytype(String paytype) {
        // The presenter's string is shown to the user as is, then the list is requested again.
        ToastUtils.showToast(paytype);
        setPayList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the foreground, and EventBus throws if a
        // registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the subscription alive while the activity is stopped, so
        // refresh events still reload the list in the background.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers on the UI thread, so the reload starts there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(PaymentEvent event) {
       if (event.isRefresh()){
           setPayList();
       }
    }
}
