/*
 * Plain record for one followed app entry, made of ten string fields with a getter and setter each
 * and no other behaviour. Every field, the numeric-looking ones included, stays null until set.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class MyAttentionList {

    private String logo;
    private String size;
    private String briefsummary;
    /**
     * Star, score, size, download count and discount are all held as text, so any arithmetic or
     * numeric sorting needs parsing first, which throws on null or non-numeric values.
     */
    private String star;
    private String score;
    /**
     * appid and uid are separate identifiers, and nothing here links one to the other.
     */
    private String appid;
    private String name;
    private String uid;
    private String downloadcount;
    private String discount;

    public String getAppid() {
        return appid;
    }

    public String getBriefsummary() {
        return briefsummary;
    }

    public String getDiscount() {
        return discount;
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

    public String getScore() {
        return score;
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

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public void setScore(String score) {
        this.score = score;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
