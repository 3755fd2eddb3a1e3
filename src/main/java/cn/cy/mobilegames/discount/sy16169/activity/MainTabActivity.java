/*
 * Main screen: a FragmentTabHost with five fragment tabs, a drawer that stays locked closed, and
 * an extra label that selects the third tab. initViews does the wiring. It gets the shared Session
 * and adds this activity as an observer, starts an update check, and requests customer contact
 * data when the user is logged in. It then registers the network, package and update receivers and
 * builds the tabs. Aria download callbacks and package add/remove broadcasts are re-posted as
 * sticky EventBus events, so subscribers registered later still receive the latest state. mSession
 * is assigned only in initViews, so onResume and the receivers depend on initViews having run
 * first.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTabHost;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.HttpClientFactory;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.activity.SetPwdActivity;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.AppInstallEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.fragment.GuildHomeFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.TransactionFragment;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CheckUpdate;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.DownloadDialog;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.fragment.MyFragment;
import cn.cy.mobilegames.discount.sy16169.fragment.SGameFragment;
import cn.cy.mobilegames.discount.sy16169.fragment.SoftFragment;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.model.UpdateInfo;
import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;
import cn.cy.mobilegames.discount.sy16169.util.DBUtils;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.widget.ShareAppDialog;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.fb.im.api.NimUIKit;
import com.fb.im.api.main.LoginSyncDataStatusObserver;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.http.HttpHost;
import org.greenrobot.eventbus.EventBus;
import org.salient.artplayer.MediaPlayerManager;

/**
 * The Observer side lets the activity be added to the Session. The ApiRequestListener side
 * receives MarketAPI results through onSuccess.
 */
