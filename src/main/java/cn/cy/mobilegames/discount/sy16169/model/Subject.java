/*
 * A topic entry: name, summary, logo, date and view count, all strings; viewnum must be parsed
 * before any numeric use.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 专题
 */
public class Subject {
	public String id;
	public String subjectname;
	public String summary;
	public String logo;
	public String dateline;
	public String viewnum;

	public String getId() {
		return id;
	}

	public String getSubjectname() {
		return subjectname;
	}

	public String getSummary() {
		return summary;
	}

	public String getLogo() {
		return logo;
	}

	public String getDateline() {
		return dateline;
	}

	public String getViewnum() {
		return viewnum;
	}
}
