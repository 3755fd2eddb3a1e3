/*
 * Runs the wallet top-up flow. It loads the selectable amounts from WalletManager and starts an
 * older payment call that can answer with a String or a WXPay object. It also starts a newer order
 * call through GuildManager, whose reply is split by payment type. Results reach the view as
 * onRechargeList, onAlipayRecharge and onWxpayRecharge, errors as showError or onRechargeNew, and
 * every callback bails out when getView() returns null.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.RechargeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import com.google.gson.Gson;

import java.util.List;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    public RechargePresenter(RechargeContract.View view) {
        super(view);
    }

    @Override
    public void getRechargeList() {
        // No loading indicator is toggled here. The list comes from getData(), unlike payRecharge,
        // which reads getContent().
        WalletManager.instance().getRechargeList(new DataSource.Callback<SuperResult<List<Amount>>>() {

            @Override
            public void onDataLoaded(SuperResult<List<Amount>> data) {
                // 成功时
                if (getView() != null) {
                    getView().onRechargeList(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                // 失败时
                if (getView() != null) {
                    getView().showError(data.getMsg());
                }
            }
        });
    }

    @Override
    public void payRecharge(String account, String name, int amount) {
        if (getView() != null) {
            getView().showLoading();
        }

        // amount comes first in this call even though it is last in this method's signature. Two
        // callbacks are supplied, one typed for a String result and one for WXPay, and whichever
        // one WalletManager invokes clears the loading indicator.
        WalletManager.instance().payRecharge(amount, account, name, new DataSource.Callback<SuperResult<String>>() {

            @Override
            public void onDataLoaded(SuperResult<String> data) {
                // 成功时
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onAlipayRecharge(data.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                // 失败时
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        }, new DataSource.Callback<SuperResult<WXPay>>() {
            @Override
            public void onDataLoaded(SuperResult<WXPay> data) {
                // 成功时
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onWxpayRecharge(data.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                // 失败时
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }

    @Override
    public void payRechargeNew(String remark, String type, int token, int count) {
        // remark, type, token and count are passed through unchanged, and the reply is a GiftOrder
        // carrying the payment data for each channel.
        GuildManager.instance().payRechargeNew(remark, type, token, count, new DataSource.Callback<SuperResult<GiftOrder>>() {
            @Override
            public void onDataLoaded(SuperResult<GiftOrder> data) {
                if (getView() == null) {
                    return;
                }

                // Only two type values are handled: "alipay-kj" forwards getAlipay() as is, and
                // "wxpay" parses the getWechat() JSON string into a WXPay with Gson. For example,
                // type "wxpay" whose wechat field holds a JSON object yields a populated WXPay.
                // Any other type, or a null getData(), leaves the view with no callback.
                if (data.getData() != null){
                    if (type.equals("alipay-kj")){
                        getView().onAlipayRecharge(data.getData().getAlipay());
                    }else if (type.equals("wxpay")){
                        WXPay wxpay = new Gson().fromJson(data.getData().getWechat(),WXPay.class);
                        getView().onWxpayRecharge(wxpay);
                    }
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                // Failures go to onRechargeNew with the server message rather than to showError,
                // so the view decides how to present them.
                getView().onRechargeNew(errorMessage.getMsg());
            }
        });
    }

}
