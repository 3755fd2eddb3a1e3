/*
 * Read-only product detail. price and the stock count num are strings, so a sold-out check must
 * parse num first.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 商品详情
 */
public class CommodityDetails {

    private String title;
    private String price;
    private String thumbnail;
    /**
     * 富文本详情
     */
    private String details;
    /**
     * 库存
     */
    private String num;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDetails() {
        return details;
    }

    public String getNum() {
        return num;
    }
}
