/*
 * Pages through the user's gift packages, filtered by a device-type string.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

import java.util.List;

/**
 * 我的礼包
 */

public interface MyGiftPackageContract {

    interface Presenter extends BaseContract.Presenter {

        void getGiftPackage(String devType, int page);
    }

    interface View extends BaseContract.View<Presenter> {

        /**
         * Gets the whole SuperResult wrapper rather than just the list, so the view unwraps the
         * GiftPackage list itself.
         */
        void onGiftPackage(SuperResult<List<GiftPackage>> result);

        /**
         * Failures come here as an ErrorMessage, apart from the success callback.
         */
        void onError(ErrorMessage info);
    }
}
