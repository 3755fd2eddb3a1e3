/*
 * Uz contract: the presenter loads the award list, performs one-click pickup, changes Uz and loads
 * account info. Each result goes to its own view callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GetUz;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GetUzContract {
    interface GetUzView extends BaseContract.View<GetUzPresenter> {
        void onGetUzListResult(GetUz getUzs);

        /**
         * Pickup reports only a boolean, while changeUz hands back the raw SuperResult.
         */
        void onGetOneClickPickupResult(boolean isS);

        void onChangeUz(SuperResult superResult);

        void onAccountInfo(AccountInfo accountInfo);
    }

    interface GetUzPresenter extends BaseContract.Presenter {
        void getUzAwardList();

        void getOneClickPickup();

        void changeUz();

        void getAccountInfo();
    }
}
