/*
 * Pairs a presenter that loads a commodity by product id with a view that receives the resulting
 * CommodityDetails; the view is typed to this presenter through BaseContract.View.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityDetails;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface CommodityDetailsContract {
    interface CommodityDetailsView extends BaseContract.View<CommodityDetailsPresenter> {
        void commodityDetailsResult(CommodityDetails commodityDetails);
    }

    interface CommodityDetailsPresenter extends BaseContract.Presenter {
        void getCommodityDetails(String productId);
    }
}
