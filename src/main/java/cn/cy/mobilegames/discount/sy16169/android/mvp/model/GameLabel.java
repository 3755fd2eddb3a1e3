/*
 * Holds one label as seven String fields with plain accessors and no checks. It implements
 * Serializable and all its fields are Strings, which are serializable too, so instances serialize
 * without extra code.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;

public class GameLabel implements Serializable {

    private String id;
    private String tagname;
    private String engname;
    /**
     * txtColor and bgColor are raw Strings; no colour format is parsed or checked.
     */
    private String txtColor;
    private String bgColor;
    private String nums;


    public String getId() {
        return id;
    }

    public String getTagname() {
        return tagname;
    }

    public String getEngname() {
        return engname;
    }

    public String getTxtColor() {
        return txtColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getNums() {
        return nums;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setEngname(String engname) {
        this.engname = engname;
    }

    public void setTxtColor(String txtColor) {
        this.txtColor = txtColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This field is declared after the accessors that use it. Java allows a field anywhere in the
     * class body, so getName and setName work on it as usual.
     */
    private String name;


}
