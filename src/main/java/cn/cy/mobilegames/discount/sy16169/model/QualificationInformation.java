/*
 * A qualification record: cooperation type, name and licence image address, all stored as strings
 * and read through getters.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 资质信息
 */
public class QualificationInformation {
	/**
	 * 合作类型
	 */
	public String type;
	public String name;
	/**
	 * 证照图片地址
	 */
	public String licensepic;

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getLicensepic() {
		return licensepic;
	}
}
