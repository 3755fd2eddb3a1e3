/*
 * Holds one record of group attributes as plain mutable properties. Each private field has a
 * getter that returns it and a setter that overwrites it, with no checks, conversion or derived
 * values. Fields keep Java defaults until a setter runs: null for the Strings and 0 for the ints.
 * Readers must therefore tolerate null for anything that was never filled in.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

/**
 * Extends BaseModel with GroupInfo itself as the type argument. No method here overrides or calls
 * anything from BaseModel.
 */
public class GroupInfo extends BaseModel<GroupInfo> {
    private String announcement;
    private String app_ids;
    private String createtime;
    private String icon;
    /**
     * is_originator, is_reject and is_top are ints rather than booleans, so callers test them
     * numerically. is_remove is a String, so the same kind of check there needs a string
     * comparison.
     */
    private int is_originator;
    private int is_reject;
    private String is_remove;
    private int is_top;
    /**
     * t_num and tnum are two independent fields with separate accessors, so setting one leaves the
     * other unchanged. Both are text, and any arithmetic on them needs parsing first.
     */
    private String t_num;
    private String tid;
    private String tname;
    private String tnum;
    private String type;
    private String verify_type;

    public String getAnnouncement() {
        return announcement;
    }

    public String getApp_ids() {
        return app_ids;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_originator() {
        return is_originator;
    }

    public int getIs_reject() {
        return is_reject;
    }

    public String getIs_remove() {
        return is_remove;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getT_num() {
        return t_num;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public String getTnum() {
        return tnum;
    }

    public String getType() {
        return type;
    }

    public String getVerify_type() {
        return verify_type;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setApp_ids(String app_ids) {
        this.app_ids = app_ids;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_originator(int is_originator) {
        this.is_originator = is_originator;
    }

    public void setIs_reject(int is_reject) {
        this.is_reject = is_reject;
    }

    public void setIs_remove(String is_remove) {
        this.is_remove = is_remove;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setT_num(String t_num) {
        this.t_num = t_num;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerify_type(String verify_type) {
        this.verify_type = verify_type;
    }
}
