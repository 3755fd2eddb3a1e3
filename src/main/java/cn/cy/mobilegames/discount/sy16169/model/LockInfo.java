/*
 * Pairs two string ids, coopid and guildid, behind plain getters and setters, with no validation,
 * and is not Serializable.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class LockInfo {
	/**
	 * 联盟ID
	 */
	private String coopid;
	/**
	 * 公会ID
	 */
	private String guildid;
	public String getCoopid() {
		return coopid;
	}
	public String getGuildid() {
		return guildid;
	}
	public void setCoopid(String coopid) {
		this.coopid = coopid;
	}
	public void setGuildid(String guildid) {
		this.guildid = guildid;
	}
}
