/*
 * Changes a user's name by id. The view callback carries no data.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface NicknameContract {

    interface Presenter extends BaseContract.Presenter {

        void nickname(String id, String username);
    }

    interface View extends BaseContract.View<Presenter> {

        void onNickname();
    }
}
