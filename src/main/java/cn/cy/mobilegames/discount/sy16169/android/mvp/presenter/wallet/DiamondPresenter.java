/*
 * Fetches a page of diamond records and the account info through WalletManager, and hands each
 * result to its own view method. The two requests are independent: each has its own callback, and
 * neither shows a loading indicator. They share no state beyond the bound view, so they can be
 * called in any order.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.DiamondContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 钻石 Presenter
 */

public class DiamondPresenter extends BasePresenter<DiamondContract.View> implements DiamondContract.Presenter {
    public DiamondPresenter(DiamondContract.View view) {
        super(view);
    }

    @Override
    public void diamondlist(int pager, int pageSize) {
        WalletManager.instance().diamondlist(pager, pageSize, new DataSource.Callback<SuperResult<Diamond>>() {
            @Override
            public void onDataLoaded(SuperResult<Diamond> result) {
                if (null != getView()) {
                    getView().onDiamondlist(result.getData());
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

    @Override
    public void getAccountInfo() {
        WalletManager.instance().getAccountInfo(new DataSource.Callback<SuperResult<AccountInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<AccountInfo> result) {
                if (null != getView()) {
                    getView().onAccountInfo(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                // Both requests report failure the same way, with showError and the message text,
                // so the view cannot tell from this call which request failed.
                if (null != getView()) {
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }
}
