/*
 * Serializable record tying a uid to an app through appid, name, logo, size, downloadcount and
 * star, all public Strings. Each accessor only reads or writes one field, and nothing is
 * validated.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class Concern implements Serializable {

    /**
     * This class has its own serialVersionUID; changing it breaks reading of instances serialized
     * with the current value.
     */
    private static final long serialVersionUID = -7638923930248366481L;

	public String appid;
	public String downloadcount;
	public String logo;
	public String name;
	public String size;
	public String star;
	public String uid;

    public String getAppid() {
        return appid;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getStar() {
        return star;
    }

    public String getUid() {
        return uid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * The parameter is named Star but writes the field star, the same as any other setter.
     */
    public void setStar(String Star) {
        this.star = Star;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
