/*
 * Holds the result of a gift order: an order number, two strings named for the WeChat and Alipay
 * services, and the title, logo, URL and content used for sharing. All seven fields are Strings
 * with plain accessors. The class is Serializable, so an instance can be passed whole.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;

/**
 * 礼物订单
 *
 */

public class GiftOrder implements Serializable {

    /**
     * Nothing here checks that the four share fields are all present, so a caller building a share
     * must handle nulls itself.
     */
    private String share_logo;
    private String share_title;
    private String share_url;
    private String share_content;
    private String order_sn;
    private String wechat;
    private String alipay;

    public String getAlipay() {
        return alipay;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_logo() {
        return share_logo;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
