/*
 * Paged list of web games: totalPage and a list of entries, each with id, name, icon, short
 * description and play count. Fields are private with getters only, so Gson fills them by
 * reflection.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.util.List;

/**
 * 网页游戏列表（Gson 解析）
 */
public class WebGamesBean {
	private int totalPage;
	private List<ListBean> list;

	public int getTotalPage() {
		return totalPage;
	}

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean {
		private String id;
		private String name;
		private String icon;
		private String shortDesc;
		private String playNum;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getIcon() {
			return icon;
		}

		public String getShortDesc() {
			return shortDesc;
		}

		public String getPlayNum() {
			return playNum;
		}
	}
}
