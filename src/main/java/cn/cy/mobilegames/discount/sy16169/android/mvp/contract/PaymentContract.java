/*
 * Adds a withdrawal account from five string fields: name, account number, bank, bank address and
 * phone. The view's onPayment gets back one string, named url.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 添加提现方式
 */

public interface PaymentContract {

    interface Presenter extends BaseContract.Presenter {

        //添加账号
        void addPayment(String realname, String account_number, String deposit_bank, String bank_address, String phone);
    }

    interface View extends BaseContract.View<Presenter> {

        //添加支付方式 回调
        void onPayment(String url);

    }
}
