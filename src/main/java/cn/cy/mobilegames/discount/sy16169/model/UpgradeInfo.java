/*
 * Every field is a string, size and versionCode included; DBUtils writes and reads them as text.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 可更新的已装游戏，字段直接读写；sourceurl 存包名
 */
public class UpgradeInfo {
	public String appid;
	public String name;
	public String logo;
	public String size;
	public String version;
	public String versionCode;
	public String sourceurl;
	public String downurl;
}
