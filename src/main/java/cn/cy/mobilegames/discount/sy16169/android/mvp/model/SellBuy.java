package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 买入/卖出下单结果
 */
public class SellBuy {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
