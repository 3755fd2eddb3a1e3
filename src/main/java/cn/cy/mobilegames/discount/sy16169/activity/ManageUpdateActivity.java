/*
 * Lists the apps that have a pending upgrade and turns a tap on a row into a download request.
 * onCreate reads the upgrade map from mSession before inflating the layout, so initView can choose
 * between the list and the no-upgrade text by whether the map has entries. UpgradeAdapter is
 * handed that same HashMap rather than a copy, keyed by each app's sourceurl. doDownload removes
 * the tapped entry from it and refreshes the list, so the row disappears before the download list
 * screen opens.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.download.ui.DownloadListActivity;
import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * 软件管理界面
 */
public class ManageUpdateActivity extends BaseActivity implements Observer {

	private ImageView navRightBtn;
	private TextView tvTtile;
	private ImageView ivBack;
	private FrameLayout loadView;
	private ProgressBar bar;
	/**
	 * Replaced in onCreate by the session's upgrade list, which is why initView still checks it
	 * for null before use.
	 */
	private HashMap<String, UpgradeInfo> data = new HashMap<String, UpgradeInfo>();
	private TextView noUpgrade;
	private ListView listview;
	/**
	 * Assigned at the start of onCreate; the click handler, initView and the adapter all use it,
	 * so initView must not run before this assignment.
	 */
	private ManageUpdateActivity activity;
	private UpgradeAdapter adapter;

	/**
	 * The no-data text closes the screen just like the back arrow; the right button opens search.
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			int id = arg0.getId();
			switch (id) {
			case R.id.nav_left_btn:
				Utils.finish(activity);
				break;
			case R.id.nav_right_btn:
				SearchActivity.start(activity);
				break;
			case R.id.no_data:
				Utils.finish(activity);
				break;
			}
		}
	};

	/**
	 * Row views are looked up once per inflated row and kept as the row's tag for reuse.
	 */
	private class ViewHold {
		private LinearLayout itemView;
		private ImageView logo;
		private TextView name;
		private TextView size;
		private TextView updateBtn;
		private TextView version;
		private TextView upgradeInfo;
	}

