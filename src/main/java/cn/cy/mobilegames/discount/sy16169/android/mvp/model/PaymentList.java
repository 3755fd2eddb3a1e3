package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 收付款账户：paytype "1" 银行卡，"2" 微信，"3" 支付宝；type 2 用于提现，其他用于交易
 */
public class PaymentList {

    private String id;
    private String paytype;
    private String numberid;
    private int type;
    private int is_default;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getNumberid() {
        return numberid;
    }

    public int getType() {
        return type;
    }

    public int getIs_default() {
        return is_default;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
