/*
 * Pages through the server-transfer trades for one game. The result comes as a single
 * TransferList.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 转服交易中心
 */

public interface TransferListContract {

    interface Presenter extends BaseContract.Presenter {

        //转服交易列表
        void transactionList(String gameId, int page);
    }

    interface View extends BaseContract.View<Presenter> {

        //列表 回调
        void onTransferList(TransferList result);
    }
}
