/*
 * Contract for a transaction result screen: the Presenter closes a transaction or loads its
 * details by order id, and the View gets a no-argument close callback or a TransferDetails.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.transaction;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 交易结果
 */
public interface TransactionResultContract {

    interface Presenter extends BaseContract.Presenter {
        void closeTransaction(String order_id);

        void transactionDetails(String order_id);
    }

    interface View extends BaseContract.View<Presenter> {

        void onCloseTransaction();

        void onTransactionDetails(TransferDetails transferDetails);
    }


}
