/*
 * One voucher: name, logo and token amount, the amount kept as a string and read through a getter.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 代金券
 */
public class VoucherInfo {
	public String name;
	public String logo;
	/**
	 * 代币金额
	 */
	public String daibi;

	public String getName() {
		return name;
	}

	public String getLogo() {
		return logo;
	}

	public String getDaibi() {
		return daibi;
	}
}
