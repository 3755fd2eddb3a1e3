/*
 * Shows a paged list of transfer listings for one tab (sell listings when the tab argument is 0,
 * buy listings otherwise) and turns a tap on a listing into a password-confirmed sell or buy
 * request. The tab index read in handleArguments is given to the adapter in bindViews and decides
 * which presenter list call getList makes. Refresh resets page to 1 and load-more increments it,
 * and onTransaction merges each returned page into the adapter and sets the refresh layout's
 * footer state. A tap passes login, identity, payment-password and payment-method checks before a
 * sell or buy popup opens; confirming it opens a password dialog that calls presenter.sellBuy,
 * whose result arrives in onSellBuy. Registering with EventBus in onStart and unregistering in
 * onDestroyView lets a RefreshReleaseEvent reload the list from page 1.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.RunResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.TransactionChildAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshReleaseEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.TransferTabEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.TransactionListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SellBuy;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.TransactionPresenter;
import cn.cy.mobilegames.discount.sy16169.android.widget.BuyPop;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.SellPop;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionChildFragment extends BasePlatformFragment<TransactionListContract.Presenter> implements TransactionListContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.empty)
    QMUIEmptyView empty;

    private TransactionChildAdapter mAdapter;

    /**
     * Next page to request. It is reset to 1 on refresh and on RefreshReleaseEvent; only the null
     * branch of onTransaction reads it, to decide whether to clear the list.
     */
    private int page = 1;
    /**
     * Tab index from the arguments; it stays 0 (sell tab, with fee lookup) when no bundle is
     * given, and any other value selects buy listings.
     */
    private int position;

    /**
     * OTC fee from the last onReleaseFee. It stays null until that call arrives, which is
     * requested only on tab 0 for a logged-in user, and it is passed unchanged to SellPop.
     */
    private String fee;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        super.initData();
        // The checks run in order: not logged in opens the login prompt, a missing ID number or
        // real name opens face certification, a payment-password flag other than "1" opens
        // password setup, and no transfer payment method opens the add-payment dialog. Only when
        // all checks pass does an adapter index of 0 open the sell popup, and any other index the
        // buy popup.
        mAdapter.setOnClickListener((view, index, data) -> {
            if (Session.get(getActivity()).isLogin()) {
                if (TextUtils.isEmpty(Session.get(getActivity()).getIdNumber())
                        || TextUtils.isEmpty(Session.get(getActivity()).getRealname())) {
                    FaceCertificationActivity.start(getActivity());
                } else {
                    if (Session.get(getActivity()).getIspaypwd().equals("1")) {
                        if (Session.get(getActivity()).isTransferPayment()) {
                            if (index == 0) {
                                setSellPop(view, data);
                            } else {
                                setBuyPop(view, data);
                            }
                        } else {
                            setDialog();
                        }
                    } else {
                        SettingPasswordActivity.start(getActivity());
                    }
                }
            } else {
                setLoginDialog();
            }
        });
    }

    /**
     * The right-hand button's callback opens PaymentMethodActivity; the left button only closes
     * the dialog.
     */
    private void setDialog() {
        String title = getResources().getString(R.string.please_add_a_payment_method);
        String content = getResources().getString(R.string.please_add_a_payment_methodpayment_method);
        String left = getResources().getString(R.string.i_know);
        String right = getResources().getString(R.string.liji_add);
        int titleColor = getResources().getColor(R.color.player_black);
        int descColor = getResources().getColor(R.color.gray_69);
        new DoubleButtonDialog(getActivity(), title, titleColor, 0, content, descColor, 14, left, right, () -> PaymentMethodActivity.start(getActivity())).show();
    }

    /**
     * The popup gets the cached fee; on confirmation its id and info go to showPwdInput with "0"
     * marking a sell, and the popup is then dismissed.
     */
    private void setSellPop(View view, Transaction.DataBean data) {
        SellPop pop = new SellPop();
        pop.show(getActivity(), view, data, fee, (id, info) -> {
            showPwdInput("0", id, info);
            pop.dismiss();
        });
    }

    /**
     * Same flow as the sell popup, but with "1" marking a buy and no fee passed.
     */
    private void setBuyPop(View view, Transaction.DataBean data) {
        BuyPop pop = new BuyPop();
        pop.show(getActivity(), view, data, (id, info) -> {
            showPwdInput("1", id, info);
            pop.dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart; the isRegistered check there avoids a second
        // register call when onStart runs again, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseEvent(RefreshReleaseEvent event) {
        // Only events flagged as refresh reload the list, starting again from page 1 of this tab.
        if (event.isRefresh()) {
            page = 1;
            getList();
        }
    }

    @Override
    public void onTransaction(Transaction transaction) {
        // A null result is treated as the end of the data: both refresh and load-more are stopped,
        // rows are cleared only if page 1 was requested, and the empty view is shown.
        if (transaction == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) mAdapter.replace(null);
            empty.show("", getResources().getString(R.string.no_data));
        } else {
            // A first page replaces the adapter contents. An empty first page shows the empty view
            // and blocks load-more, and a first page that is also the last (1 of 1) blocks
            // load-more as well.
            if (transaction.getCurrent_page() == 1) {
                if (transaction.getData() != null && transaction.getData().size() != 0) empty.hide();
                else {
                    empty.show("", getString(R.string.no_data));
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAdapter.replace(transaction.getData());
                mRefreshLayout.finishRefresh();

                if (transaction.getCurrent_page() == transaction.getLast_page()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Later pages are appended: for example, page 2 of 3 keeps load-more enabled,
                // while page 3 of 3 ends it.
                empty.hide();
                mAdapter.add(transaction.getData());
                if (transaction.getCurrent_page() < transaction.getLast_page()) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onReleaseFee(TransferFee databean) {
        this.fee = databean.getOtc_fee();
    }

    @Override
    public void onSellBuy(String id, SellBuy databean) {
        // An id of "0" is treated as a sell, which also posts TransferTabEvent(false); any other
        // id is treated as a buy. Both cases open RunResultActivity with the order number and then
        // show a toast.
        String str;
        if (id.equals("0")) {
            str = getActivity().getResources().getString(R.string.successful_sell);
            EventBus.getDefault().post(new TransferTabEvent(false));
        } else {
            str = getActivity().getResources().getString(R.string.successful_buy);
        }
        RunResultActivity.start(getActivity(), databean.getOrder_no());
        ToastUtils.showToast(str);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first page loads before the listener is attached; afterwards pull-to-refresh and
        // load-more both reach the presenter through getList.
        getList();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so that the presenter receives the number
                // of the next page.
                ++page;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        // The fee is requested only on the sell tab for a logged-in user, since only SellPop uses
        // it.
        if (position == 0) {
            presenter.sellTransactionList(page);
            if (Session.get(getActivity()).isLogin()) {
                presenter.getReleaseFee();
            }
        } else {
            presenter.buyTransactionList(page);
        }
    }

    @Override
    protected TransactionListContract.Presenter createPresenter() {
        return new TransactionPresenter(this);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        if (null != bundle)
            position = bundle.getInt(TransactionFragment.TAB_INDEX);
        super.handleArguments(bundle);
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // The adapter is created here, so initData's click listener relies on bindViews having run
        // first.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mAdapter = new TransactionChildAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // This reads position as it is at this point, so handleArguments must run before bindViews
        // for the buy tab to reach the adapter.
        mAdapter.setIndex(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand;
    }

    /**
     * The three values from the popup callback are passed unchanged to presenter.sellBuy along
     * with the entered password.
     */
    private void showPwdInput(String id, String type, String market) {
        PayPassDialog dialog = new PayPassDialog(getActivity());
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The dialog closes before the request is sent, so a second entry cannot be
                // submitted from the same dialog.
                dialog.dismiss();
                presenter.sellBuy(id, type, market, passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Opens password setup and dismisses the dialog one second later, through a
                // Handler bound to the current thread's looper.
                SettingPasswordActivity.start(TransactionChildFragment.this.getActivity());
                new Handler().postDelayed(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }, 1000);
            }
        });
    }

    private void setLoginDialog() {
        MyHelp.showLogin(getActivity());
    }
}
