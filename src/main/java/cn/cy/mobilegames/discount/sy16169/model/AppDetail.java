/*
 * Serializable detail record for one app, with text fields for links, descriptions, sizes, counts
 * and ratings, a list of tag names, and two ints. Fields are a mix of public and private. The
 * private ones (discount, xcdiscount, size, updatetime, version, developer, tagname, yystatename,
 * is_collect, comment_total) are reachable from outside only through accessors, while public ones
 * can be read or written either way. No accessor validates or converts values, and numeric-looking
 * data such as downloadcount and score stay as Strings.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;
import java.util.List;

public class AppDetail implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable only while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 4597030729893811369L;

    private String discount;
    private String xcdiscount;
    private String size;
    private String updatetime;
    private String version;
    private String developer;
    /**
     * This is held by reference: the getter returns and the setter stores the same List object, so
     * a caller's later edits to that list show up in this record. It stays null until set.
     */
    private List<String> tagname;
    public String imgurl;
    public String imgtype;
    public String id;
    public String sourceurl;
    public String briefsummary;
    public String wapurl;
    private String yystatename;
    /**
     * score and star are both Strings with no shared rule in this class; neither is parsed or
     * compared to the other.
     */
    public String score;
    public String summary;
    public String downloadcount;
    /**
     * This is kept as an int flag. The class does not limit it to 0 and 1, so any int a caller
     * stores is returned unchanged.
     */
    private int is_collect;
    public String downurl;
    public String logo;
    public String engname;
    public String name;
    /**
     * This count is held separately from any comment data. It is not derived or updated here, so
     * it changes only through setComment_total.
     */
    private int comment_total;
    public String star;

    public String getBriefsummary() {
        return briefsummary;
    }

    public String getEngname() {
        return engname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgtype() {
        return imgtype;
    }

    public String getId() {
        return id;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public String getWapurl() {
        return wapurl;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getSummary() {
        return summary;
    }

    public String getDownurl() {
        return downurl;
    }

    public int getComment_total() {
        return comment_total;
    }

    public String getStar() {
        return star;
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


    public String getDeveloper() {
        return developer;
    }

    public String getVersion() {
        return version;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getYystatename() {
        return yystatename;
    }

    public String getDiscount() {
        return discount;
    }

    public String getXcdiscount() {
        return xcdiscount;
    }
    public List<String> getTagname() {
        return tagname;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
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

    public void setEngname(String engname) {
        this.engname = engname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgtype(String imgtype) {
        this.imgtype = imgtype;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagname(List<String> tagname) {
        this.tagname = tagname;
    }



    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWapurl(String wapurl) {
        this.wapurl = wapurl;
    }

    public void setXcdiscount(String xcdiscount) {
        this.xcdiscount = xcdiscount;
    }

    public void setYystatename(String yystatename) {
        this.yystatename = yystatename;
    }

    /**
     * This is declared after the other accessors but behaves like any other public field. It is
     * distinct from version, and neither is derived from the other.
     */
    public String versionCode;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
