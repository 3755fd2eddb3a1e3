/*
 * Describes one points record: the amount, when it happened, the operation and a description, all
 * as strings behind plain getters and setters. Unlike most sibling models it is not Serializable.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class IntegralInfo {
	/**
	 *  数额
	 */
	private String amount;
	/**
	 * 操作时间
	 */
	private String dateline;
	/**
	 *  操作
	 */
	private String operation;
	/**
	 *  描述
	 */
	private String title;
	public String getAmount() {
		return amount;
	}
	public String getDateline() {
		return dateline;
	}
	public String getOperation() {
		return operation;
	}
	public String getTitle() {
		return title;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setDateline(String dateline) {
		this.dateline = dateline;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
