/*
 * Loads one page of the user's orders.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 我的订单
 */

public interface MyOrderContract {

    interface Presenter extends BaseContract.Presenter {

        //获取我的订单
        void myorderlist(int page);
    }

    /**
     * The result is a single MyOrder object for the requested page, not a list.
     */
    interface View extends BaseContract.View<Presenter> {

        //获取我的订单 结果
        void onMyorder(MyOrder result);

    }
}
