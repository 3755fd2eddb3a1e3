/*
 * Combines setting a pay password with sending an identifying code. View and Presenter both also
 * extend IdentifyingCodeSenderContract, so one presenter can request a code for a phone and then
 * submit the password with that code.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.IdentifyingCodeSenderContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface WithdrawPasswordSetContract {

    interface View extends BaseContract.View<Presenter>, IdentifyingCodeSenderContract.View {

        void onSetPayPassword();
    }

    interface Presenter extends BaseContract.Presenter,IdentifyingCodeSenderContract.Presenter {
        @Override
        void getIdentifyingCode(String phone);

         void setPayPassword(String payPassword, String confirmPayPassword,String code,String phone);

    }

}
