/*
 * Read-only store list row. An int type code chooses how the item is obtained, while price and
 * ex_num are strings.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 商城商品列表项
 */
public class CommodityList {

    private String id;
    private String title;
    private String price;
    private String thumbnail;
    /**
     * 已兑换人数
     */
    private String ex_num;
    /**
     * 1 用 U钻兑换，2 盟主礼包（付款购买）
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getEx_num() {
        return ex_num;
    }

    /**
     * An unset type reads 0, which matches neither documented code.
     */
    public int getType() {
        return type;
    }
}
