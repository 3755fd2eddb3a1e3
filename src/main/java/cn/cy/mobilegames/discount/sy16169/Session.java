/*
 * Holds the app's process-wide session: user, wallet, update and device fields, plus live maps of
 * downloads and upgradable apps, all behind one lazily built instance returned by get. The
 * constructor reads stored values from SessionManager.readPreference on the calling thread,
 * registers that SessionManager as an Observer, and posts CURSOR_CREATED, which later starts two
 * asynchronous content queries. Most setters publish each change to observers as a Pair of
 * preference key and new value. Download refreshes publish the whole download map, and upgrade
 * triggers publish the Integer 0, so observers must check the argument type. The first download
 * cursor is kept and watched, so each database change requeries it and republishes the map until
 * close releases it and clears the instance.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;

import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.model.DownloadInfo;
import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;
import cn.cy.mobilegames.discount.sy16169.util.DBUtils;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.MarketProvider;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

public class Session extends Observable {

	/**
	 * Meta-data keys read by getApplicationInfo, plus the two debug values; only "1" and "0"
	 * change isDebug.
	 */
	private static final String SDK_ID = "sy16169_cpid";
	private static final String CHANNEL_ID = "sy16169_cid";
	private static final String DEBUG_TYPE = "sy16169_debug";
	private static final String DEBUG_TRUE = "1";
	private static final String DEBUG_FALSE = "0";
	// 用于下载消息刷新
	public static final int CURSOR_CREATED = 0;
	/**
	 * These codes are both Handler message what values and updateDownloading arguments; the
	 * constructor's sendEmptyMessage(0) is CURSOR_CREATED.
	 */
	public static final int CURSOR_CHANGED = 1;
	public static final int CURSOR_UPGRADE = 2;
	public static final int UPGRADE_LIST = 3;

	// Used to receive database change message
	private class DbStatusRefreshTask extends AsyncQueryHandler {
		/**
		 * Query tokens passed to startQuery and handed back to onQueryComplete, so the two result
		 * cursors can be told apart.
		 */
		private static final int DOWNLOAD = 0;
		private static final int UPDATE = 1;

		/**
		 * Runs on the thread that created this handler, once a query started in startQuery
		 * finishes; a token other than the two known ones is ignored.
		 */
		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			// refresh db list dynamically
			switch (token) {
			case DOWNLOAD:
				// The cursor is not closed here, because refreshDownloadingList may keep it as the
				// live download cursor.
				refreshDownloadingList(cursor);
				break;
			case UPDATE:
				// loadUpgradeList reads this cursor and then closes it.
				loadUpgradeList(cursor);

				break;
			}
		}

		public DbStatusRefreshTask(ContentResolver cr) {
			super(cr);
		}

	}

	/**
	 * The single shared instance; get creates it on the first call and close sets it back to null.
	 */
	private static Session mInstance;
	private Context mContext;
	private SessionManager mSessionManager;
	private DownloadManager mDownloadManager;
	/**
	 * Built with the no-argument Handler constructor, so it uses the looper of the thread that
	 * creates the Session, and every message below runs on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages come from the constructor, the cursor observer, the installed-app and
			// upgrade methods, and updateDownloading.
			switch (msg.what) {
			case CURSOR_CHANGED:

				// No cursor has arrived yet, for example when an installed app changes before the
				// first query returns, so observers get an empty map instead of a requery.
				if (mDownloadingCursor == null) {
					mDownloadingList = new HashMap<String, DownloadInfo>();
					setChanged();
					notifyObservers(mDownloadingList);
					return;
				}
				// requery re-runs the original selection on the kept cursor, so the same object
				// and its registered observer stay in use.
				mDownloadingCursor.requery();
				synchronized (this) {
					refreshDownloadingList(mDownloadingCursor);
				}
				break;

			case CURSOR_CREATED:

				// Starting from an empty map means getDownloadingList returns nothing until the
				// DOWNLOAD query completes.
				mDownloadingList = new HashMap<String, DownloadInfo>();
				startQuery();

				break;
			case CURSOR_UPGRADE:

				// Observers receive the Integer 0 rather than a map; they read the new upgrade
				// data through getUpdateList.
				setChanged();
				notifyObservers(0);

				break;
			case UPGRADE_LIST:
				// Re-sends the current download map without reading the database again.
				setChanged();
				notifyObservers(mDownloadingList);
				break;
			}
		}
	};
	/**
	 * Upgradable apps keyed by package name; loadUpgradeList, queryUpgradeList and setUpgradeList
	 * each replace the whole map rather than merging into it.
	 */
	private HashMap<String, UpgradeInfo> mUpdateApps = new HashMap<String, UpgradeInfo>();
	private String userName;
	private String userId;
	private String deviceId;
	private boolean isDeviceBinded;
	private int lbType;
	private String nickName;
	private String cName;
	private String cSgName;
	private String cSoftName;
	private String userEmail;
	private String userLogo;
	private String uid;
	private String email;
	private String tel;
	private int upgradeNumber;
	private int downloadLimitNumber;
	private boolean isLogin;
	public boolean isConnect;
	private boolean isSignIn;
	public boolean isConcern;
	private boolean isShowImage = true;
	private boolean isDeleteApk = true;
	private boolean isFirstRecom;
	private boolean isAutoClearCache;
	private String password;
	private long updataCheckTime;
	private long updateId;
	private String screenSize;
	private String sim;
	private String imei;
	private String macAddress;
	private int creditCardVersion;
	private int lastVersion;
	private String updateversion;
	private int updateVersionCode;
	private boolean isUpdateAvailable;
	private String updateVersionDesc;
	private String updateUri;
	private int updateLevel;
	private long splashId;
	private long splashTime;
	private String mDefaultChargeType;

	/**
	 * Caches filled on first use by the getters below; addInstalledApp and removeInstalledApp edit
	 * mInstalledApps in place.
	 */
	private ArrayList<String> mInstalledApps;
	private ArrayList<HashMap<String, Object>> mInstallApks;

	private String cid;

	private String cappid;

	private String debugType;

	private String version;

	public boolean isDebug;
	private int versionCode;
	private String buildVersion;
	private String model;
	private String packageName;
	private int osVersion;

	private String appName;
	/**
	 * 我的财富
	 */
	private String count_credit;
	private String money;
	private String quanmoney;
	private String diamond;
	private String activationDiamond;
	private String countforce;
	private String earnings;
	private String p_combat;
	private String m_combat;
	private String level;
	private String realname;
	private String idNumber;
	private String ispaypwd;
	private String otcMaxCancelOrder;
	private String isLoginPwd;
	private String guild_level;
	private String guildid = "";
	private String count_experience;
	private boolean isChannelUser;
	/**
	 * 手机端分享横屏分享游戏内容
	 */
	private String shareContent;
	/**
	 * 手机分享横屏分享游戏 URL
	 */
	private String shareUrl;
	private String userAgent;

	private DbStatusRefreshTask mDbStatusRefreshTask;

	/**
	 * Starts as "1" and is not loaded by readSettings, so it keeps that value until setCoopId is
	 * called.
	 */
	private String coopId = "1";
	private String isUseUnionid;
	private String token;
	private String realNameAuthStatus;
	private boolean isTransferPayment;
	public boolean isConcern() {
		return isConcern;
	}

	/**
	 * Unlike the guarded setters further down, this one notifies observers even when the value is
	 * unchanged.
	 */
	public void setConcern(boolean isConcern) {
		this.isConcern = isConcern;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.is_concern", isConcern));
	}

	public String getIsUseUnionId() {
		return isUseUnionid;
	}

	public void setIsUseUnionId(String isUseUnionid) {
		this.isUseUnionid = isUseUnionid;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.isuseunionid", isUseUnionid));
	}

	public void setCoopId(String coopId) {
		this.coopId = coopId;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.update.coopid", coopId));
	}

	/**
	 * 获取合作商的id.
	 * 
	 * @return cooperationId
	 */
	public String getCoopId() {
		return coopId;
	}

	/**
	 * Fills the version name and code from PackageInfo, then the channel, SDK and debug values
	 * from manifest meta-data, then the app label, package name, IMEI and SIM serial. Several
	 * getters call it again while their cached value is still empty. Only NameNotFoundException is
	 * caught, and it is only logged.
	 */
	@SuppressLint("MissingPermission")
	private void getApplicationInfo() {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo packageInfo;

		try {
			packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
			version = packageInfo.versionName;
			versionCode = packageInfo.versionCode;
			// GET_META_DATA is needed here; without that flag applicationInfo.metaData is null.
			ApplicationInfo applicationInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
			// toString is applied to each meta-data value, so a numeric value in the manifest
			// comes back as its decimal text.
			cid = applicationInfo.metaData.get(CHANNEL_ID).toString();
			cappid = applicationInfo.metaData.get(SDK_ID).toString();
			debugType = applicationInfo.metaData.get(DEBUG_TYPE).toString();
			// A debugType other than "1" or "0" leaves isDebug as it was, and that value is still
			// copied to Utils.sDebug.
			if (DEBUG_TRUE.equals(debugType)) {
				isDebug = true;
			} else if (DEBUG_FALSE.equals(debugType)) {
				isDebug = false;
			}
			Utils.sDebug = isDebug;
			// The app label also becomes the log tag used by Utils.
			appName = String.valueOf(applicationInfo.loadLabel(pm));
			Utils.sLogTag = appName;
			packageName = mContext.getPackageName();
			TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			// The MissingPermission suppression on this method covers these TelephonyManager
			// calls.
			imei = telephonyManager.getDeviceId();

			sim = telephonyManager.getSimSerialNumber();

		} catch (PackageManager.NameNotFoundException e) {
			Utils.D("met some error when get application info");
		}

	}

	/**
	 * Lazy singleton with no locking. The Context from the first call is kept for the life of the
	 * instance, and later calls ignore their argument.
	 */
	public static Session get(Context context) {
		if (mInstance == null) {
			mInstance = new Session(context);
		}
		return mInstance;
	}

	private Session(Context context) {
		synchronized (this) {
			mContext = context;
			// Message 0 is CURSOR_CREATED. It is handled only after the constructor returns
			// control to the looper, by which time readSettings has filled the fields.
			mHandler.sendEmptyMessage(0);
			osVersion = android.os.Build.VERSION.SDK_INT;
			buildVersion = android.os.Build.VERSION.RELEASE;
			try {
				// URLEncoder turns spaces and symbols in the model name into URL-safe text, for
				// example a space becomes "+", before the value goes into the "/"-separated user
				// agent; if encoding throws, model stays null.
				model = URLEncoder.encode(android.os.Build.MODEL, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
			mDownloadManager = DownloadManager.getInstance(context);

			readSettings();
		}
	}

	private void readSettings() {
		// Runs on the calling thread, so the settings are in place before get returns and no setter
		// races with the read.
		new Thread() {
			public void run() {

				// The SessionManager is registered as an observer only here, so from now on it
				// receives every Pair notification.
				mSessionManager = SessionManager.get(mContext);
				addObserver(mSessionManager);
				// Each value is cast straight to its boxed type and unboxed into primitive fields,
				// so the map must hold a non-null entry of the matching type for every Boolean,
				// Integer and Long key.
				HashMap<String, Object> hashMap = mSessionManager.readPreference();
				uid = (String) hashMap.get("pref.uid");
				screenSize = (String) hashMap.get("pref.screen.size");
				isLogin = (Boolean) hashMap.get("pref.isLogin");
				isConnect = (Boolean) hashMap.get("pref.is.connect");
				isSignIn = (Boolean) hashMap.get("pref.isSignIn");
				isConcern = (Boolean) hashMap.get("pref.is_concern");
				isShowImage = (Boolean) hashMap.get("pref.is.showLogin.image");
				isDeleteApk = (Boolean) hashMap.get("pref.is.delete.apk");
				isFirstRecom = (Boolean) hashMap.get("pref.is.first.recommend");
				isAutoClearCache = (Boolean) hashMap.get("auto_clear_cache");
				userName = (String) hashMap.get("pref.market.username");
				userId = (String) hashMap.get("pref.market.userid");
				lbType = (Integer) hashMap.get("pref.market.lbtype");
				nickName = (String) hashMap.get("pref.market.nickname");
				cName = (String) hashMap.get("pref.market.cname");
				cSgName = (String) hashMap.get("pref.market.csgname");
				cSoftName = (String) hashMap.get("pref.market.csoftname");
				userLogo = (String) hashMap.get("pref.market.userlogo");
				userEmail = (String) hashMap.get("pref.market.useremail");
				password = (String) hashMap.get("pref.market.password");
				upgradeNumber = (Integer) hashMap.get("pref.upgrade.num");
				downloadLimitNumber = (Integer) hashMap.get("pref.download.limit.num");
				updataCheckTime = (Long) hashMap.get("pref.product.update.timestamp");
				updateId = (Long) hashMap.get("pref.update.id");
				deviceId = (String) hashMap.get("pref.lpns.binded.devid");
				isDeviceBinded = (Boolean) hashMap.get("pref.lpns.is.binded");
				creditCardVersion = (Integer) hashMap.get("pref.card.version");
				lastVersion = (Integer) hashMap.get("pref.current.version");
				isUpdateAvailable = (Boolean) hashMap.get("pref.update.available");
				updateversion = (String) hashMap.get("pref.update.version.name");
				updateVersionCode = (Integer) hashMap.get("pref.update.version.code");
				updateVersionDesc = (String) hashMap.get("pref.update.desc");
				updateUri = (String) hashMap.get("pref.update.uri");
				updateLevel = (Integer) hashMap.get("pref.update.level");
				splashId = (Long) hashMap.get("pref.splash.id");
				splashTime = (Long) hashMap.get("pref.splash.time");
				mDefaultChargeType = (String) hashMap.get("pref.charge.defaultChargeType");
				count_credit = (String) hashMap.get("P_count_credit");
				money = (String) hashMap.get("p_money");
				quanmoney = (String) hashMap.get("p_quan_money");
				diamond = (String) hashMap.get("p_diamond");
				activationDiamond = (String) hashMap.get("p_activation_diamond");
				countforce = (String) hashMap.get("p_countforce");
				earnings = (String) hashMap.get("p_earnings");
				p_combat = (String) hashMap.get("p_p_combat");
				m_combat = (String) hashMap.get("p_m_combat");
				level = (String) hashMap.get("p_level");
				realname = (String) hashMap.get("p_realname");
				idNumber = (String) hashMap.get("p_idNumber");
				ispaypwd = (String) hashMap.get("p_ispaypwd");
				otcMaxCancelOrder = (String) hashMap.get("otcMaxCancelOrder");
				isLoginPwd = (String) hashMap.get("p_isloginpwd");
				count_experience = (String) hashMap.get("count_experience");
				isChannelUser = (Boolean) hashMap.get("is_channel_user");
				shareContent = (String) hashMap.get("share_content");
				shareUrl = (String) hashMap.get("share_url");
				token = (String) hashMap.get("pref.token");
				realNameAuthStatus = (String) hashMap.get("pref_is_real_name_auth");
				isTransferPayment = (Boolean) hashMap.get("isTransferPayment");
				// Mirrors the stored token into Constants.TOKEN, as setToken does for later
				// changes.
				Constants.TOKEN = token;
				// Package and device data are read last, after all stored preferences are in
				// place.
				getApplicationInfo();
			}
		}.run();

	}

	/**
	 * Starts two asynchronous queries on one handler. The first asks the download provider for APK
	 * rows matching the status, destination and MIME-type filter. The second asks for upgrade rows
	 * whose ignore flag is "0". Each result arrives in onQueryComplete under its own token.
	 */
	private void startQuery() {
		mDbStatusRefreshTask = new DbStatusRefreshTask(mContext.getContentResolver());
		String mSelectionClause = "((status >= '100' ) AND destination = '3'"
				+ " AND mimetype = 'application/vnd.android.package-archive')";
		mDbStatusRefreshTask.startQuery(DbStatusRefreshTask.DOWNLOAD, null, DownloadManager.Impl.CONTENT_URI,
				null, mSelectionClause, null,
				null);
		Utils.D(" sql  (" + mSelectionClause);
		String where = "p_upgrade_ingore=?";
		String[] params = { "0" };
		mDbStatusRefreshTask.startQuery(DbStatusRefreshTask.UPDATE, null, MarketProvider.UPGRADE_CONTENT_URI,
				null, where, params, null);
	}

	private Cursor mDownloadingCursor;
	private HashMap<String, DownloadInfo> mDownloadingList;
	/**
	 * Posts CURSOR_CHANGED instead of refreshing inline, so the requery runs through the handler's
	 * queue. mHandler is already set when this observer is built, because field initializers run
	 * in declaration order.
	 */
	private ContentObserver mCursorObserver = new ContentObserver(mHandler) {
		@Override
		public void onChange(boolean selfChange) {
			mHandler.sendEmptyMessage(CURSOR_CHANGED);
		}
	};

	/**
	 * Rebuilds the upgrade map from scratch. A null or empty cursor leaves it empty, and observers
	 * are not notified from here.
	 */
	void loadUpgradeList(Cursor cursor) {
		mUpdateApps = new HashMap<String, UpgradeInfo>();
		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				UpgradeInfo updapp = new UpgradeInfo();
				// Each row becomes an UpgradeInfo keyed by its package name, which is stored in
				// sourceurl, so a later row for the same package replaces an earlier one.
				updapp.appid = cursor.getString(cursor.getColumnIndex("p_id"));
				updapp.sourceurl = cursor.getString(cursor.getColumnIndex("p_package_name"));
				updapp.version = cursor.getString(cursor.getColumnIndex("p_new_version_name"));
				updapp.versionCode = cursor.getString(cursor.getColumnIndex("p_new_version_code"));
				mUpdateApps.put(updapp.sourceurl, updapp);
			}
		}
		// The cursor is closed after reading. Unlike the download cursor, it is not kept or
		// observed, so later changes need queryUpgradeList or setUpgradeList.
		if (cursor != null) {
			cursor.close();
		}

	}

	/**
	 * Turns each download row into a DownloadInfo with an icon, file path, status, sizes and a
	 * progress level, then publishes the new map to observers.
	 */
	void refreshDownloadingList(Cursor cursor) {
		String PackageName;
		DownloadInfo downloadInfo;
		long totalSize;
		long currentSize;
		int icontype = -1;
		// Only the first cursor passed in is kept and observed; later calls with the same
		// requeried cursor skip this step.
		if (mDownloadingCursor == null) {
			mDownloadingCursor = cursor;
			mDownloadingCursor.registerContentObserver(mCursorObserver);

		}

		if (cursor.getCount() > 0) {
			// A fresh map is built on each pass, so rows no longer matched by the query drop out,
			// and observers holding the previous map keep that older snapshot.
			mDownloadingList = new HashMap<String, DownloadInfo>();
			int status = -1;
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				PackageName = cursor.getString(cursor.getColumnIndex("package_name"));

				downloadInfo = new DownloadInfo();
				downloadInfo.id = cursor.getInt(cursor.getColumnIndex("_id"));

				downloadInfo.mPackageName = PackageName;
				downloadInfo.mAppName = cursor.getString(cursor.getColumnIndex("title"));
				icontype = cursor.getInt(cursor.getColumnIndex("source"));
				// A source value of 1 or 2 uses a bundled drawable; any other value uses the logo
				// column text.
				if (icontype == 1) {
					downloadInfo.mIconUrl = mContext.getResources().getDrawable(R.drawable.icon_mail);
				} else if (icontype == 2) {
					downloadInfo.mIconUrl = mContext.getResources().getDrawable(R.drawable.icon_password);
				} else {
					downloadInfo.mIconUrl = cursor.getString(cursor.getColumnIndex("logo"));
				}
				// The hint column is parsed as a URI, and only its path is kept as the file path.
				downloadInfo.mFilePath = Uri.parse(cursor.getString(cursor.getColumnIndex("hint")))
						.getPath();
				// translateStatus maps the raw status column to the codes matched by the switch
				// below: 1, 2, 4 and so on up to 256, each giving a fixed progress level.
				status = Utils.translateStatus(cursor.getInt(cursor.getColumnIndex("status")));
				Utils.D(" requery  status  " + status);
				downloadInfo.mStatus = status;
				// Keyed by package name, so when two rows share a package only the later one is
				// kept.
				mDownloadingList.put(PackageName, downloadInfo);
				switch (status) {
				case 1:
					downloadInfo.mProgressLevel = 1;
					break;
				case 2:
					// Progress is computed only when total_bytes is positive. For example, 512 of
					// 2048 bytes gives 512f / 2048 * 100 = 25.0, stored as 25 and "25%". The float
					// cast avoids integer division, which would make every partial value 0. With
					// an unknown total, mProgressLevel is not set here.
					currentSize = cursor.getLong(cursor.getColumnIndex("current_bytes"));
					totalSize = cursor.getLong(cursor.getColumnIndex("total_bytes"));
					downloadInfo.mTotalSize = totalSize;
					downloadInfo.mCurrentSize = currentSize;
					if (totalSize > 0) {
						int percent = (int) ((float) currentSize / totalSize * 100);
						downloadInfo.mProgress = percent + "%";
						downloadInfo.mProgressNumber = percent;
						downloadInfo.mProgressLevel = 2;
					}
					break;
				case 4:
					// Uses the same percent math as the case above, but sets level 3 even when the
					// total is unknown.
					long currentBytes = cursor.getLong(cursor.getColumnIndex("current_bytes"));
					long totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"));
					downloadInfo.mTotalSize = totalBytes;
					downloadInfo.mCurrentSize = currentBytes;
					if (totalBytes > 0) {
						int percent = (int) ((float) currentBytes / totalBytes * 100);
						downloadInfo.mProgress = percent + "%";
						downloadInfo.mProgressNumber = percent;
					}
					downloadInfo.mProgressLevel = 3;
					break;
				case 8:
					downloadInfo.mProgressLevel = 9;
					break;
				case 16:
					downloadInfo.mProgressLevel = 5;
					break;
				case 32:
					downloadInfo.mProgressLevel = 4;
					break;
				case 64:
					downloadInfo.mProgressLevel = 11;
					break;
				case 128:
					downloadInfo.mProgressLevel = 0;
					// Rows with this status are removed from the DownloadManager by id, while
					// still being reported at level 0 in this pass.
					mDownloadManager.remove(downloadInfo.id);
					break;
				case 256:
					downloadInfo.mProgressLevel = 10;
					break;
				default:
					downloadInfo.mProgressLevel = 0;
					break;
				}
				cursor.moveToNext();
			}

			setChanged();
			notifyObservers(mDownloadingList);
		} else {
			// An empty result still replaces the map and notifies observers, so they clear entries
			// for downloads that no longer match.
			mDownloadingList = new HashMap<String, DownloadInfo>();
			setChanged();
			notifyObservers(mDownloadingList);
		}
	}

	/**
	 * Never returns null: before the first query it returns an empty throwaway map, otherwise it
	 * returns the live map, which a later refresh replaces rather than mutates.
	 */
	public HashMap<String, DownloadInfo> getDownloadingList() {
		return mDownloadingList == null ? new HashMap<String, DownloadInfo>() : mDownloadingList;
	}

	public HashMap<String, UpgradeInfo> getUpdateList() {
		return mUpdateApps == null ? new HashMap<String, UpgradeInfo>() : mUpdateApps;
	}

	public void queryUpgradeList() {
		// Replaces the map with DBUtils.queryUpgradeProduct's result on the calling thread, then
		// posts CURSOR_UPGRADE so observers get the 0 trigger on the handler thread.
		mUpdateApps = DBUtils.queryUpgradeProduct(mContext);
		mHandler.sendEmptyMessage(CURSOR_UPGRADE);
	}

	public void setUpgradeList(HashMap<String, UpgradeInfo> list) {
		// The caller's map is stored as given, not copied.
		mUpdateApps = list;
		mHandler.sendEmptyMessage(CURSOR_UPGRADE);
	}

	public DownloadManager getDownloadManager() {
		// Asks DownloadManager.getInstance again instead of returning mDownloadManager.
		return DownloadManager.getInstance(mContext);
	}

	public ImageLoaderUtil getImageLoaderUtil() {
		return ImageLoaderUtil.getInstance(mContext);
	}

	public ResponseCacheManager getResponseCacheManager() {
		return ResponseCacheManager.getInstance().init(mContext);
	}

	public long getUpdataCheckTime() {
		return updataCheckTime;
	}

	public void setUpdataCheckTime(long updataCheckTime) {
		// Guarded setter: an equal value returns early, so no Pair is sent.
		if (this.updataCheckTime == updataCheckTime)
			return;
		this.updataCheckTime = updataCheckTime;
		super.setChanged();
		super.notifyObservers(new Pair<String, Long>("pref.product.update.timestamp", updataCheckTime));
	}

	public long getUpdateId() {
		return updateId;
	}

	public void setUpdateID(long updateId) {
		if (this.updateId == updateId)
			return;
		this.updateId = updateId;
		super.setChanged();
		super.notifyObservers(new Pair<String, Long>("pref.update.id", updateId));

	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceid) {
		this.deviceId = deviceid;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.lpns.binded.devid", deviceid));
	}

	public boolean isDeviceBinded() {
		return isDeviceBinded;
	}

	public void setDeviceBinded(boolean isDeviceBinded) {
		if (this.isDeviceBinded == isDeviceBinded)
			return;
		this.isDeviceBinded = isDeviceBinded;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.lpns.is.binded",
				isDeviceBinded));
	}

	public void setUpgradeNumber(int upgradeNumber) {
		if (this.upgradeNumber == upgradeNumber)
			return;
		this.upgradeNumber = upgradeNumber;
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.upgrade.num",
				upgradeNumber));
		// Besides the Pair, posts CURSOR_UPGRADE, so observers also get the 0 trigger.
		mHandler.sendEmptyMessage(CURSOR_UPGRADE);
	}

	public int getUpgradeNumber() {
		return upgradeNumber;
	}

	public int getDownloadLimitNumber() {
		return downloadLimitNumber;
	}

	public void setDownloadTaskNumber(int number) {
		// Despite its name, this writes downloadLimitNumber under the download-limit key.
		if (downloadLimitNumber == number)
			return;
		this.downloadLimitNumber = number;
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.download.limit.num",
				downloadLimitNumber));
	}

	/**
	 * 获取用户信息
	 * 
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 存储用户信息
	 * 
	 * @param userName
	 *            the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.username", this.userName));
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.userid", this.userId));
	}

	/**
	 * 获取邮箱信息
	 * 
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * 获取手机信息
	 * 
	 * @return the tel
	 */
	public String getTel() {
		return tel;
	}

	public void setIspaypwd(String ispaypwd) {
		this.ispaypwd = ispaypwd;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_ispaypwd", this.ispaypwd));
	}

	public String getSim() {
		// Re-runs getApplicationInfo while the SIM serial is null or empty, so every call can
		// repeat the package and telephony lookups if the device reports none.
		if (TextUtils.isEmpty(sim)) {
			getApplicationInfo();
		}
		return sim;
	}

	public String getIMEI() {
		if (TextUtils.isEmpty(imei)) {
			getApplicationInfo();
		}
		return imei;
	}

	public String getMac() {
		// Cached after the first non-empty answer; an empty answer is looked up again on the next
		// call.
		if (TextUtils.isEmpty(macAddress)) {
			WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			macAddress = info.getMacAddress();
		}
		return macAddress;
	}

	/**
	 * 获取屏幕尺寸
	 * 
	 * @return
	 */
	public String getScreenSize() {
		return screenSize;
	}

	/**
	 * 设置设备尺寸
	 * 
	 * @param context
	 */
	public void setScreenSize(Activity context) {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Stored as the shorter side, "#", then the longer side, whatever the orientation:
		// 1080x1920 in portrait and 1920x1080 in landscape both give "1080#1920".
		if (displayMetrics.widthPixels < displayMetrics.heightPixels) {

			screenSize = displayMetrics.widthPixels + "#" + displayMetrics.heightPixels;

		} else {
			screenSize = displayMetrics.heightPixels + "#" + displayMetrics.widthPixels;
		}

		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.screen.size", screenSize));
	}

	/**
	 * 设置用户登录状态
	 * 
	 * @param isLogin
	 */
	public void setLogin(boolean isLogin) {
		if (this.isLogin == isLogin)
			return;
		this.isLogin = isLogin;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.isLogin", this.isLogin));

	}

	public boolean isLogin() {
		return isLogin;
	}

	// 旧版请求（ApiRequestFactory.getRequest）附带的会话 Cookie：当前接口不下发 Cookie，所以为空
	public String getSession() {
		return "";
	}

	public String getCookie(String name) {
		return "";
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		// Constants.TOKEN is updated before observers are notified, so code reading the constant
		// during notification already sees the new token.
		this.token = token;
		Constants.TOKEN = token;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.token", token));
	}


	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_realname", realname));
	}

	public String getRealNameAuthStatus() {
		return realNameAuthStatus;
	}

	public void setRealNameAuthStatus(String realNameAuthStatus) {
		this.realNameAuthStatus = realNameAuthStatus;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref_is_real_name_auth", realNameAuthStatus));
	}

	public boolean isTransferPayment() {
		return isTransferPayment;
	}

	public void setTransferPayment(boolean isTransferPayment) {
		this.isTransferPayment = isTransferPayment;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("isTransferPayment", isTransferPayment));
	}

	public String getIspaypwd() {
		return ispaypwd;
	}

	public String getOtcMaxCancelOrder() {
		return otcMaxCancelOrder;
	}

	public void setOtcMaxCancelOrder(String max_cancle_order) {
		this.otcMaxCancelOrder = max_cancle_order;

		super.setChanged();
		super.notifyObservers(new Pair<String, String>("otcMaxCancelOrder", otcMaxCancelOrder));
	}

	public String getIsLoginPwd() {
		return isLoginPwd;
	}

	public void setIsLoginPwd(String logionpwd) {
		this.isLoginPwd = logionpwd;

		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_isloginpwd", isLoginPwd));
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idnumber) {
		this.idNumber = idnumber;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_idNumber", idNumber));
	}

	public void setSignIn(boolean isSignIn) {
		this.isSignIn = isSignIn;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.isSignIn", this.isSignIn));

	}

	public boolean isSignIn() {
		return isSignIn;
	}

	public boolean isConnect() {
		return isConnect;
	}

	public void setConnect(boolean isConnect) {
		if (this.isConnect == isConnect)
			return;
		this.isConnect = isConnect;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.is.connect", this.isConnect));
	}

	public boolean isShowImage() {
		return isShowImage;
	}

	/**
	 * 是否显示图片
	 * 
	 * @param isShowImage
	 */
	public void setShowImage(boolean isShowImage) {
		if (this.isShowImage == isShowImage)
			return;
		this.isShowImage = isShowImage;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.is.showLogin.image", this.isShowImage));
	}

	public boolean isDeleteApk() {
		return isDeleteApk;
	}

	/**
	 * 是否在安装完成以后删除安装包
	 */
	public void setDeleteApk(boolean isDeleteApk) {
		if (this.isDeleteApk == isDeleteApk)
			return;
		this.isDeleteApk = isDeleteApk;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.is.delete.apk", this.isDeleteApk));
	}

	public boolean isFirstRecom() {
		return isFirstRecom;
	}

	public void setFirstRecom(boolean isFirst) {
		if (this.isFirstRecom == isFirst)
			return;
		this.isFirstRecom = isFirst;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.is.first.recommend", this.isFirstRecom));
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.password", this.password));
	}

	public int getLbType() {
		return lbType;
	}

	public void setLbType(int lbType) {
		this.lbType = lbType;
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.market.lbtype", this.lbType));
	}

	public boolean isAutoClearCache() {
		return isAutoClearCache;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.nickname", this.nickName));
	}

	public String getCateName() {
		return cName;
	}

	public void setCateName(String cateName) {
		this.cName = cateName;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.cname", this.cName));
	}

	public String getCSgName() {
		return cSgName;
	}

	public void setCSgName(String cSgName) {
		// Compares references, so an equal but separate String object still sends a Pair; only the
		// identical object, or two nulls, return early.
		if (this.cSgName == cSgName)
			return;
		this.cSgName = cSgName;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.csgname", this.cSgName));
	}

	public String getCSoftName() {
		return cSoftName;
	}

	public void setCSoftName(String cSoftName) {
		if (this.cSoftName == cSoftName)
			return;
		this.cSoftName = cSoftName;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.csoftname", this.cSoftName));
	}

	public String getUserLogo() {
		return userLogo;
	}

	public void setUserLogo(String userLogo) {
		this.userLogo = userLogo;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.userlogo", this.userLogo));
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setuserEmail(String useremail) {
		this.userEmail = useremail;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.market.useremail", this.userEmail));
	}

	public ArrayList<String> getInstalledApps() {
		if (mInstalledApps == null) {
			// Built once from Utils on first access; after that, only setInstalledApps and the add
			// and remove methods change it.
			mInstalledApps = Utils.getAllInstalledPkg(Utils.getAllInstalledApps(mContext));
		}

		return mInstalledApps;
	}

	public ArrayList<HashMap<String, Object>> getInstalledApks() {
		if (mInstallApks == null) {
			// Fetched with Utils.getNoSystemApkInfo once; nothing in this class resets it, so
			// later installs are not reflected here.
			mInstallApks = Utils.getNoSystemApkInfo(mContext, false);
		}
		return mInstallApks;
	}

	public void setInstalledApps(ArrayList<String> list) {
		mInstalledApps = list;
	}

	public void addInstalledApp(String packagename) {
		if (mInstalledApps == null) {
			mInstalledApps = Utils.getAllInstalledPkg(Utils.getAllInstalledApps(mContext));
		}
		// Duplicates are skipped. A real addition posts CURSOR_CHANGED, so the download map is
		// re-read and republished to observers.
		if (!mInstalledApps.contains(packagename)) {
			mInstalledApps.add(packagename);
			mHandler.sendEmptyMessage(CURSOR_CHANGED);
		}

	}

	public void removeInstalledApp(String packagename) {
		if (mInstalledApps == null) {
			mInstalledApps = Utils.getAllInstalledPkg(Utils.getAllInstalledApps(mContext));
		}
		// Only a package already in the list triggers CURSOR_CHANGED; removing an unknown package
		// does nothing.
		if (mInstalledApps.contains(packagename)) {
			mInstalledApps.remove(packagename);
			mHandler.sendEmptyMessage(CURSOR_CHANGED);
		}
	}

	public void setTel(String tel) {
		// Unlike most setters, tel and email are not sent to observers and are not loaded by
		// readSettings.
		this.tel = tel;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCid() {
		if (TextUtils.isEmpty(cid)) {
			getApplicationInfo();
		}
		return cid;
	}

	public String getCappid() {
		if (TextUtils.isEmpty(cappid)) {
			getApplicationInfo();
		}
		return cappid;
	}

	public String getDebugType() {
		return debugType;
	}

	public String getAppName() {
		// Unlike getPackageName, this getter does not retry getApplicationInfo when the value is
		// empty.
		return appName;
	}

	public String getPackageName() {
		if (TextUtils.isEmpty(packageName)) {
			getApplicationInfo();
		}
		return packageName;
	}

	public int getOsVersion() {
		return osVersion;
	}

	public String getversion() {
		if (TextUtils.isEmpty(version)) {
			getApplicationInfo();
		}
		return version;
	}

	public int getVersionCode() {
		// A versionCode of 0 or below counts as not loaded yet.
		if (versionCode <= 0) {
			getApplicationInfo();
		}
		return versionCode;
	}

	public String getModel() {
		return model;
	}

	public String getBuildVersion() {
		return buildVersion;
	}

	public String getJavaApiUserAgent() {
		String agent = "";
		// When userAgent is empty, joins model, OS release, the app_name string, version name,
		// channel id, IMEI, SIM serial and MAC with "/". Each part may trigger its own lazy
		// lookup, and a null part appears as the text "null".
		if (TextUtils.isEmpty(userAgent)) {
			agent = getModel() + "/" + getBuildVersion() + "/" + mContext.getString(R.string.app_name) + "/" + getversion() + "/"
					+ getCid() + "/" + getIMEI() + "/" + getSim() + "/" + getMac();
		} else {
			agent = userAgent;
		}
		return agent;
	}

	public String getUCenterApiUserAgent() {
		// Produces "packageName=...,appName=...,channelID=..." with commas and no spaces.
		return "packageName=" + getPackageName() + "," + "appName=" + getAppName() + "," + "channelID=" + getCid();
	}

	public int getCreditCardVersion() {
		return creditCardVersion;
	}

	public void setCreditCardVersion(int creditCardVersion) {
		if (this.creditCardVersion == creditCardVersion)
			return;
		this.creditCardVersion = creditCardVersion;
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.card.version",
				creditCardVersion));
	}

	public int getLastVersion() {
		return lastVersion;
	}

	public void setLastVersion(int lastVersion) {
		// A changed version first wipes data through clearData and only then records the new
		// version. Its Pair is therefore sent after the device-id and binding Pairs and after the
		// SharedPreferences clear.
		if (lastVersion == this.lastVersion)
			return;
		clearData();
		this.lastVersion = lastVersion;
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.current.version",
				lastVersion));
	}

	public boolean isUpdateAvailable() {
		return isUpdateAvailable;
	}

	public void setUpdateAvailable(boolean isAvilable) {
		this.isUpdateAvailable = isAvilable;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.update.available",
				isAvilable));
	}

	public String getUpdateversion() {
		return updateversion;
	}

	public int getUpdateVersionCode() {
		return updateVersionCode;
	}

	public String getUpdateVersionDesc() {
		return updateVersionDesc;
	}

	public String getUpdateUri() {
		return updateUri;
	}

	public int getUpdateLevel() {
		return updateLevel;
	}

	public void setUpdateInfo(String version, int versionCode, String versionDesc, String updateUrl, int level) {
		// Sets all six update fields first, then sends one Pair per key. Observable resets its
		// changed flag after each notifyObservers, so every notification needs its own setChanged.
		this.isUpdateAvailable = true;
		this.updateversion = version;
		this.updateVersionCode = versionCode;
		this.updateVersionDesc = versionDesc;
		this.updateUri = updateUrl;
		this.updateLevel = level;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("pref.update.available",
				true));
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.update.version.code",
				versionCode));
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.update.desc",
				updateVersionDesc));
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.update.uri", updateUri));
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.update.version.name",
				updateversion));
		super.setChanged();
		super.notifyObservers(new Pair<String, Integer>("pref.update.level",
				updateLevel));
	}

	/**
	 * 清除数据
	 */
	public void clearData() {
		// Sends an empty device id and a false binding flag (the flag only if it was true), then
		// clears the default SharedPreferences with a synchronous commit; other in-memory fields
		// keep their values.
		setDeviceId("");
		setDeviceBinded(false);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
		sp.edit().clear().commit();
	}

	public void setSplashId(long id) {
		this.splashId = id;
		super.setChanged();
		super.notifyObservers(new Pair<String, Long>("pref.splash.id", splashId));
	}

	public long getSplashId() {
		return splashId;
	}

	public void setSplashTime(long time) {
		this.splashTime = time;
		super.setChanged();
		super.notifyObservers(new Pair<String, Long>("pref.splash.time", time));
	}

	public long getSplashTime() {
		return splashTime;
	}

	/**
	 * 设置默认的充值方式
	 * 
	 * @param chargeType
	 */
	public void setDefaultChargeType(String chargeType) {
		mDefaultChargeType = chargeType;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.charge.defaultChargeType", chargeType));
	}

	public String getDefaultChargeType() {
		return mDefaultChargeType;
	}

	/**
	 * 退出应用
	 */
	public void close() {
		// Asks SessionManager to write preferences, then detaches and closes the kept download
		// cursor, and finally drops the handler, the query handler and the singleton, so the next
		// get builds a new Session.
		SessionManager.get(mContext).writePreferenceQuickly();
		if (mDownloadingCursor != null) {
			// The observer is unregistered before the cursor is closed, which stops further
			// onChange callbacks from this cursor.
			mDownloadingCursor.unregisterContentObserver(mCursorObserver);
			mDownloadingCursor.close();
		}
		mHandler = null;
		mDbStatusRefreshTask = null;
		mInstance = null;
	}

	public String getCount_credit() {
		return count_credit;
	}

	public void setCount_credit(String count) {
		this.count_credit = count;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("P_count_credit", count_credit));
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_money", money));
	}

	public String getQuanmoney() {
		return quanmoney;
	}

	public void setQuanmoney(String quanmoney) {
		this.quanmoney = quanmoney;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_quan_money", quanmoney));
	}

	public String getDiamond() {
		return diamond;
	}

	public void setDiamond(String diamond) {
		this.diamond = diamond;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_diamond", diamond));
	}

	public String getCountforce() {
		return countforce;
	}

	public void setCountforce(String countforce) {
		this.countforce = countforce;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_countforce", countforce));
	}

	public String getEarnings() {
		return earnings;
	}

	public void setEarnings(String earnings) {
		this.earnings = earnings;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_earnings", earnings));
	}

	public String getP_combat() {
		return p_combat;
	}

	public void setP_combat(String p_combat) {
		this.p_combat = p_combat;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_p_combat", p_combat));
	}

	public String getM_combat() {
		return m_combat;
	}

	public void setM_combat(String m_combat) {
		this.m_combat = m_combat;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_m_combat", m_combat));
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_level", level));
	}

	public int isFilterApps() {
		return SessionManager.get(mContext).isFilterApps();
	}

	public String getActivationDiamond() {
		return activationDiamond;
	}

	public void setActivationDiamond(String activationDiamond) {
		this.activationDiamond = activationDiamond;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_activation_diamond", activationDiamond));
	}

	public String getCount_experience() {
		return count_experience;
	}

	public void setCount_experience(String count_experience) {
		this.count_experience = count_experience;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("count_experience", count_experience));
	}

	public boolean isChannelUser() {
		return isChannelUser;
	}

	public void setIsChannleUser(boolean isChannelUser) {
		this.isChannelUser = isChannelUser;
		super.setChanged();
		super.notifyObservers(new Pair<String, Boolean>("is_channel_user", this.isChannelUser));
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("share_content", shareContent));
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("share_url", shareUrl));
	}

	public String getGuildLevel() {
		return guild_level;
	}

	public void setGuildLevel(String level) {
		// Not sent to observers and not loaded by readSettings, so this value only lives in
		// memory.
		this.guild_level = level;
	}

	public void setGuildid(String guid) {
		// Sent under the "p_guild_id" key, which readSettings does not read back.
		this.guildid = guid;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("p_guild_id", guildid));
	}

	public String getGuildid() {
		return guildid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
		super.setChanged();
		super.notifyObservers(new Pair<String, String>("pref.uid", uid));
	}

	public void updateDownloading(int type) {
		// Forwards one of the four message codes to the handler; any other value is ignored.
		switch (type) {
		case CURSOR_CREATED:
			mHandler.sendEmptyMessage(CURSOR_CREATED);
			break;
		case CURSOR_CHANGED:
			mHandler.sendEmptyMessage(CURSOR_CHANGED);
			break;
		case CURSOR_UPGRADE:
			mHandler.sendEmptyMessage(CURSOR_UPGRADE);
			break;
		case UPGRADE_LIST:
			mHandler.sendEmptyMessage(UPGRADE_LIST);
			break;
		}
	}

}