	/**
	 * If the URL is already known to mDownloadManager, the row is dropped and the download list
	 * opens without a new request. Otherwise any file recorded for the same appid is deleted, a
	 * request is queued, the row is dropped and a toast is shown. A null info or downurl skips
	 * everything except opening the download list.
	 */
	private void doDownload(UpgradeInfo info) {
		if (info != null) {
			String downUrl = info.downurl;
			if (downUrl != null) {
				// The existence check and the request both use this one URL string, so they always
				// compare the same value.
				Uri uri = Uri.parse(Utils.checkUrlContainHttp(Constants.URL_BASE_HOST, downUrl));
				boolean exists = mDownloadManager.queryUrlExists(uri.toString());
				// 如果已经存在，则不进行下载
				if (exists) {
					// Dropping the row here means a tap on an app that is already queued still
					// removes it from the upgrade list.
					adapter.maps.remove(info.sourceurl);
					adapter.notifyDataSetChanged();
					Utils.toOtherClass(this, DownloadListActivity.class);
					return;
				} else {
					// Deletes the file left by an earlier download of the same appid before the
					// new download is queued.
					String localDir = mDownloadManager.queryLocalUriByAppid(info.appid);
					Utils.deleteFile(localDir);
				}

				DownloadManager.Request request = new DownloadManager.Request(uri);

				// Local storage directory
				request.setDestinationInExternalPublicDir("16169", info.sourceurl);

				request.setTitle(info.name);
				// 设置并显示在通知栏中
				request.setShowRunningNotification(true);
				request.setVisibleInDownloadsUi(true);
				request.setAppId(info.appid);
				request.setLogo(info.logo);
				request.setPackageName(info.sourceurl);
				request.setVersionCode(info.versionCode);
				request.setVersionName(info.version);

				// The row is removed only after enqueue returns, so if enqueue throws, the row
				// stays in the list.
				mDownloadManager.enqueue(request);
				adapter.maps.remove(info.sourceurl);
				adapter.notifyDataSetChanged();
				ToastUtil.showLongToast(activity, R.string.download_start);
			}
		}
		// Reached after a successful enqueue and when info or its downurl is null, so every tap
		// ends on the download list.
		Utils.toOtherClass(this, DownloadListActivity.class);
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.nav_left_btn);
		ivBack.setVisibility(View.VISIBLE);
		navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
		tvTtile = (TextView) findViewById(R.id.title);
		Utils.setText(activity, tvTtile, R.string.download_update);
		tvTtile.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		noUpgrade = (TextView) findViewById(R.id.no_data);
		// Puts the no-upgrade icon above the text.
		noUpgrade.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.no_upgrade, 0, 0);
		noUpgrade.setText(Constants.NO_NEED_UPDATE);
		bar = (ProgressBar) findViewById(R.id.progressbar);
		bar.setIndeterminateDrawable(new LoadingDrawable(activity));
		// The progress bar stays hidden because the data is already in memory and no network load
		// happens here.
		bar.setVisibility(View.GONE);
		listview = (ListView) findViewById(R.id.listview_soft_show);
		// When doDownload removes the last entry, the adapter count drops to zero and the ListView
		// hides itself and shows loadView in its place.
		listview.setEmptyView(loadView);
		// The adapter is created only when there is something to show, so with an empty or null
		// map the adapter field stays null.
		if (data != null && data.size() > 0) {
			listview.setVisibility(View.VISIBLE);
			adapter = new UpgradeAdapter(data, activity, mLoaderUtil);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				}

			});
		} else {
			listview.setVisibility(View.GONE);
			noUpgrade.setVisibility(View.VISIBLE);

		}
		ivBack.setOnClickListener(onClick);
		noUpgrade.setOnClickListener(onClick);
		navRightBtn.setOnClickListener(onClick);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = ManageUpdateActivity.this;
		// Must come before initView, which decides the layout from this map.
		data = mSession.getUpdateList();
		setContentView(R.layout.activity_manage_update);
		initView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng analytics needs onPause and onResume called in pairs to track screen sessions.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void update(Observable observable, Object data) {
	}

	private class UpgradeAdapter extends BaseAdapter {

		private Context context;
		private HashMap<String, UpgradeInfo> maps;
		private ImageLoaderUtil loader;

		private UpgradeAdapter(HashMap<String, UpgradeInfo> data, Context context, ImageLoaderUtil loader) {
			super();
			this.maps = data;
			this.context = context;
			this.loader = loader;
		}

		@Override
		public int getCount() {
			// A null map gives zero rows instead of throwing.
			return maps == null ? 0 : maps.size();
		}

		@Override
		public Object getItem(int arg0) {
			return maps.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			ViewHold viewHold;
			// A null arg1 means there is no recycled row, so a new row is inflated and its holder
			// is built; otherwise the holder is taken from the tag.
			if (arg1 == null) {
				arg1 = LayoutInflater.from(context).inflate(R.layout.soft_item_view, null);
				viewHold = new ViewHold();
				viewHold.logo = (ImageView) arg1.findViewById(R.id.soft_logo);
				viewHold.name = (TextView) arg1.findViewById(R.id.soft_name);
				viewHold.size = (TextView) arg1.findViewById(R.id.bottom_center);
				viewHold.updateBtn = (TextView) arg1.findViewById(R.id.down_btn);
				// The update button is styled only when the row is inflated, because the styling
				// is the same for every row.
				Utils.setTvColorAndBg(context, viewHold.updateBtn, R.string.download_update, R.color.white,
						R.drawable.status_updated);
				viewHold.updateBtn.setVisibility(View.VISIBLE);
				viewHold.itemView = (LinearLayout) arg1.findViewById(R.id.soft_item_layout);
				viewHold.version = (TextView) arg1.findViewById(R.id.bottom_left);
				arg1.setTag(viewHold);
			} else {
				viewHold = (ViewHold) arg1.getTag();
			}
			if (maps != null && maps.size() > 0) {
				// Position arg0 indexes a fresh list copied from the map's values, so rows follow
				// HashMap iteration order. For example, with three entries, position 2 is the
				// third value in that order. That order can change after a removal, and each bind
				// copies all n values.
				final UpgradeInfo info = new ArrayList<UpgradeInfo>(maps.values()).get(arg0);
				loader.setImageNetResource(viewHold.logo, info.logo, R.drawable.icon_default);
				viewHold.name.setText(info.name);
				viewHold.size.setText(" | " + Constants.DOWNLOAD_SIZE_CN + info.size);
				viewHold.updateBtn.setText(getResources().getString(R.string.update));
				viewHold.version.setText(Constants.VERSION_CODE_CN + info.version);
				// The listener is replaced on each bind so a recycled row downloads the info it
				// shows now, not the one it showed before.
				viewHold.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						doDownload(info);
					}
				});
			}
			return arg1;
		}
	}

	@Override
	public void onSuccess(int flag, Object data) {
	}

	@Override
	public void onError(int flag, int arg1) {

	}

}
