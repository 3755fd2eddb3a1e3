/*
 * Password reset contract built on the verification-code sender contract, so its view also
 * receives onIdentifyingCode. The code check and the reset each report to their own view callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.IdentifyingCodeSenderContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface ForgetPwdContract {
    interface View extends BaseContract.View<Presenter>, IdentifyingCodeSenderContract.View {
        void onForgetPwd();

        void onCheckIdentifyingCode();
    }

    interface Presenter extends BaseContract.Presenter, IdentifyingCodeSenderContract.Presenter {

        /**
         * Redeclares the inherited code request with a phone number as its only argument.
         */
        @Override
        void getIdentifyingCode(String phone);

        void checkIdentifyingCode(String phone, String code);

        void forgetPwd(String phone, String code, String password);
    }
}
