/*
 * Serializable gift pack record. It holds app fields (appid, name, logo, size, wapurl,
 * briefsummary), pack fields (packid, packname, packtype, packcontent, packuse, packurl, card) and
 * counts. Every instance field is a String, and all are public except chkname. Every getter and
 * setter only reads or writes one field without checks. Times, counts and flags stay as text, so
 * callers parse them as needed.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4597030729893811369L;

	/**
	 * endtime and starttime are Strings with no ordering check, so an end before the start is
	 * stored as given.
	 */
	public String endtime;
	public String gamestates;
	public String size;
	public String starttime;
	public String appid;
	public String tyname;
	public String wapurl;
	public String packfl;
	public String briefsummary;
	public String packid;
	public String name;
	public String packname;
	public String logo;
	/**
	 * nums and allnums are separate Strings. nums is not derived from or bounded by allnums here,
	 * so a caller computing how many remain must parse both.
	 */
	public String nums;
	public String packuse;
	/**
	 * packlist holds text, not a list object, so splitting or parsing it is left to the caller.
	 */
	public String packlist;
	/**
	 * card is stored as given, with no format check.
	 */
	public String card;
	public String packurl;
	public String addressnum;
	/**
	 * isget is a String flag, not a boolean, so callers compare its text.
	 */
	public String isget;
	public String packcontent;
	/**
	 * chkname is the only private field, so outside code must use getChkname and setChkname.
	 */
	private String chkname;
	public String packtype;
	public String allnums;

	public String getAllnums() {
		return allnums;
	}

	public String getAddressnum() {
		return addressnum;
	}

	public String getAppid() {
		return appid;
	}

	public String getBriefsummary() {
		return briefsummary;
	}
	public String getCard() {
		return card;
	}

	public String getChkname() {
		return chkname;
	}

	public String getEndtime() {
		return endtime;
	}
	public String getGamestates() {
		return gamestates;
	}

	public String getIsget() {
		return isget;
	}

	public String getLogo() {
		return logo;
	}
	public String getName() {
		return name;
	}

	public String getNums() {
		return nums;
	}

	public String getPackcontent() {
		return packcontent;
	}


	public String getPackfl() {
		return packfl;
	}
	public String getPackid() {
		return packid;
	}

	public String getPacklist() {
		return packlist;
	}

	public String getPackname() {
		return packname;
	}

	public String getPacktype() {
		return packtype;
	}
	public String getPackurl() {
		return packurl;
	}

	public String getPackuse() {
		return packuse;
	}
	public String getSize() {
		return size;
	}

	public String getStarttime() {
		return starttime;
	}

	public String getTyname() {
		return tyname;
	}

	public String getWapurl() {
		return wapurl;
	}

	public void setAddressnum(String addressnum) {
		this.addressnum = addressnum;
	}

	public void setAllnums(String allnums) {
		this.allnums = allnums;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setBriefsummary(String briefsummary) {
		this.briefsummary = briefsummary;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public void setChkname(String chkname) {
		this.chkname = chkname;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setGamestates(String gamestates) {
		this.gamestates = gamestates;
	}

	public void setIsget(String isget) {
		this.isget = isget;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setNums(String nums) {
		this.nums = nums;
	}

	public void setPackcontent(String packcontent) {
		this.packcontent = packcontent;
	}

	public void setPackfl(String packfl) {
		this.packfl = packfl;
	}

	public void setPackid(String packid) {
		this.packid = packid;
	}

	public void setPacklist(String packlist) {
		this.packlist = packlist;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setPacktype(String packtype) {
		this.packtype = packtype;
	}

	public void setPackurl(String packurl) {
		this.packurl = packurl;
	}

	public void setPackuse(String packuse) {
		this.packuse = packuse;
	}
	public void setSize(String size) {
		this.size = size;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setTyname(String tyname) {
		this.tyname = tyname;
	}

	public void setWapurl(String wapurl) {
		this.wapurl = wapurl;
	}



}
