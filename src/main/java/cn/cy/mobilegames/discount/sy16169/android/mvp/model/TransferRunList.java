/*
 * Stores one trade record as seventeen string fields, each with a plain getter and setter. Amounts
 * (diamond, price, totalprice, charge), range bounds and times are all kept as text, so callers
 * parse them, and any unset field reads null. Unlike TransferList, it does not extend BaseModel.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 交易记录
 */
public class TransferRunList {

    /**
     * Field names are written like serialized keys. A name-based mapper such as Gson, which this
     * codebase uses, binds by field name, so renaming a field would change which key fills it.
     */
    private String id;
    private String orderid;
    private String uid;
    private String type;
    private String releaseuid;
    private String releaseid;
    private String diamond;
    private String price;
    /**
     * totalprice and charge are stored, not derived: setPrice or setDiamond leaves totalprice as
     * it was, so a caller that changes one must set the other itself.
     */
    private String totalprice;
    private String charge;
    /**
     * minrange and maxrange are not compared here, so a record may hold a minrange above its
     * maxrange.
     */
    private String minrange;
    private String maxrange;
    private String state;
    private String paystate;
    private String paytime;
    private String dealtime;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public String getReleaseuid() {
        return releaseuid;
    }

    public String getReleaseid() {
        return releaseid;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getCharge() {
        return charge;
    }

    public String getMinrange() {
        return minrange;
    }

    public String getMaxrange() {
        return maxrange;
    }

    public String getState() {
        return state;
    }

    public String getPaystate() {
        return paystate;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getDealtime() {
        return dealtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReleaseuid(String releaseuid) {
        this.releaseuid = releaseuid;
    }

    public void setReleaseid(String releaseid) {
        this.releaseid = releaseid;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setMinrange(String minrange) {
        this.minrange = minrange;
    }

    public void setMaxrange(String maxrange) {
        this.maxrange = maxrange;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPaystate(String paystate) {
        this.paystate = paystate;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
