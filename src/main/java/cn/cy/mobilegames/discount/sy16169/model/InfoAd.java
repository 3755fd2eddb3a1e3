/*
 * Serializable entry with category id and name, title, newid, pic and an int dateline. categoryid
 * and catename are private and need accessors, while the rest are public; accessors store and
 * return values unchanged.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class InfoAd implements Serializable {

    private static final long serialVersionUID = 4597030729893811369L;

    private String categoryid;
    private String catename;
    public String title;
    public String newid;
    public String pic;
    /**
     * dateline is an int, unlike the String datelines in other models, so it holds a number
     * directly. It defaults to 0 when unset and is not range-checked.
     */
    public int dateline;
    public String getCategoryid() {
        return categoryid;
    }

    public String getCatename() {
        return catename;
    }

    public int getDateline() {
        return dateline;
    }

    public String getNewid() {
        return newid;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setDateline(int dateline) {
        this.dateline = dateline;
    }

    public void setNewid(String newid) {
        this.newid = newid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
