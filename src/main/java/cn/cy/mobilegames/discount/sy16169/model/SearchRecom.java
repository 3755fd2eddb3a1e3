/*
 * Holds one suggested search word with its display color and font size, all as public strings.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class SearchRecom implements Serializable {
	private static final long serialVersionUID = 2702457591962459296L;
	/**
	 * 颜色
	 */
	public String color;
	/**
	 * 字体大小
	 */
	public String fontsize;
	/**
	 * 搜索词
	 */
	public String word;
}
