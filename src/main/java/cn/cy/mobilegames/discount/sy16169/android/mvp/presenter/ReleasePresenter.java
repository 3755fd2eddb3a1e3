/*
 * Backs a release screen. It loads the account information from WalletManager and the fee terms
 * from TransactionManager, then submits a release with id, amount, content, password and token.
 * Each reply is pushed to the view only while getView() is non-null. The submit and fee paths
 * dismiss the loading indicator on both outcomes, and nothing here calls showLoading.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ReleaseContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class ReleasePresenter extends BasePresenter<ReleaseContract.View> implements ReleaseContract.Presenter {

    public ReleasePresenter(ReleaseContract.View view) {
        super(view);
    }

    @Override
    public void getAccountInfo() {
        // The account info goes straight to onAccountInfo via getData(). A failure produces only
        // showError, and the loading state is not touched.
        WalletManager.instance().getAccountInfo(new DataSource.Callback<SuperResult<AccountInfo>>() {

            @Override
            public void onDataLoaded(SuperResult<AccountInfo> data) {
                // 成功时
                if (getView() != null) {
                    getView().onAccountInfo(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                // 失败时
                if (getView() != null) {
                    getView().showError(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getRelease(String id, String amount, String content, String password, String token) {
        // All five strings are forwarded unchanged. id is handed back to onRelease together with
        // the raw SuperResult, so the view can tie the answer to the item it submitted.
        TransactionManager.instance().getRelease(id, amount, content, password, token, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRelease(data, id);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getReleaseFee() {
        getView();
        // On failure this path hands the whole ErrorMessage object to onShowError, where the other
        // paths pass just its text to showError.
        TransactionManager.instance().getReleaseFee(new DataSource.Callback<SuperResult<TransferFee>>() {
            @Override
            public void onDataLoaded(SuperResult<TransferFee> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onReleaseFee(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onShowError(errorMessage);
                }
            }
        });
    }

}
