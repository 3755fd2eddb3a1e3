/*
 * Gift contract: the presenter pages the gift list with page and size, and loads one gift's
 * details by string id. It adds a gift to the cart by int id, and results come back as GiftList,
 * GiftDetails and the cart add's raw SuperResult.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GiftInfoContract {
    interface MyGiftView extends BaseContract.View<GiftInfoPresenter> {
        void onGiftList(GiftList giftList);
        void onGiftDetails(GiftDetails giftDetails);
        void onAddCartResult(SuperResult result);

    }

    interface GiftInfoPresenter extends BaseContract.Presenter {
        void getGiftList(int page,int size);
        void getGiftDetails(String gift_id);
        void addCart(int gift_id);

    }
}
