/*
 * Record of one account transaction: balance, appid, timestamp, info, name, order id, pay amount,
 * title, transaction type and username. Fields are private Strings reachable only through the
 * getters and setters, which store and return values unchanged. The class does not implement
 * Serializable, so it cannot be passed where Java serialization is required.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class ConsumeDetailInfo {
    /**
     * accountbalance and pay are text, not numbers. Any arithmetic needs parsing by the caller,
     * and nothing here keeps the two consistent.
     */
    private String accountbalance;
    private String appid;
    private String dateline;
    private String info;
    private String name;
    private String orderid;
    private String pay;
    private String title;
    /**
     * trantype is free text, and no set of allowed values is checked here.
     */
    private String trantype;
    private String username;

    public String getAccountbalance() {
        return accountbalance;
    }

    public String getAppid() {
        return appid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPay() {
        return pay;
    }

    public String getTitle() {
        return title;
    }

    public String getTrantype() {
        return trantype;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountbalance(String accountbalance) {
        this.accountbalance = accountbalance;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrantype(String trantype) {
        this.trantype = trantype;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