public class MainTabActivity extends BasePlatformActivity implements
		java.util.Observer, ApiAsyncTask.ApiRequestListener {
	/**
	 * A label outside the tab widget that switches to tab index 2. Its colour is set to main_color
	 * or gray_63 to show whether that tab is selected.
	 */
	private TextView tvGuild;

	private static final int DIALOG_EXIT = 1;
	/**
	 * The dialog ids chain off each other, giving 1, 2 and 3.
	 */
	private static final int DIALOG_OPT_UPDATE = DIALOG_EXIT + 1;
	private static final int DIALOG_FORCE_UPDATE = DIALOG_OPT_UPDATE + 1;

	private LayoutInflater layoutInflater;
	private FragmentTabHost mTabHost;
	private Session mSession;
	private BaseDialog msgDialog;
	private DrawerLayout drawerLayout;

	/**
	 * Filled in initViews. Entry i is paired with Constants.tabNames[i] and Constants.tabImgs[i],
	 * so both of those arrays need at least five entries.
	 */
	private Class<?>[] fragmentArray;
	private boolean mIsQuit = false;

	@Override
	public void onError(int requestId, int resultCode) {
	}

	/**
	 * Sends the installed versionCode as a string, so 42 becomes "42". If the package lookup
	 * fails, it sends "0". A dialog is shown only when the response carries an upgrade object.
	 */
	private void checkUpdate() {
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		GuildManager.instance()
				.checkUpdate(String.valueOf(versionCode), new DataSource.Callback<SuperResult<CheckUpdate>>() {
					@Override
					public void onDataLoaded(SuperResult<CheckUpdate> data) {
						if(data!=null&&data.getData()!=null&&data.getData().getUpgrade()!=null){
							// The dialog is posted through runOnUiThread, so it is created on the
							// main thread whatever thread delivers the callback.
							runOnUiThread(()->new DownloadDialog(MainTabActivity.this,data.getData().getUpgrade()).show());

						}
					}

					// When the check fails, no dialog is shown.
					@Override
					public void onDataFailure(ErrorMessage errorMessage) {

					}
				});

	}

	/**
	 * 删除安装包
	 * 
	 * @param packageName
	 */
	private void delFile(String packageName) {
		// Finds the installed package's display label and uses it to delete the matching
		// downloaded apk. If that deletion reports false, it falls back to the path recorded by
		// AppInstallUtils. An unknown package returns without deleting anything.
		PackageManager mPackageManager = getPackageManager();
		PackageInfo pi = null;
		try {
			pi = mPackageManager.getPackageInfo(packageName,
					PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pi == null) {
			return;
		}
		String appName = pi.applicationInfo.loadLabel(mPackageManager)
				.toString();
		boolean isSuccess = FileUtils.delApk(MainTabActivity.this, appName);
		if (!isSuccess && AppInstallUtils.getApkPath() != null) {
			FileUtils.delApkByPath(MainTabActivity.this,
					AppInstallUtils.getApkPath());
		}
	}

	/**
	 * Resets the three category names to "quanbu", drops all Session observers, and optionally
	 * clears the cache. It then closes the HTTP client and the session before finishing. mSession
	 * is null afterwards, which is why onDestroy null-checks it.
	 */
	private void exit() {
		mSession.setCateName("quanbu");
		mSession.setCSgName("quanbu");
		mSession.setCSoftName("quanbu");
		mSession.deleteObservers();
		if (mSession.isAutoClearCache()) {
			Utils.clearCache(getApplicationContext());
		}
		HttpClientFactory.get().close();
		mSession.close();
		mSession = null;
		finish();
	}

	@SuppressLint("InflateParams")
	private View getTabItemView(int index) {
		TextView textIndicator = (TextView) layoutInflater.inflate(
				R.layout.tab_main, null);
		textIndicator.setText(Constants.tabNames[index]);
		textIndicator.setCompoundDrawablesWithIntrinsicBounds(0,
				Constants.tabImgs[index], 0, 0);
		return textIndicator;
	}

	/**
	 * Reads the intent's NetEase notification extra, if any. Only Team messages open a chat
	 * session; every other session type is ignored. It runs from both initViews and onNewIntent.
	 */
	private void onParseIntent() {
		if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
			IMMessage message = (IMMessage) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
			switch (message.getSessionType()) {
				case Team:
					SessionHelper.startSession(this, message.getSessionId(), SessionTypeEnum.Team);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Turns package add and remove broadcasts into sticky AppInstallEvents tagged "add" or
	 * "removed". An intent without a data URI is dropped. Registered in onCreate and unregistered
	 * in onDestroy.
	 */
	private BroadcastReceiver mInstallAppBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {

				if (TextUtils.equals("android.intent.action.PACKAGE_ADDED", intent.getAction())) {
					if (intent.getData() == null) {
						return;
					}
					// For a data URI of package:com.example.app this yields com.example.app.
					String appPackageName = intent.getData().getSchemeSpecificPart();
					// The downloaded apk is deleted only when the Session's delete-apk setting is
					// on. The event is posted either way.
					if (mSession.isDeleteApk()) {
						delFile(appPackageName);
					}
					EventBus.getDefault().postSticky(new AppInstallEvent("add", appPackageName));
				} else if (TextUtils.equals("android.intent.action.PACKAGE_REMOVED", intent.getAction())) {
					if (intent.getData() == null) {
						return;
					}
					String appPackageName = intent.getData().getSchemeSpecificPart();
					EventBus.getDefault().postSticky(new AppInstallEvent("removed", appPackageName));
				}

			}
		}
	};

	/**
	 * The "package" data scheme is required, because package broadcasts carry a package: URI;
	 * without it the filter matches nothing.
	 */
	private void registerInstallAppBroadcastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(mInstallAppBroadcastReceiver, filter);
	}

	/**
	 * On each connectivity change, a detected proxy is applied to the shared HTTP client. When no
	 * proxy is detected, the client's setting is left unchanged.
	 */
	private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			HttpHost proxy = Utils.detectProxy(getApplicationContext());
			if (proxy != null) {
				HttpClientFactory.get().getHttpClient().useProxyConnection(proxy);
			}
		}
	};

	/**
	 * Keeps the Session's installed-app set current. An ADDED broadcast with EXTRA_REPLACING true
	 * counts as an upgrade: an upgrade count of 3 drops to 2, and the package's upgrade record is
	 * removed. The package is then added to the installed set. Both REMOVED and FULLY_REMOVED take
	 * it out again.
	 */
	private BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// The package name comes from the package: data URI that this receiver's filter
			// requires.
			final String packageName = intent.getData().getSchemeSpecificPart();

			if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
				mSession.isDeleteApk();
				Utils.getVersionCode(MainTabActivity.this,
						packageName);
				if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
					mSession.setUpgradeNumber(mSession.getUpgradeNumber() - 1);
					DBUtils.removeUpgrade(getApplicationContext(),
							packageName);
				}
				mSession.addInstalledApp(packageName);
			} else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {

			} else if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
				mSession.removeInstalledApp(packageName);
			} else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
				mSession.removeInstalledApp(packageName);
			} else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
				if (mSession.isDeleteApk()) {
				}
			} else if (Intent.ACTION_PACKAGE_FIRST_LAUNCH.equals(action)) {
				if (mSession.isDeleteApk()) {

				}
			}
		}
	};

	/**
	 * FORCE_EXIT and REMIND_LATTER cause no action here. DOWNLOAD_OPT and DOWNLOAD both enqueue
	 * the update apk at the Session's update URI through the Session's DownloadManager. DOWNLOAD
	 * also finishes this activity.
	 */
	private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			if (s.equals("cn.cy.mobilegames.discount.sy16169.broadcast.FORCE_EXIT")
					|| s.equals("cn.cy.mobilegames.discount.sy16169.broadcast.REMIND_LATTER")) {

			} else if (s.equals("cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD_OPT")) {
				DownloadManager.Request req = new DownloadManager.Request(Uri.parse(mSession.getUpdateUri()));

				req.setDestinationInExternalPublicDir("16169", "16169.apk");
				req.setPackageName(mSession.getPackageName());
				req.setTitle(mSession.getAppName());
				req.setShowRunningNotification(true);
				req.setSourceType(3);
				req.setMimeType("application/vnd.android.package-archive");
				// The numeric update version code is turned into a string by concatenation.
				req.setVersionCode(mSession.getUpdateVersionCode() + "");
				req.setVersionName(mSession.getUpdateversion());
				DownloadManager dm = mSession.getDownloadManager();
				// The id returned by enqueue is kept in the Session, so that download can be
				// identified later.
				long did = dm.enqueue(req);
				mSession.setUpdateID(did);
			} else if (s
					.equals("cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD")) {
				DownloadManager.Request req = new DownloadManager.Request(Uri.parse(mSession.getUpdateUri()));
				req.setPackageName(mSession.getPackageName());
				req.setDestinationInExternalPublicDir("16169", "16169.apk");
				req.setTitle(mSession.getAppName());
				req.setShowRunningNotification(true);
				req.setSourceType(3);
				req.setMimeType("application/vnd.android.package-archive");
				req.setVersionCode(mSession.getUpdateVersionCode() + "");
				req.setVersionName(mSession.getUpdateversion());
				DownloadManager dm = mSession.getDownloadManager();
				long did = dm.enqueue(req);
				mSession.setUpdateID(did);
				finish();
			}

		}
	};

	/**
	 * Each receiver gets a fresh IntentFilter, so the actions of one receiver never reach another.
	 */
	private void registerReceivers() {
		IntentFilter filter = new IntentFilter();

		// network state change receiver
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mNetworkReceiver, filter);

		// package install and remove receiver
		filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		filter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
		filter.addAction(Intent.ACTION_PACKAGE_VERIFIED);
		filter.addAction(Intent.ACTION_PACKAGE_FIRST_LAUNCH);
		filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
		filter.addAction(Intent.ACTION_PACKAGE_NEEDS_VERIFICATION);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		filter.addAction(Intent.ACTION_PACKAGE_RESTARTED);
		filter.addDataScheme("package");
		registerReceiver(mPackageReceiver, filter);

		// update
		filter = new IntentFilter();
		filter.addAction("cn.cy.mobilegames.discount.sy16169.broadcast.FORCE_EXIT");
		filter.addAction("cn.cy.mobilegames.discount.sy16169.broadcast.REMIND_LATTER");
		filter.addAction("cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD_OPT");
		filter.addAction("cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD");
		// RECEIVER_NOT_EXPORTED restricts the update actions to broadcasts sent from this app.
		ContextCompat.registerReceiver(this, mUpdateReceiver, filter,
				ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Dismisses any earlier prompt first, so repeated onResume calls don't stack dialogs. The new
	 * dialog is kept in msgDialog so onResume can close it once a password exists. Pressing OK
	 * opens SetPwdActivity.
	 */
	private void showSetPwd() {
		if (msgDialog != null) {
			msgDialog.doDismiss();
		}
		MessageDialog.build(this);
		MessageDialog messageDialog = MessageDialog.show(this, getString(R.string.tip), getString(R.string.set_pwd_tip_msg), getString(R.string.goset));
		msgDialog = messageDialog;
		messageDialog.setOnOkButtonClickListener((baseDialog, v) -> {
			msgDialog = baseDialog;
			SetPwdActivity.start(MainTabActivity.this);
			return true;
		});
	}


	/**
	 * 启动MainTabActivity
	 *
	 * @param context
	 */
	public static void start(Context context) {
		// Delegates with no extras.
		start(context, null);
	}

	/**
	 * 启动MainTabActivity
	 *
	 * @param context
	 * @param extras
	 */
	public static void start(Context context, Intent extras) {
		// With CLEAR_TOP and SINGLE_TOP, activities above an existing instance are cleared, and
		// that instance gets the intent through onNewIntent instead of a new instance being
		// created. Extras are merged in only when they are non-null.
		Intent intent = new Intent();
		intent.setClass(context, MainTabActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}

	@Override
	protected BaseContract.Presenter createPresenter() {
		return null;
	}

	@Override
	protected void initData() {
		super.initData();


	}

	/**
	 * Each Aria callback below posts a sticky DownLoadEvent carrying the task's entity. The last
	 * download state therefore stays available to EventBus subscribers that register later.
	 */
	@Download.onWait
	void onDownloadWait(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	@Download.onPre
	void onDownloadPre(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));

	}

	@Download.onTaskStart
	void onDownloadStart(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));

	}

	@Download.onTaskRunning
	void onDownloadRunning(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	@Download.onTaskResume
	void onDownloadResume(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	@Download.onTaskStop
	void onDownloadStop(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	@Download.onTaskCancel
	void onDownloadCancel(DownloadTask task) {
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	/**
	 * A null task or entity is ignored rather than posted.
	 */
	@Download.onTaskFail
	void onDownloadFail(DownloadTask task) {
		if (task == null || task.getEntity() == null) {
			return;
		}
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));
	}

	/**
	 * The same null guard as the failure callback applies here.
	 */
	@Download.onTaskComplete
	void onDownloadComplete(DownloadTask task) {
		if (task == null || task.getEntity() == null) {
			return;
		}
		EventBus.getDefault().postSticky(new DownLoadEvent(task.getEntity()));


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		if (MediaPlayerManager.instance().backPress()) return;
		Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
		mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mHomeIntent.addCategory(Intent.CATEGORY_HOME);
		startActivity(mHomeIntent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Aria.download(this).register();
		registerInstallAppBroadcastReceiver();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mSession != null) {
			mSession.deleteObserver(this);
		}

		if ((mNetworkReceiver != null) && (mPackageReceiver != null)
				&& (mUpdateReceiver != null)) {
			unregisterReceiver(mNetworkReceiver);
			unregisterReceiver(mPackageReceiver);
			unregisterReceiver(mUpdateReceiver);
		}

		if(mInstallAppBroadcastReceiver != null) {
			unregisterReceiver(mInstallAppBroadcastReceiver);
		}
		Aria.download(this).unRegister();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		onParseIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mSession.isLogin() && !TextUtils.isEmpty(mSession.getIsLoginPwd()) && !mSession
				.getIsLoginPwd().equals("1")) {
			showSetPwd();
		} else {
			if(msgDialog!=null){
				msgDialog.doDismiss();
				msgDialog=null;
			}
		}

	}

	@Override
	public void onSuccess(int requestId, Object result) {
		switch (requestId) {
		case MarketAPI.ACTION_GET_CUSTOMER_CONTACT:
			InfoAndContent mInfo;
			if (result != null && result instanceof InfoAndContent) {
				mInfo = (InfoAndContent) result;
				if (mInfo.status == 1) {
					Constants.QQ_NUM = JsonMananger.getObjectJson(mInfo.content,
							"qq");
					Constants.QQ_GROUP_NUM = JsonMananger.getObjectJson(
							mInfo.content, "qqgroup");
					Constants.CUSTOMER_CONTACT = JsonMananger.getObjectJson(
							mInfo.content, "mobile");
					Constants.WX_CODE = JsonMananger.getObjectJson(
							mInfo.content, "tuiweixin");
				}
			}
			break;

		case MarketAPI.ACTION_CHECK_UPDATE:
			if (result != null) {
				if (result instanceof UpdateInfo) {
					break;
				}
			}
			break;
		// Every upgrade response first clears the stored upgrade products and the Session list. A
		// non-empty list is then inserted in their place; for example, three parsed entries are
		// inserted and a count of 3 is logged.
		case MarketAPI.ACTION_CHECK_UPGRADE:
			if (result != null && result instanceof ListResult) {
				ListResult mResult = (ListResult) result;
				List<UpgradeInfo> list = JsonMananger.jsonToList(mResult.list,
						UpgradeInfo.class);
				if (list != null && list.size() > 0) {
					DBUtils.clearUpgradeProduct(MainTabActivity.this);
					mSession.setUpgradeList(null);
					long insertNum = DBUtils.addUpgradeProduct(
							MainTabActivity.this, list);
					Utils.D(" UpgradeNumber  "
							+ mSession.getUpgradeNumber()
							+ "   size   "
							+ insertNum);
				} else {
					DBUtils.clearUpgradeProduct(MainTabActivity.this);
					mSession.setUpgradeList(null);
				}
			} else {
				DBUtils.clearUpgradeProduct(MainTabActivity.this);
				mSession.setUpgradeList(null);

			}
			break;
		}
	}

	@Override
	public void update(Observable observable, Object data) {
	}

	/**
	 * The index follows fragmentArray order: 0 is SGameFragment and 4 is MyFragment.
	 */
	public void setCurrentTab(int index) {
		mTabHost.setCurrentTab(index);
	}

	public void showShareAppDialog() {
		new ShareAppDialog(this).showDialog();
	}

	@SuppressLint("WrongConstant")
	public void toggleMenu() {
		if (null != drawerLayout) {
			drawerLayout.openDrawer(Gravity.START);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main_tab;
	}

	@Override
	protected void initViews() {
		super.initViews();
		onParseIntent();
		boolean syncCompleted = LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent(new com.netease.nimlib.sdk.Observer<Void>() {
			@Override
			public void onEvent(Void v) {

				hideLoading();
			}
		});


		LogUtils.i("sync completed = " + syncCompleted);
		if (!syncCompleted) {
			showLoading();
		}
		fragmentArray = new Class<?>[] {
				SGameFragment.class,
				SoftFragment.class,
				GuildHomeFragment.class,
				TransactionFragment.class,
				MyFragment.class};

		// From here on, mSession is non-null for the receivers and for onResume. The update-check
		// time is recorded as the current time.
		mSession = Session.get(this);
		mSession.setShowImage(true);
		mSession.setUpdateAvailable(true);
		mSession.setConnect(Utils.isNetworkAvailable(this));
		mSession.addObserver(this);
		mSession.setUpdataCheckTime(System.currentTimeMillis());
		checkUpdate();
		// Customer contact is requested only for a logged-in user. The result arrives in
		// onSuccess.
		if (mSession.isLogin()) {
			MarketAPI.getCustomerContact(getApplicationContext(), this,
					mSession.getUserId());
		}

		registerReceivers();
		// The upgrade-check action goes out as a global broadcast. This activity registers no
		// receiver for it.
		Intent intent = new Intent(
				"cn.cy.mobilegames.discount.sy16169.broadcast.check.upgrade");
		sendBroadcast(intent);

		layoutInflater = LayoutInflater.from(this);
		tvGuild = findViewById(R.id.tvGuildN);

		mTabHost = findViewById(android.R.id.tabhost);
		// setup has to come before addTab; realtabcontent is the container that hosts the
		// fragments.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		for (int i = 0; i < fragmentArray.length; i++) {

			// Each tab's tag is its tabNames entry, and the tab-change listener compares against
			// that tag.
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(
					Constants.tabNames[i]).setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, fragmentArray[i], null);
		}

		drawerLayout =
				findViewById(R.id.drawer_layout);
		//设置抽屉不能手动滑动
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		tvGuild.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selects GuildHomeFragment and highlights the label.
				setCurrentTab(2);
				tvGuild.setTextColor(getResources().getColor(R.color.main_color));
			}
		});
		// Leaving tab 2 greys the label and resets the status bar colour. Selecting tab 2 from the
		// tab widget itself does not highlight the label here.
		mTabHost.setOnTabChangedListener((tabId) -> {
				if(!tabId.equals(Constants.tabNames[2])){
					tvGuild.setTextColor(getResources().getColor(R.color.gray_63));
						ThemeStyleUtils.setStatusBar(MainTabActivity.this,getResources().getColor(R.color.main_color));
				}
		});
		// Points the NetEase UI kit at the current environment's API base URL and at the session's
		// user id.
		NimUIKit.setBaseUrl(AppSetting.CurrentApiEnv.unionApiUrl());
		NimUIKit.setUserId(mSession.getUserId());
	}


}
