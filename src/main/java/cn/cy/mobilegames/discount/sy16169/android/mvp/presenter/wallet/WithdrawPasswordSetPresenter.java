/*
 * Sets a withdrawal password in two steps. getIdentifyingCode requests a verification code for a
 * phone number, and setPayPassword submits the new password with that code. The code request is
 * delegated to IdentifyingCodeSenderAssist, which receives the view directly. The password request
 * goes through WalletManager, with loading shown before it and cleared after it.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.assist.IdentifyingCodeSenderAssist;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.WithdrawPasswordSetContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class WithdrawPasswordSetPresenter extends BasePresenter<WithdrawPasswordSetContract.View> implements WithdrawPasswordSetContract.Presenter {
    public WithdrawPasswordSetPresenter(WithdrawPasswordSetContract.View view) {
        super(view);
    }

    @Override
    public void getIdentifyingCode(String phone) {
        // Unlike setPayPassword, this method makes no null check on the view. getView() and the
        // fixed "8" are handed to IdentifyingCodeSenderAssist as they are.
        IdentifyingCodeSenderAssist.getIdentifyingCode(phone, "8", getView());
    }

    @Override
    public void setPayPassword(String password, String re_password, String verify_code, String imei) {
        if (null != getView()) {
            getView().showLoading();
        }
        WalletManager.instance().setPayPassword(password, re_password, verify_code, imei, new DataSource.Callback<SuperResult<String>>() {
            @Override
            public void onDataLoaded(SuperResult<String> result) {
                if(null!=getView()){
                    getView().hideLoading();
                    getView().onSetPayPassword();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if(null!=getView()){
                    getView().hideLoading();
                    getView().showError(errorMessage.getMsg());
                }
            }
        });

    }
}
