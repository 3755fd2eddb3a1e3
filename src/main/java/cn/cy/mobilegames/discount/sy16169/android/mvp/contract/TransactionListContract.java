/*
 * Backs the trading centre. It pages through sell listings and buy requests, posts a new sell or
 * buy request, and loads the fee terms.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SellBuy;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 交易中心
 */

public interface TransactionListContract {

    /**
     * sellTransactionList and buyTransactionList both answer through the single onTransaction
     * callback, so the view must track which list it asked for.
     */
    interface Presenter extends BaseContract.Presenter {

        //获取出售交易列表
        void sellTransactionList(int page);
        
        //获取求购交易列表
        void buyTransactionList(int page);

        //发起求售/求购
        void sellBuy(String gameId, String amount, String demand, String type);

        //获取手续费信息
        void getReleaseFee();
    }

    /**
     * onSellBuy gets both an info string and a SellBuy object.
     */
    interface View extends BaseContract.View<Presenter> {

        //交易中心 结果
        void onTransaction(Transaction result);

        //发起 求购/求售
        void onSellBuy(String info, SellBuy sellBuy);

        /**
         * Gets fees as the same TransferFee type that ReleaseContract uses.
         */
        void onReleaseFee(TransferFee bean);
    }
}
