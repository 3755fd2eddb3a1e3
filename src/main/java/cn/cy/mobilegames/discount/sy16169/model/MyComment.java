/*
 * One comment the user posted: the app it belongs to (id, name, logo), the author's username, the
 * text and its dateline. Every field is a string read through a getter.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 我的评论
 */
public class MyComment {
	public String id;
	public String appid;
	public String appname;
	public String logo;
	public String username;
	public String message;
	public String dateline;

	public String getId() {
		return id;
	}

	public String getAppid() {
		return appid;
	}

	public String getAppname() {
		return appname;
	}

	public String getLogo() {
		return logo;
	}

	public String getUsername() {
		return username;
	}

	public String getMessage() {
		return message;
	}

	public String getDateline() {
		return dateline;
	}
}
