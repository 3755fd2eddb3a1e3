/*
 * Mutable record of one download in progress: its id and app, icon, file path, status, total and
 * current byte counts, and progress as text, number and level.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 下载中的任务，由 Session.refreshDownloadingList 按下载表逐行填写，字段直接读写。
 */
public class DownloadInfo {
	public int id;
	public String mPackageName;
	public String mAppName;
	/**
	 * 图标地址（String）或本地图标（Drawable）
	 */
	public Object mIconUrl;
	public String mFilePath;
	public int mStatus;
	public long mTotalSize;
	public long mCurrentSize;
	/**
	 * 进度文字，如 "45%"
	 */
	public String mProgress;
	public int mProgressNumber;
	public int mProgressLevel;
}
