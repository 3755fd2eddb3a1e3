/*
 * Serializable update descriptor: int upversion, version text, long updatetime, download URL,
 * content and share text.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class ClientUpdate implements Serializable {

	private static final long serialVersionUID = -2945741268568458461L;

	public int upversion;
	public String version;
	public long updatetime;
	public String downurl;
	public String content;
	public String sharecontent;

}
