/*
 * Carries the full view of one article: title, category name, body content, read count, linked app
 * id, article id, date and a web address, all as strings. The accessors only read or assign these
 * public fields and do no checking, so any field left unset stays null.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class InfoDetail implements Serializable {
	private static final long serialVersionUID = -7820937233968514480L;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 分类名称
	 */
	public String categoryname;
	/**
	 * 内容
	 */
	public String content;
	/**
	 * 阅读数
	 */
	public String viewnum;
	public String appid;
	public String newid;
	public String dateline;
	/**
	 * Kept as a plain string; nothing here checks that it is a well-formed address.
	 */
	public String wapurl;
	
	public String getAppid() {
		return appid;
	}
	public String getCategoryname() {
		return categoryname;
	}
	public String getContent() {
		return content;
	}
	public String getDateline() {
		return dateline;
	}
	public String getNewid() {
		return newid;
	}
	public String getTitle() {
		return title;
	}
	public String getViewnum() {
		return viewnum;
	}
	public String getWapurl() {
		return wapurl;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDateline(String dateline) {
		this.dateline = dateline;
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
	public void setWapurl(String wapurl) {
		this.wapurl = wapurl;
	}
	
}
