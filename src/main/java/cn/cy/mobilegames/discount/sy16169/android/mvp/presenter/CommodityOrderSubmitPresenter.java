/*
 * Drives the order-submit screen: it pays for a commodity, manages the cart, pays a gift order and
 * fetches a payment order code. Each of these is one asynchronous call to ShoppingMallManager,
 * GuildManager or WalletManager. Each callback checks getView() before touching the view, since
 * the reply can arrive after the view is detached. Payment failures from payUDrill, payGift and
 * getOrderCode all go to the single payUDrillFail handler, while the cart calls report failure by
 * passing null to their normal view method. Only payGift shows the loading indicator itself;
 * payUDrill and getOrderCode only hide it, and the cart calls leave it alone.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.ShoppingMallManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CommodityOrderSubmitContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import com.google.gson.Gson;

import java.util.List;

/**
 * 模块逻辑类
 */
public class CommodityOrderSubmitPresenter extends BasePresenter<CommodityOrderSubmitContract.CommodityOrderSubmitView> implements CommodityOrderSubmitContract.CommodityOrderSubmitPresenter {
    public CommodityOrderSubmitPresenter(CommodityOrderSubmitContract.CommodityOrderSubmitView mView) {
        super(mView);
    }

    @Override
    public void payUDrill(String commodityId, String addressId, String remark) {
        // Forwards the three arguments unchanged. The whole SuperResult reaches payUDrillSuccess,
        // so the view reads any status or message from it itself.
        ShoppingMallManager.instance().payCommodityOrder(commodityId, addressId, remark, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().payUDrillFail(errorMessage);
                }
            }

            @Override
            public void onDataLoaded(SuperResult superResult) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().payUDrillSuccess(superResult);
                }
            }
        });
    }

    @Override
    public void getCartList() {
        GuildManager.instance().getCartList(new DataSource.Callback<SuperResult<List<CartList>>>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() == null) {

                    return;
                }
                // Null here stands for failure; a success passes getData(), the list taken from
                // the reply.
                getView().onCarList(null);
            }

            @Override
            public void onDataLoaded(SuperResult<List<CartList>> listSuperResult) {
                if (getView() == null) {
                    return;
                }
                getView().onCarList(listSuperResult.getData());

            }
        });
    }

    @Override
    public void updateCartNum(int id, int num) {
        GuildManager.instance().updateCartNum(id, num, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() == null) {

                    return;
                }
                // As with the cart list, null tells onUpdateCartNum that the change failed;
                // success passes the whole SuperResult.
                getView().onUpdateCartNum(null);
            }

            @Override
            public void onDataLoaded(SuperResult superResult) {
                if (getView() == null) {

                    return;
                }
                getView().onUpdateCartNum(superResult);
            }
        });
    }

    @Override
    public void delCart(int id) {
        GuildManager.instance().delCart(id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() == null) {

                    return;
                }
                // Null marks a failed delete; success passes the whole SuperResult.
                getView().onDelCart(null);
            }

            @Override
            public void onDataLoaded(SuperResult superResult) {
                if (getView() == null) {

                    return;
                }
                getView().onDelCart(superResult);
            }
        });
    }

    @Override
    public void payGift(String addressId, int couponType, int couponId, String total, int delivery, String name, String mobile, String country, String province, String city, String district, String address) {
        // Unlike the other methods, payGift shows loading itself before the request, and both of
        // its callbacks hide it again.
        if (getView() != null) {
            getView().showLoading();
        }
        GuildManager.instance().payGift(addressId, couponType, couponId, total, delivery, name, mobile, country, province, city, district, address, new DataSource.Callback<SuperResult<GiftOrder>>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().payUDrillFail(message);

                }
            }

            @Override
            public void onDataLoaded(SuperResult<GiftOrder> giftMeResult) {
                if (getView() != null) {
                    getView().hideLoading();
                    // A reply without data only hides the loading indicator; the view then gets
                    // neither a result nor a failure call.
                    if (giftMeResult.getData() != null) {
                        // delivery picks the payment path using the same value that was sent. A
                        // value of 1 hands the alipay string to onALiPayResult, and 2 parses the
                        // wechat string as JSON into WXPay. Any other value, such as 0, goes
                        // straight to onPayGift with no payment step.
                        if (delivery == 1) {
                            getView().onALiPayResult(giftMeResult.getData().getAlipay(), giftMeResult.getData().getOrder_sn(), giftMeResult.getData());
                        } else if (delivery == 2) {

                            // A null wechat string makes Gson return null here, so onWXPayResult
                            // can receive a null WXPay; malformed JSON throws JsonSyntaxException
                            // inside the callback.
                            WXPay wxPay = new Gson().fromJson(giftMeResult.getData().getWechat(), WXPay.class);
                            getView().onWXPayResult(wxPay, giftMeResult.getData().getOrder_sn(), giftMeResult.getData());
                        } else {

                            getView().onPayGift(giftMeResult.getData());
                        }
                    }

                }
            }
        });
    }

    @Override
    public void getOrderCode(String id, final String channel) {
        // WalletManager decides which of the two callbacks answers. String content goes to
        // onALiPayResult and WXPay content goes to onWXPayResult, each with an empty order number
        // and a null GiftOrder, since this path has no gift order.
        WalletManager.instance().payRecharge(0, id, channel, new DataSource.Callback<SuperResult<String>>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().payUDrillFail(message);
                }
            }

            @Override
            public void onDataLoaded(SuperResult<String> superResult) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onALiPayResult(superResult.getContent(), "", null);
                }
            }
        }, new DataSource.Callback<SuperResult<WXPay>>() {
            // Failure of the WXPay callback hides loading and reports through payUDrillFail.
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().payUDrillFail(message);
                }
            }

            @Override
            public void onDataLoaded(SuperResult<WXPay> superResult) {
                if (getView() != null) {
                    getView().onWXPayResult(superResult.getContent(), "", null);
                }
            }
        });
    }
}
