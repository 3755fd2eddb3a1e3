/*
 * Adds no members of its own. The home screen presenter and view only combine the base MVP
 * contract with the user-refresh contract from UpdataUserContract.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.UpdataUserContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 首页
 */

public interface HomeContract {

    interface Presenter extends BaseContract.Presenter, UpdataUserContract.Presenter {

    }

    interface View extends BaseContract.View<Presenter>, UpdataUserContract.View {

    }
}
