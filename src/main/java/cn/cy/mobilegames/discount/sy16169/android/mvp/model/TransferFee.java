/*
 * Holds four otc_ settings as raw strings, each with a plain getter and setter. No value is
 * parsed, checked or bounded here, so otc_min_money need not be below otc_max_money. Any field
 * never set reads back as null, and callers must parse the amounts themselves.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * transfer_fee DataBean
 */
public class TransferFee {
    private String otc_fee;
    private String otc_max_cancel_order;
    private String otc_max_money;
    private String otc_min_money;

    public String getOtc_fee() {
        return otc_fee;
    }

    public String getOtc_max_cancel_order() {
        return otc_max_cancel_order;
    }

    public String getOtc_max_money() {
        return otc_max_money;
    }

    public String getOtc_min_money() {
        return otc_min_money;
    }

    public void setOtc_fee(String otc_fee) {
        this.otc_fee = otc_fee;
    }

    public void setOtc_max_cancel_order(String otc_max_cancel_order) {
        this.otc_max_cancel_order = otc_max_cancel_order;
    }

    public void setOtc_max_money(String otc_max_money) {
        this.otc_max_money = otc_max_money;
    }

    public void setOtc_min_money(String otc_min_money) {
        this.otc_min_money = otc_min_money;
    }
}
