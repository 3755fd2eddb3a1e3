/*
 * Holds a single public image string, the startup picture, and is Serializable.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class Logo implements Serializable {
	private static final long serialVersionUID = -3457081191496734895L;
	/**
	 * 启动图片
	 */
	public String logo;

}
