/*
 * Holds one game entry for a list: identity, display text, image and link strings, download and
 * rating figures, plus a local selection flag. Each field has a plain getter and setter with no
 * checks. Because the class is Serializable, an instance can be passed whole through Java
 * serialization.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;

/**
 * 游戏列表
 *
 */

public class GameList implements Serializable {

    private String id;
    private String name;
    /**
     * Size, download count, star, version code and score are all kept as text, so a caller doing
     * arithmetic or sorting on them must parse first; sorting the raw strings puts "10" before
     * "9".
     */
    private String size;
    private String briefsummary;
    private String logo;
    private String discount;
    private String downurl;
    private String sourceurl;
    private String downloadcount;
    private String star;
    private String versioncode;
    private String score;
    /**
     * This is the only field that is not a String; it starts false on a new instance and changes
     * only through setSelected.
     */
    private boolean isSelected;

    public String getBriefsummary() {
        return briefsummary;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getSize() {
        return size;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public String getStar() {
        return star;
    }

    public String getVersioncode() {
        return versioncode;
    }

    /**
     * Boolean accessors follow the is/set pair, so the getter is isSelected() and the setter
     * setSelected(), not getIsSelected().
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }
}
