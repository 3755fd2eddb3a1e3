/*
 * Records the result of one sign-in: points and experience changes, time, verification flag,
 * consecutive-day count, type and user id. Credit, experience and uid are ints, so an unset value
 * reads as 0, while the others are strings that read as null.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

/**
 * 签到
 */
public class SignIn implements Serializable {
	private static final long serialVersionUID = -7638923930248366481L;
	/**
	 * 积分修改
	 */
	public int credit;
	/**
	 * 时间
	 */
	public String dateline;
	/**
	 * 经验修改
	 */
	public int experience;
	/**
	 * 是否认证
	 */
	public String isverify;
	/**
	 * 连续签到天数
	 */
	public String loginnum;
	/**
	 * 类型
	 */
	public String type;
	/**
	 * UID
	 */
	public int uid;
	public int getCredit() {
		return credit;
	}
	public String getDateline() {
		return dateline;
	}
	public int getExperience() {
		return experience;
	}
	public String getIsverify() {
		return isverify;
	}
	/**
	 * The consecutive-day count is kept as text and must be parsed before arithmetic.
	 */
	public String getLoginnum() {
		return loginnum;
	}
	public String getType() {
		return type;
	}
	public int getUid() {
		return uid;
	}
	public void setCredit(int credit) {
		this.credit = credit;
	}
	public void setDateline(String dateline) {
		this.dateline = dateline;
	}
	public void setExperience(int experience) {
		this.experience = experience;
	}
	public void setIsverify(String isverify) {
		this.isverify = isverify;
	}
	public void setLoginnum(String loginnum) {
		this.loginnum = loginnum;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
}
