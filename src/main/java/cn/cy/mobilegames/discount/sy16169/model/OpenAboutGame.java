/*
 * Holds one game's listing details: id, logo, app and developer ids, discount, download and source
 * addresses, start time, game name, addressnum and an istoday flag, all as private strings. Each
 * accessor only reads or assigns its field, so values arrive and leave exactly as given, with no
 * parsing of times or numbers. It is not Serializable, unlike several sibling models.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class OpenAboutGame{
	private String id;
	private String logo;
	private String appid;
	private String devid;
	private String discount;
	private String  downurl;
	private String starttime;
	private String sourceurl;
	private String gamename;
	private String addressnum;
	/**
	 * istoday is a string, not a boolean, so compare it as text.
	 */
	private String istoday;
	public String getAddressnum() {
		return addressnum;
	}
	public String getAppid() {
		return appid;
	}
	public String getDevid() {
		return devid;
	}
	public String getDiscount() {
		return discount;
	}
	public String getDownurl() {
		return downurl;
	}
	public String getGamename() {
		return gamename;
	}
	public String getId() {
		return id;
	}
	public String getIstoday() {
		return istoday;
	}
	public String getLogo() {
		return logo;
	}
	public String getSourceurl() {
		return sourceurl;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setAddressnum(String addressnum) {
		this.addressnum = addressnum;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setDevid(String devid) {
		this.devid = devid;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public void setDownurl(String downurl) {
		this.downurl = downurl;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIstoday(String istoday) {
		this.istoday = istoday;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setSourceurl(String sourceurl) {
		this.sourceurl = sourceurl;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	
}
