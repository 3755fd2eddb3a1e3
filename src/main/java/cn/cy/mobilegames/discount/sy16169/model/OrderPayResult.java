/*
 * Carries the outcome of one order payment: game, order id, price, payment state and type, role
 * and server names, behind plain accessors.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * changing members stops earlier serialized instances from being read.
 */
public class OrderPayResult implements Serializable {
	private String gameName;
	private String orderId;
	/**
	 * The price is kept as text, so no rounding happens here.
	 */
	private String payPrice;
	private int payState;
	private int payType;
	private String roleName;
	private String serverName;

	public String getGameName() {
		return gameName;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public int getPayState() {
		return payState;
	}

	public int getPayType() {
		return payType;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getServerName() {
		return serverName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public void setPayState(int payState) {
		this.payState = payState;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

}
