package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 下单商品项（转成 JSON 作为 product_list 提交）
 */
public class GiftReq {

    private int product_id;
    private int quantity;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
