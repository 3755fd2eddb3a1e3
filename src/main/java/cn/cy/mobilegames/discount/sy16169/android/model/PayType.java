/*
 * A payment option with a selection flag. setData builds a fresh list of two options, and setData1
 * calls it and appends a third, so every call returns a new, independent mutable list.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式：alipay-kj 支付宝，wxpay 微信，ptpay 平台币
 */
public class PayType {

    private String type;
    private boolean select;

    public PayType(String type) {
        this.type = type;
    }

    /**
     * 支付宝、微信
     */
    public static List<PayType> setData() {
        List<PayType> list = new ArrayList<>();
        // The order is fixed: alipay-kj first, then wxpay. setData1 adds ptpay last.
        list.add(new PayType("alipay-kj"));
        list.add(new PayType("wxpay"));
        return list;
    }

    /**
     * 支付宝、微信、平台币
     */
    public static List<PayType> setData1() {
        List<PayType> list = setData();
        list.add(new PayType("ptpay"));
        return list;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // Only this object's flag changes. Other items in the same list keep theirs.
        this.select = select;
    }
}
