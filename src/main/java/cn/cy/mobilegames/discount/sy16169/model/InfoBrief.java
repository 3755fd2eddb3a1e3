/*
 * Carries the summary of one article as plain string fields, each with a getter and setter that
 * only reads or assigns it, so a list can show title, image, date and read count. Every field
 * except categoryname is public and can be set directly without the setters, while categoryname is
 * reachable only through getCategoryname and setCategoryname. Instances are Serializable, so they
 * can be stored or passed whole.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class InfoBrief implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -7820937233968514480L;
	/**
	 * 文章ID
	 */
	public String newid;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 简要信息
	 */
	public String description;
	/**
	 * 关联APPID
	 */
	public String appid;
	/**
	 * 分类ID
	 */
	public String categoryid;
	/**
	 * 分类名称
	 */
	private String categoryname;
	/**
	 * 图片
	 */
	public String logo;
	/**
	 * 时间
	 */
	public String dateline;
	/**
	 * 分类名
	 */
	public String catename;
	/**
	 * 阅读数
	 */
	public String viewnum;

	public String getAppid() {
		return appid;
	}

	public String getCategoryid() {
		return categoryid;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public String getCatename() {
		return catename;
	}

	public String getDateline() {
		return dateline;
	}

	public String getDescription() {
		return description;
	}

	public String getLogo() {
		return logo;
	}

	public String getNewid() {
		return newid;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The read count is kept as text, so convert it before doing arithmetic.
	 */
	public String getViewnum() {
		return viewnum;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCategoryid(String categoryid) {
		this.categoryid = categoryid;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setCatename(String catename) {
		this.catename = catename;
	}

	public void setDateline(String dateline) {
		this.dateline = dateline;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNewid(String newid) {
		this.newid = newid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewnum(String viewnum) {
		this.viewnum = viewnum;
	}
}
