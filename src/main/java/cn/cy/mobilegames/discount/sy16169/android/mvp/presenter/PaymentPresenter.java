/*
 * Submits a new payment entry by passing account, name, sfz, mobile and sms unchanged to
 * TransactionManager.addPayment. It raises the loading indicator first and clears it in whichever
 * callback fires, as long as the view is still attached.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PaymentContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {

    public PaymentPresenter(PaymentContract.View view) {
        super(view);
    }

    @Override
    public void addPayment(String account, String name, String sfz, String mobile, String sms) {
        if (getView() != null) {
            getView().showLoading();
        }

        // On success only the server message goes to onPayment, and on failure the error text goes
        // to showError. Both callbacks skip the view when getView() is null.
        TransactionManager.instance().addPayment(account, name, sfz, mobile, sms, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onPayment(data.getMsg());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }
}
