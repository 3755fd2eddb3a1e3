/*
 * Loads the gifts the user gave and the gifts the user received, each for a buyNowId. Both results
 * use the GiveGift type, so the view tells them apart only by which callback fires.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 我的赠送 / 收到的赠送
 */
public interface PresentContract {

    interface PresentPresenter extends BaseContract.Presenter {
        //获取我的赠送
        void getGivePresent(int buyNowId);

        //获取我收到的赠送
        void getReceivePresent(int buyNowId);
    }

    interface PresentView extends BaseContract.View<PresentPresenter> {
        //我的赠送
        void onGivePresent(GiveGift result);

        //我收到的赠送
        void onReceivePresent(GiveGift result);
    }

}
