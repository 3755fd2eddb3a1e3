/*
 * Holds one game entry as twelve String fields, with setters and getters that store and return
 * them unchanged and no checking, parsing or derived values.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class Game {

    /**
     * id is a String, so two ids must be compared with equals, not ==; "007" and "7" count as
     * different ids here.
     */
    private String id;
    private String name;
    /**
     * versioncode, star, size, downloadcount and discount are held as text, so sorting by them
     * compares Strings letter by letter and puts "10" before "9"; parse them first to order by
     * value.
     */
    private String versioncode;
    private String logo;
    private String star;
    private String size;
    /**
     * downurl, sourceurl, logo and pic are stored as given; nothing checks that they are well
     * formed.
     */
    private String downurl;
    private String sourceurl;
    private String downloadcount;
    private String briefsummary;
    private String discount;
    private String pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public String getLogo() {
        return logo;
    }

    public String getStar() {
        return star;
    }

    public String getSize() {
        return size;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getBriefsummary() {
        return briefsummary;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPic() {
        return pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
