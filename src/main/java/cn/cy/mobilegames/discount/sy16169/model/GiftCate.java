/*
 * Serializable gift category entry holding logo, num, an integer tid and typename, with public
 * fields and plain accessors.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class GiftCate implements Serializable {

    private static final long serialVersionUID = -9106328104411278937L;

    public String logo;
    public String num;
    /**
     * tid is the only int here and defaults to 0 when unset, while num stays a String the caller
     * must parse before counting with it.
     */
    public int tid;
    public String typename;

    public String getLogo() {
        return logo;
    }

    public String getNum() {
        return num;
    }

    public int getTid() {
        return tid;
    }

    public String getTypename() {
        return typename;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

}
