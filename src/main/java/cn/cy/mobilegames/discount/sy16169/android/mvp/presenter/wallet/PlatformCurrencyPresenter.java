/*
 * Requests one page of platform-currency records from WalletManager. It forwards result.getData()
 * to onPlatformCurrency, or the error message text to showError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.PlatformCurrencyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 平台币相关 Presenter
 */

public class PlatformCurrencyPresenter extends BasePresenter<PlatformCurrencyContract.View> implements PlatformCurrencyContract.Presenter {
    public PlatformCurrencyPresenter(PlatformCurrencyContract.View view) {
        super(view);
    }

    @Override
    public void platformCurrencylist(int pager) {
        WalletManager.instance().platformCurrencylist(pager, new DataSource.Callback<SuperResult<PlatformCurrency>>() {
            @Override
            public void onDataLoaded(SuperResult<PlatformCurrency> result) {
                // Without this null check, a result that arrives when getView() returns null would
                // throw NullPointerException.
                if (null != getView()) {
                    getView().onPlatformCurrency(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                // Only errorMessage.getMsg() reaches the view; the rest of the ErrorMessage is not
                // passed on.
                if (null != getView()) {
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }
}
