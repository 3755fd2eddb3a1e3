/*
 * Contract for order submission. The presenter creates orders, pays with payUDrill, pays for gifts
 * and reads or edits the cart. The view gets one callback per operation: payment payloads,
 * GiftOrder objects, raw SuperResult objects for cart edits, and a list for the cart.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

import java.util.List;

public interface CommodityOrderSubmitContract {
    interface CommodityOrderSubmitView extends BaseContract.View<CommodityOrderSubmitPresenter> {
        /**
         * Both payment callbacks carry the order id and the GiftOrder along with the channel's
         * payload, a WXPay object or the aliPayPayLoad string.
         */
        void onWXPayResult(WXPay wxPay, String orderId, GiftOrder giftOrder);

        void onALiPayResult(String orderId,String aliPayPayLoad, GiftOrder giftOrder);

        void payUDrillSuccess(SuperResult result);

        /**
         * Only payUDrill reports through a success and fail pair; the other operations use a
         * single callback.
         */
        void payUDrillFail(ErrorMessage message);

        void onPayGift(GiftOrder result);

        void onDelCart(SuperResult result);

        void onUpdateCartNum(SuperResult result);

        void onCarList(List<CartList> cartLists);

    }

    interface CommodityOrderSubmitPresenter extends BaseContract.Presenter {
        void getOrderCode(String address, String pay_type);

        void payUDrill(String coin, String order_id, String pay_channel);

        /**
         * payGift sends the amounts together with the game, character and delivery details in one
         * call; its GiftOrder comes back through onPayGift.
         */
        void payGift(String pay_type, int amount, int pay,String gameId, int gameServer, String gameCharacterName, String name, String phone, String province, String city, String address, String remark);
        void delCart(int cartId);
        void updateCartNum(int cartId, int num);
        void getCartList();

    }
}
