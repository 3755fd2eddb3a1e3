/*
 * Serves the transaction result screen: it loads a transaction's details and can close that
 * transaction, both through the TransactionManager singleton. Each call passes the transaction id
 * straight through with an anonymous DataSource.Callback. On either outcome the callback checks
 * getView() for null, hides the loading indicator, then reports either the result or the error
 * message. Neither method calls showLoading itself.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.transaction;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.transaction.TransactionResultContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class TransactionResultPresenter extends BasePresenter<TransactionResultContract.View> implements
        TransactionResultContract.Presenter {

    public TransactionResultPresenter(TransactionResultContract.View view) {
        super(view);
    }

    @Override
    public void closeTransaction(String id) {
        // The response body is not read. Reaching onDataLoaded is enough to tell the view through
        // onCloseTransaction.
        TransactionManager.instance().closeTransaction(id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCloseTransaction();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(errorMsg.getMsg());
                }
            }
        });
    }

    @Override
    public void transactionDetails(String id) {
        TransactionManager.instance().transactionDetails(id, new DataSource.Callback<SuperResult<TransferDetails>>() {
            @Override
            public void onDataLoaded(SuperResult<TransferDetails> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The TransferDetails from getData() is handed to onTransactionDetails
                    // unchanged, whether or not it is null.
                    getView().onTransactionDetails(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(errorMsg.getMsg());
                }
            }
        });
    }
}
