/*
 * One rebate order or record: app, order id, time, amount and status, all as strings. Amount is
 * text as well, so any arithmetic needs parsing by the caller.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 返利订单 / 返利记录
 */
public class RebateModel {
	public String id;
	public String appid;
	public String name;
	public String logo;
	public String orderid;
	public String dateline;
	public String amount;
	public String status;

	public String getId() {
		return id;
	}

	public String getAppid() {
		return appid;
	}

	public String getName() {
		return name;
	}

	public String getLogo() {
		return logo;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getDateline() {
		return dateline;
	}

	public String getAmount() {
		return amount;
	}

	public String getStatus() {
		return status;
	}
}
