/*
 * Loads a page of wallet balance data and a page of withdrawal records through WalletManager, and
 * passes each outcome to the bound view. Each request gives WalletManager a callback. On success
 * the callback passes result.getData() to a view method; on failure it shows the error message
 * text. Only the balance request shows and hides a loading indicator.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.BalanceContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 余额相关 Presenter
 */

public class BalancePresenter extends BasePresenter<BalanceContract.View> implements BalanceContract.Presenter {
    public BalancePresenter(BalanceContract.View view) {
        super(view);
    }

    @Override
    public void balancelist(int pager) {
        if (null != getView()) {
            getView().showLoading();
        }
        WalletManager.instance().balancelist(pager, new DataSource.Callback<SuperResult<Balance>>() {
            @Override
            public void onDataLoaded(SuperResult<Balance> result) {
                // getView() is checked again here because it can return null when the callback
                // runs, even if it returned a view when the request started.
                if (null != getView()) {
                    getView().hideLoading();
                    getView().onBalance(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (null != getView()) {
                    getView().hideLoading();
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

    @Override
    public void getWithdrawalRecordList(int pager) {
        WalletManager.instance().getWithdrawalRecordList(pager, new DataSource.Callback<SuperResult<WithdrawalRecordList>>() {
            @Override
            public void onDataLoaded(SuperResult<WithdrawalRecordList> result) {
                if (null != getView()) {
                    getView().onWithdrawalRecordListResult(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (null != getView()) {
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }
}
