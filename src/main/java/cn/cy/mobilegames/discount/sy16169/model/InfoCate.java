/*
 * Holds one news category: its id and name plus two string fields, newsad and newslist, which are
 * stored and returned as given with no parsing. All fields are public as well as having plain
 * accessors.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class InfoCate implements Serializable {
	private static final long serialVersionUID = -7820937233968514480L;
	public String newsad;
	public String newslist;
	/**
	 * 资讯分类ID
	 */
	public String categoryid;
	/**
	 * 资讯名字
	 */
	public String categoryname;
	public String getCategoryid() {
		return categoryid;
	}
	public String getCategoryname() {
		return categoryname;
	}
	public String getNewsad() {
		return newsad;
	}
	public String getNewslist() {
		return newslist;
	}
	public void setCategoryid(String categoryid) {
		this.categoryid = categoryid;
	}
	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}
	public void setNewsad(String newsad) {
		this.newsad = newsad;
	}
	public void setNewslist(String newslist) {
		this.newslist = newslist;
	}
}
