/*
 * Serializable summary of one catalogue entry: identifiers, name, logo, download link, size, star
 * and several count fields. All fields are public Strings, and each getter or setter only reads or
 * writes one field, so callers may use either route. Nothing is parsed, so the caller must convert
 * numeric-looking values such as counts and size.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class CateInfo implements Serializable {

    private static final long serialVersionUID = 4597030729893811369L;

	/**
	 * daynum, viewnum and weeknum are independent Strings; none is computed from another or from
	 * downloadcount within this class.
	 */
	public String daynum;
	public String downloadcount;
	public String downurl;
	public String id;
	public String logo;
	public String name;
	public String size;
	public String sourceurl;
	public String star;
	/**
	 * Because this is kept as text, comparing two versioncode values by String ordering does not
	 * give numeric order; for example, "10" sorts before "9".
	 */
	public String versioncode;
	public String viewnum;
	public String weeknum;

    public String getDaynum() {
        return daynum;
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

    public String getViewnum() {
        return viewnum;
    }
    public String getWeeknum() {
        return weeknum;
    }
    public void setDaynum(String daynum) {
        this.daynum = daynum;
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
    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }
    public void setWeeknum(String weeknum) {
        this.weeknum = weeknum;
    }

}
