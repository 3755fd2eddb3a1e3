/*
 * Holds a new client version's update level, version code and name, notes, time and APK address.
 * Only setters exist, so values come in from the conversion and nothing in this class reads them
 * back.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 客户端新版本信息（由 ClientUpdate 转换）
 */
public class UpdateInfo {
	private int updateLevel;
	private int versionCode;
	private String versionName;
	private String description;
	private String updateTime;
	private String apkUrl;

	public void setUpdateLevel(int updateLevel) {
		this.updateLevel = updateLevel;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}
}
