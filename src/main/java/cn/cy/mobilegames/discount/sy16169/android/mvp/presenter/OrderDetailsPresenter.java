/*
 * Handles the actions on an order detail screen: loading the order, cancelling it, collecting it
 * and paying for it, each as one TransactionManager request keyed by the order number. Every
 * callback first checks getView(), then hides the loading indicator before reporting. Cancel,
 * collect and payment report success through a no-argument view method and failures through
 * showError, while loading the details delivers the unwrapped OrderDetails. The presenter keeps no
 * state, so the calls are independent and any of them can be repeated.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.OrderDetailsContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 订单详情
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {
    public OrderDetailsPresenter(OrderDetailsContract.View view) {
        super(view);
    }

    /**
     * Only the callbacks touch the loading indicator, hiding it once the reply arrives; showing it
     * is left to the caller.
     */
    @Override
    public void cancelTransactionOrder(String orderNo) {
        TransactionManager.instance().cancelTransactionOrder(orderNo, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult Container) {
                // The reply body is not read; a loaded reply alone triggers cancelTransactionOrder
                // on the view.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().cancelTransactionOrder();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMsg());
                }
            }
        });
    }

    @Override
    public void collect(String orderNo) {
        TransactionManager.instance().collect(orderNo, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult Container) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCollect();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMsg());
                }
            }
        });
    }

    @Override
    public void orderDetails(String orderNo) {
        TransactionManager.instance().orderDetails(orderNo, new DataSource.Callback<SuperResult<OrderDetails>>() {
            @Override
            public void onDataLoaded(SuperResult<OrderDetails> Container) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The OrderDetails payload from getData() is passed without a null check.
                    getView().onOrderDetails(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * payType is forwarded unchanged together with the order number; no check on its value is made
     * here.
     */
    @Override
    public void payment(String orderNo, String payType) {
        TransactionManager.instance().payment(orderNo, payType, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult Container) {
                // As with cancel and collect, payment success carries no data and only triggers
                // onPayment after loading is hidden.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onPayment();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMsg());
                }
            }
        });
    }
}
