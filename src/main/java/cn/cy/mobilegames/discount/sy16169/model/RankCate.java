/*
 * Describes one ranking category with id, logo, tag name, display count and English name.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class RankCate implements Serializable {
	private static final long serialVersionUID = 4597030729893811369L;
	public String id;
	/**
	 * 类型logo
	 */
	public String logo;
	/**
	 * 类型名
	 */
	public String tagname;
	/**
	 * 显示数量
	 */
	public String nums;
	/**
	 * 全英名
	 */
	public String engname;

	/**
	 * Exposes the field id under the name categoryid, so code that maps by accessor sees
	 * categoryid while code that maps by field sees id.
	 */
	public String getCategoryid() {
		return id;
	}

	public String getEngname() {
		return engname;
	}

	public String getLogo() {
		return logo;
	}

	public String getNums() {
		return nums;
	}

	/**
	 * The accessor is spelled TagName while the field is tagname.
	 */
	public String getTagName() {
		return tagname;
	}

	public void setCategoryid(String id) {
		this.id = id;
	}

	public void setEngname(String engname) {
		this.engname = engname;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNums(String nums) {
		this.nums = nums;
	}

	public void setTagName(String tagname) {
		this.tagname = tagname;
	}
}
