/*
 * Loads one order by id and acts on it: choosing a payment type, cancelling the trade or
 * collecting it. Details come back as OrderDetails, and each action has its own callback with no
 * arguments.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface OrderDetailsContract {

    interface Presenter extends BaseContract.Presenter {
        //获取订单详情
        void orderDetails(String id);

        //支付方式
        void payment(String id, String type);

        //取消交易订单
        void cancelTransactionOrder(String id);

        //收藏
        void collect(String id);
    }

    /**
     * The cancel callback has the same name as the presenter method but no parameters, so the two
     * overload rather than clash.
     */
    interface View extends BaseContract.View<Presenter> {

        //订单详情 结果
        void onOrderDetails(OrderDetails result);

        //支付 结果
        void onPayment();

        //取消交易订单
        void cancelTransactionOrder();

        //收藏 结果
        void onCollect();
    }
}
