/*
 * Submits a withdrawal request and loads the saved accounts to choose from. The account list
 * reuses the PaymentList type from PaymentListContract.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 用户提现
 */

public interface WithdrawContract {

    /**
     * All five withdraw arguments are strings, including the amount and the code id that goes with
     * the verification code.
     */
    interface Presenter extends BaseContract.Presenter {

        //申请提现
        void withdraw(String id, String amount, String code, String channel, String code_id);

        //提现账号列表
        void getPaymentList();
    }

    interface View extends BaseContract.View<Presenter> {

        //获取支付列表 结果
        void onPaymentList(List<PaymentList> result);

        //申请提现 回调
        void onWithdraw();
    }
}
