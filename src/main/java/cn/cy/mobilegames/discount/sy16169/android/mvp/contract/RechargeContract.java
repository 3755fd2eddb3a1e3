/*
 * Loads the choice of recharge amounts and starts a recharge. payRecharge takes a money string in
 * yuan and a type. payRechargeNew adds a channel, where 0 is Alipay and 1 is WeChat. The view has
 * separate callbacks for an Alipay string, a WXPay object and a bare order id.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/** 充值
 */

public interface RechargeContract {

    /**
     * userId and money are strings and type is an int. The caller formats the amount, for example
     * "10".
     */
    interface Presenter extends BaseContract.Presenter {

        /**
         * 获取充值 金额列表
         */
        void getRechargeList();

        /**
         * 充值
         *
         * @param money 充值金额(元)
         */
        void payRecharge(String userId, String money, int type);

        /**
         * 充值
         *
         * @param channel 0-支付宝 1-微信
         */
        void payRechargeNew(String userId, String money, int type, int channel);
    }

    interface View extends BaseContract.View<Presenter> {

        /**
         * 获取充值列表 回调
         */
        void onRechargeList(List<Amount> list);

        /**
         * alipay 回调
         */
        void onAlipayRecharge(String info);

        /**
         * wxpay 回调
         */
        void onWxpayRecharge(WXPay info);

        /**
         * Gets only an order id string, unlike the two payment callbacks, which carry payment
         * data.
         */
        void onRechargeNew(String orderId);
    }
}
