/*
 * Backs the personal center screen with two independent requests: account information from
 * WalletManager and a refreshed user record from UserManager. Account data is unwrapped with
 * getData(), but the user is read with getContent(), so the two replies are unpacked through
 * different accessors. Errors from the account request reach showError, while the user refresh
 * only ends the loading state.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MineContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 个人中心
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    public MinePresenter(MineContract.View view) {
        super(view);
    }

    @Override
    public void getAccountInfo() {
        WalletManager.instance().getAccountInfo(new DataSource.Callback<SuperResult<AccountInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<AccountInfo> Container) {
                if (getView() != null) {
                    // The AccountInfo payload is delivered without a null check.
                    getView().onAccountInfo(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().showError(error.getMsg());
                }
            }
        });
    }

    @Override
    public void updateUser() {

        UserManager.instance().updateUser(new DataSource.Callback<SuperResult<User>>() {
            @Override
            public void onDataLoaded(SuperResult<User> Container) {
                // hideLoading runs before onUpdateUser here and also on failure, so the loading
                // state ends however the request finishes.
                if (getView() != null) {
                    getView().hideLoading();
                    // The user comes from getContent(), not getData() as in getAccountInfo.
                    getView().onUpdateUser(Container.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
