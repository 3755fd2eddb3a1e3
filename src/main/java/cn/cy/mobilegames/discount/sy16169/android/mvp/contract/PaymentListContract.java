/*
 * Manages the saved payment methods: listing them, marking one as default, and deleting one by id.
 * Each action has its own view callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 支付方式
 */

public interface PaymentListContract {

    interface Presenter extends BaseContract.Presenter {

        //支付方式列表
        void getPaymentList();

        //设为默认支付方式
        void setDefaultPayment(String paytypeid);

        //删除支付方式
        void delpaytype(String id);
    }

    interface View extends BaseContract.View<Presenter> {

        //支付列表 结果
        void onPaymentList(List<PaymentList> result);

        //设为默认支付方式 结果 回调
        void onSetDefaultResult(SuperResult info);

        /**
         * Gets back a String id, the same type that delpaytype takes, so the view can match the
         * entry it asked to delete.
         */
        void onDelpaytype(String id);

    }
}
