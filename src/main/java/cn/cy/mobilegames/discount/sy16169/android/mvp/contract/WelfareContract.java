/*
 * Loads the gift packs for a game by a status string and requests a redeem code for one pack by
 * id.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 福利
 */

public interface WelfareContract {

    interface Presenter extends BaseContract.Presenter {

        //获取礼包
        void getGifts(String gameId, String status);

        //获取礼包兑换码
        void getExchange(String id);
    }

    interface View extends BaseContract.View<Presenter> {

        void onGifts(List<Gift> list);

        /**
         * Gets no code or other data, only the signal that the request ended.
         */
        void onExchange();
    }
}
