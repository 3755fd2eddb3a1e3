/*
 * Sends a withdrawal-password change to WalletManager and tells the view whether it succeeded. A
 * loading indicator is shown for the whole request.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.WithdrawPasswordChangeContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class WithdrawPasswordChangePresenter extends BasePresenter<WithdrawPasswordChangeContract.View> implements WithdrawPasswordChangeContract.Presenter {
    public WithdrawPasswordChangePresenter(WithdrawPasswordChangeContract.View view) {
        super(view);
    }

    @Override
    public void changePassword(String old_password, String password, String re_password) {
        if (null != getView()) {
            getView().showLoading();
        }
        WalletManager.instance().changePassword(old_password, password, re_password, new DataSource.Callback<SuperResult<String>>() {
            @Override
            public void onDataLoaded(SuperResult<String> result) {
                // The returned string is ignored. Success reaches the view only through
                // onChangePassword, which takes no arguments.
                if (null != getView()) {
                    getView().hideLoading();
                    getView().onChangePassword();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (null != getView()) {
                    getView().hideLoading();
                    // hideLoading is called on this path too, so the indicator from showLoading is
                    // cleared when the change fails.
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

}
