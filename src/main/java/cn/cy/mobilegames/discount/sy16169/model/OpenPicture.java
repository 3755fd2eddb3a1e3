/*
 * Pairs a list string with a long date value, and is Serializable.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class OpenPicture implements Serializable {
	private static final long serialVersionUID = 1L;
	public String list;
	public long date;

}
