/*
 * Describes one menu entry by a name plus either a local image resource id or an image URL.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class MenuBean implements Serializable {
	private static final long serialVersionUID = 6655760981006293184L;

	/**
	 * 不使用，菜单栏名字固定 不显示在view上，只为有tag标识字段
	 */
	public String name;

	/**
	 * 菜单本地图片
	 */
	public int imgRes;

	/**
	 * 菜单图片url
	 */
	public String imgUrl;

	/**
	 * Leaves imgUrl null, so only imgRes carries the image.
	 */
	public MenuBean(String name, int imgRes) {
		this.name = name;
		this.imgRes = imgRes;
	}

	public int getImgRes() {
		return imgRes;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getName() {
		return name;
	}

	public void setImgRes(int imgRes) {
		this.imgRes = imgRes;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Leaves imgRes at 0, so only imgUrl carries the image.
	 */
	public MenuBean(String name, String imgUrl) {
		this.name = name;
		this.imgUrl = imgUrl;
	}
	
}
