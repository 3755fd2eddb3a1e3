/*
 * Pairs a view with its presenter. The presenter takes page-numbered requests for a balance list
 * and a withdrawal record list, and the view gets Balance and WithdrawalRecordList results through
 * callbacks.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface BalanceContract {

    interface View extends BaseContract.View<Presenter> {
        void onBalance(Balance result);

        void onWithdrawalRecordListResult(WithdrawalRecordList result);
    }

    interface Presenter extends BaseContract.Presenter {
        void balancelist(int pageNum);

        void getWithdrawalRecordList(int pageNum);
    }

}
