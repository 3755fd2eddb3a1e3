/*
 * Asks ShoppingMallManager for one commodity's details and hands the result to the attached view.
 * Both callbacks first check getView(), because the reply arrives later through a callback and the
 * view may be gone by then. The presenter hides the loading indicator but never shows it, so the
 * caller shows it first.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.ShoppingMallManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CommodityDetailsContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 模块逻辑类
 */
public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsContract.CommodityDetailsView> implements CommodityDetailsContract.CommodityDetailsPresenter {
    public CommodityDetailsPresenter(CommodityDetailsContract.CommodityDetailsView mView) {
        super(mView);
    }

    @Override
    public void getCommodityDetails(String commodityId) {
        ShoppingMallManager.instance().getCommodityDetails(commodityId, new DataSource.Callback<SuperResult<CommodityDetails>>() {

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                // On failure only the loading indicator is cleared; commodityDetailsResult is not
                // called, so the view gets neither an error nor an empty result.
                getView().hideLoading();
            }

            @Override
            public void onDataLoaded(SuperResult<CommodityDetails> result) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                // Success passes getContent(), not getData() as the guild and coupon calls do.
                getView().commodityDetailsResult(result.getContent());
            }
        });
    }
}
