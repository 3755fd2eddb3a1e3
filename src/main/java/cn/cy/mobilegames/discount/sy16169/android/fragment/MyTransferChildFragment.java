/*
 * Lists one tab of the user's transfer records as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped record. handleArguments reads the tab position, bindViews
 * creates the adapter, initViews turns the tab into a type code and requests page 1, and the
 * presenter hands each page back through onTransferList. The fields tabIndex, type and page are
 * shared by these steps, so tabIndex must be set before bindViews and initViews read it. A
 * RefreshTransferEvent posted while the fragment is registered, from onStart until onDestroyView,
 * reloads page 1.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.EndResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.RunResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.TransferResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MyTransferChildAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTransferEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.TransferListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.TransferListPresenter;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTransferChildFragment extends BasePlatformFragment<TransferListContract.Presenter> implements TransferListContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty)
    QMUIEmptyView empty;
    /**
     * Tab position from the "tab_index" argument; initViews accepts 0 to 3 and throws on any other
     * value.
     */
    private int tabIndex;
    /**
     * Page number of the next request: reset to 1 on refresh or event, raised by one on load-more.
     */
    private int page = 1;
    private MyTransferChildAdapter mAdapter;
    /**
     * Type code sent with every list request, set in initViews from tabIndex.
     */
    private String type;


    /**
     * Builds a two-button prompt from string and color resources, a new dialog on each call; the
     * callback passed last opens PaymentMethodActivity.
     */
    private void setPaymentDialog() {
        String title = this.getResources().getString(R.string.please_add_a_payment_method);
        String bottom = this.getResources().getString(R.string.please_add_a_payment_methodpayment_method);
        String leftBtn = this.getResources().getString(R.string.i_know);
        String rightBtn = this.getResources().getString(R.string.liji_add);
        int leftBtnColor = this.getResources().getColor(R.color.player_black);
        int rightBtnColor = this.getResources().getColor(R.color.gray_69);
        new DoubleButtonDialog(getActivity(), title, leftBtnColor, 0, bottom, rightBtnColor, 14, leftBtn, rightBtn, () -> {
            PaymentMethodActivity.start(getActivity());
        }).show();
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses mAdapter, so bindViews must have created it before this runs; long clicks do
        // nothing.
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<TransferList.DataBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<TransferList.DataBean> holder, TransferList.DataBean data) {

                // Requires real-name verification, a payment password and a payment method before opening an item
                if (!TextUtils.isEmpty(Session.get(getActivity()).getIdNumber()) && !TextUtils.isEmpty(Session.get(getActivity()).getRealname())) {
                    // The checks run in order, so a user missing several requirements is sent to
                    // the first one missing: identity, then payment password, then payment method.
                    if (Session.get(getActivity()).getIspaypwd().equals("1")) {
                        if (Session.get(getActivity()).isTransferPayment()) {
                            // Tabs 0 and 1 open TransferResultActivity keyed by otc_id, while tabs
                            // 2 and 3 open separate screens keyed by order_no.
                            if (tabIndex == 0 || tabIndex == 1) {
                                TransferResultActivity.start(getActivity(), data.getOtc_id());
                            } else if (tabIndex == 2) {
                                RunResultActivity.start(getActivity(), data.getOrder_no());
                            } else if (tabIndex == 3) {
                                EndResultActivity.start(getActivity(), data.getOrder_no());
                            }
                        } else {
                            // Identity and password are present but Session reports no transfer
                            // payment method, so the prompt offers to add one.
                            setPaymentDialog();
                        }
                    } else {
                        SettingPasswordActivity.start(getActivity());
                    }

                } else {
                    // Reached when either the ID number or the real name is empty.
                    FaceCertificationActivity.start(getActivity());
                }
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<TransferList.DataBean> holder, TransferList.DataBean data) {

            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in onStart, so refresh events stop reaching the fragment
        // once its views are released.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It reloads the current type from page 1, which replaces the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTransferEvent(RefreshTransferEvent refreshTransferEvent) {
        // Events with isRefresh false are ignored.
        if (refreshTransferEvent.isRefresh()) {
            page = 1;
            presenter.transactionList(type, page);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the view exists, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTransferList(TransferList transferList) {
        // A null result ends both the refresh and load-more states and shows the no-data message,
        // leaving the adapter's current rows untouched.
        if (transferList == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            empty.show("", this.getResources().getString(R.string.no_data));
            return;
        }
        // Replace or append is decided by the server's current_page, not the local page field; a
        // response with current_page 1 replaces the list even if load-more asked for it.
        if (transferList.getCurrent_page() == 1) {
            if (transferList.getData() == null || transferList.getData().size() == 0) {
                empty.show("", this.getString(R.string.no_data));
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                empty.hide();
            }
            mAdapter.replace(transferList.getData());
            mRefreshLayout.finishRefresh();
            // For example current_page 1 with last_page 1 is a single page, so load-more is turned
            // off right after the refresh ends.
            if (transferList.getCurrent_page() == transferList.getLast_page()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            empty.hide();

            mAdapter.add(transferList.getData());
            // Example: current_page 2 of last_page 3 keeps load-more available; 3 of 3 turns it
            // off.
            if (transferList.getCurrent_page() < transferList.getLast_page()) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void initViews() {

        super.initViews();
        // Maps the tab to the request type: 0 to "2", 1 to "1", 2 to "3" and 3 to "4".
        switch (tabIndex) {
            case 0:
                type = "2";
                break;
            case 1:
                type = "1";
                break;
            case 2:
                type = "3";
                break;
            case 3:
                type = "4";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + tabIndex);
        }
        // Logged-out users get no initial request; the list fills on a later pull-to-refresh or
        // refresh event.
        if (Session.get(getActivity()).isLogin()) {
            presenter.transactionList(type, page);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onTransferList appends the result
                // because its current_page is above 1.
                page += 1;
                presenter.transactionList(type, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onTransferList replace the list instead of appending.
                page = 1;
                presenter.transactionList(type, page);
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without "tab_index" selects tab
        // 0; with no bundle tabIndex also stays 0.
        if (bundle != null) {
            tabIndex = getArguments().getInt("tab_index");
        }
        super.handleArguments(bundle);
    }

    @Override
    protected TransferListContract.Presenter createPresenter() {
        // The presenter receives this view, so its results come back through onTransferList.
        return new TransferListPresenter(this);
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        // The adapter receives tabIndex here, so the arguments must already be handled for rows to
        // match the tab.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mAdapter = new MyTransferChildAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setTabIndex(tabIndex);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain mRecyclerView, mRefreshLayout and empty, which the binding
        // requires.
        return R.layout.fragment_demand;
    }

    /**
     * Loading callbacks from the presenter are ignored by this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
