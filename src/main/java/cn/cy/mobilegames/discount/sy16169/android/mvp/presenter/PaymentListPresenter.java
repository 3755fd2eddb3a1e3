/*
 * Drives a screen that lists saved payment methods. It asks TransactionManager to fetch the list,
 * mark one entry as default or delete a type, and routes each asynchronous reply back to the
 * attached view. Every callback reads getView() again and makes its view calls only when that is
 * non-null, so a reply that arrives after the view is gone does not reach it. Only
 * setDefaultPayment raises the loading indicator here, while the reply of each of the three
 * requests calls hideLoading.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PaymentListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import java.util.List;

public class PaymentListPresenter extends BasePresenter<PaymentListContract.View> implements PaymentListContract.Presenter {

    public PaymentListPresenter(PaymentListContract.View view) {
        super(view);
    }

    @Override
    public void getPaymentList() {
        // The list reaches the view through getContent(), not getData(). A failure only dismisses
        // the loading indicator, and the view receives no list call.
        TransactionManager.instance().getPaymentList(new DataSource.Callback<SuperResult<List<PaymentList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<PaymentList>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onPaymentList(data.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void setDefaultPayment(String payId) {
        if (getView() != null) {
            getView().showLoading();
        }

        // payId is forwarded unchanged. The whole SuperResult goes to onSetDefaultResult so the
        // view can read the status and message itself, while a failure shows the server message as
        // a toast.
        TransactionManager.instance().setDefault(payId, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSetDefaultResult(data);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void delpaytype(String payType) {
        // On success the view receives only the server message from getMsg(), not a payload or the
        // full result.
        TransactionManager.instance().delpaytype(payType, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDelpaytype(data.getMsg());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                // This toast sits outside the null check, so the error message is shown even after
                // the view has detached.
                ToastUtils.showToast(data.getMsg());
            }
        });
    }
}
