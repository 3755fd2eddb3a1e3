/*
 * Declares a password-change request that takes the old password, the new one and a confirmation
 * string, and a view callback that carries no data back.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface WithdrawPasswordChangeContract {

    interface View extends BaseContract.View<Presenter> {

        void onChangePassword();
    }

    interface Presenter extends BaseContract.Presenter {
         void changePassword(String oldPsw,String newPsw,String conPsw);

    }

}
