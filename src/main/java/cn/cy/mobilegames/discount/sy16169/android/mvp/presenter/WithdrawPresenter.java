/*
 * Loads the available payment methods through TransactionManager and submits withdrawal requests
 * through WalletManager. getPaymentList shows the loading indicator itself, but withdraw only
 * hides it, so the caller must show it before withdrawing. Every callback guards against a
 * detached view with a getView() null check.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.WithdrawContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    public WithdrawPresenter(WithdrawContract.View view) {
        super(view);
    }

    @Override
    public void getPaymentList() {
        if(getView() != null){
            getView().showLoading();
        }
        TransactionManager.instance().getPaymentList(new DataSource.Callback<SuperResult<List<PaymentList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<PaymentList>> result) {
                if(getView() != null){
                    getView().hideLoading();
                    // The payment list arrives through getContent. A failure hides the indicator
                    // without calling onPaymentList.
                    getView().onPaymentList(result.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if(getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void withdraw(String id, String account, String username, String phone, String sms) {
        // All five values are forwarded unchanged. The raw SuperResult is used because success
        // carries no data the view reads; it only triggers onWithdraw.
        WalletManager.instance().withdraw(id, account, username, phone, sms, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult result) {
                if(getView() != null){
                    getView().hideLoading();
                    getView().onWithdraw();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if(getView() != null){
                    getView().hideLoading();
                    // Unlike payment-list failures, a withdrawal failure passes the error message
                    // to showError.
                    getView().showError(error.getMsg());
                }
            }
        });
    }
}
