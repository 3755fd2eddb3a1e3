/*
 * One promotion channel stored as plain strings with getters; status and checkType stay raw text,
 * so callers compare them as strings.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 推广渠道
 */
public class PromotionChannelsInfo {
	public String id;
	public String name;
	/**
	 * 合作模式
	 */
	public String checkType;
	/**
	 * 合作状态
	 */
	public String status;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCheckType() {
		return checkType;
	}

	public String getStatus() {
		return status;
	}
}
