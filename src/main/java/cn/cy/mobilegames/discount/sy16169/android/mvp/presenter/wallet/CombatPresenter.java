/*
 * Requests one page of combat-power records from WalletManager and passes the data, or the error
 * text, to the bound view. showLoading and hideLoading wrap the request.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.CombatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 战力 Presenter
 */

public class CombatPresenter extends BasePresenter<CombatContract.View> implements CombatContract.Presenter {
    public CombatPresenter(CombatContract.View view) {
        super(view);
    }

    @Override
    public void combatlist(int pager, int type, int pageSize) {
        if (null != getView()) {
            getView().showLoading();
        }
        WalletManager.instance().combatlist(pager, type, pageSize, new DataSource.Callback<SuperResult<Combat>>() {
            @Override
            public void onDataLoaded(SuperResult<Combat> result) {
                if (null != getView()) {
                    getView().hideLoading();
                    getView().onCombat(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                // hideLoading runs on failure as well as on success, so the indicator shown before
                // the request is cleared either way.
                if (null != getView()) {
                    getView().hideLoading();
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }
}
