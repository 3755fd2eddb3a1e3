/*
 * Backs the personal centre screen. It loads the account summary and refreshes the current user.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 个人中心 - 我
 */

public interface MineContract {

    interface Presenter extends BaseContract.Presenter {

        /**
         * Its result goes to onAccountInfo as an AccountInfo object.
         */
        void getAccountInfo();

        /**
         * Its result goes to onUpdateUser as a User object.
         */
        void updateUser();
    }

    interface View extends BaseContract.View<Presenter> {

        void onAccountInfo(AccountInfo info);

        void onUpdateUser(User user);
    }
}
