/*
 * Holds a paged list response: status code, message, total pages, count and the list content as
 * one string.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class ListResult implements Serializable {
	private static final long serialVersionUID = 6525846442485335214L;
	public int status;
	public String msg;
	public int totalpage;
	public String count;
	public String list;

}
