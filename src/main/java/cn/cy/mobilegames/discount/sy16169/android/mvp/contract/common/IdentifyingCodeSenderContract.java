/*
 * Requests a verification code by type and reports only success or failure, and neither side
 * extends BaseContract.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common;

/**
 * 验证码发送者
 */
public interface IdentifyingCodeSenderContract {

    interface Presenter {
        void getIdentifyingCode(String type);
    }

    interface View {
        void onIdentifyingCode(boolean success);
    }
}
