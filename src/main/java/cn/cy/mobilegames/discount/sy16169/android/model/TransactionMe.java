/*
 * Read-only trade record. price, number, total and time are all strings, so arithmetic or ordering
 * needs parsing first.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 我的交易记录
 */
public class TransactionMe {

    private String name;
    private String price;
    private String number;
    private String total;
    private String time;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }

    public String getTime() {
        return time;
    }
}
