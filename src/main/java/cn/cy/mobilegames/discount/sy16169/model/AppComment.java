/*
 * Serializable record of one comment entry, holding identifiers, a timestamp, sender network
 * fields, message text and a star rating. Every field is public, and each getter or setter just
 * reads or writes one field, so the accessors and direct field access are interchangeable. No
 * method validates or converts values.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class AppComment implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible as long as the fields stay
     * compatible; changing it makes instances serialized with the current value unreadable.
     */
    private static final long serialVersionUID = 4597030729893811369L;
	public String appid;
	public String dateline;
	public String id;
	public String ip;
	public String ipaddress;
	/**
	 * This flag is kept as a String, not a boolean, so callers must compare the text themselves;
	 * no range of values is enforced here.
	 */
	public String isverify;
	public String message;
	public String pid;
	/**
	 * star is the only numeric field; it defaults to 0 when never set and is not range-checked.
	 */
	public int star;
	public String subtype;
	public String title;
	public String uid;
	public String userlogo;
	public String username;

    public String getAppid() {
        return appid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getIsverify() {
        return isverify;
    }

    public String getMessage() {
        return message;
    }

    public String getPid() {
        return pid;
    }

    public int getStar() {
        return star;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public String getUsername() {
        return username;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setIsverify(String isverify) {
        this.isverify = isverify;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
