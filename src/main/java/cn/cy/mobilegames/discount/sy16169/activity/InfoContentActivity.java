/*
 * Requests one article's detail through MarketAPI once the activity is created, then renders the
 * returned HTML in a JavaScript-enabled WebView with images held to the view width. The activity
 * passes itself as both context and callback, so the reply arrives in onSuccess, which either
 * feeds setNewContent or shows the empty view. initView runs first, so the views that onSuccess
 * uses are already looked up. Touches also pass through a gesture detector, and MobclickAgent is
 * told when the screen pauses and resumes.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.InfoDetail;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.MyWebView;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows the HTML content of one info article by "appid" from the launching intent. An
 * ACTION_GET_INFO_DETAIL result fills the WebView, and any other payload shows the empty view.
 */
public class InfoContentActivity extends BaseActivity {

	private InfoContentActivity activity;
	private FrameLayout loadView;
	private TitleBar titleBar;
	private MyWebView webView;
	private QMUIEmptyView emptyView;
	/**
	 * Starts empty but is overwritten in onCreate. A launching intent without the extra leaves it
	 * null, and that null is still sent with the request.
	 */
	private String appid = "";
	private String title = "";
	private GestureDetector detector;

	@SuppressLint("SetJavaScriptEnabled")
	private void initView() {
		titleBar = (TitleBar) findViewById(R.id.title_bar);
		emptyView = (QMUIEmptyView) findViewById(R.id.emptyView);
		loadView = (FrameLayout) findViewById(R.id.loading);
		webView = (MyWebView) findViewById(R.id.webview);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		WebSettings settings = webView.getSettings();
		// Renders the WebView in software; the layer-type API only exists from API level 11.
		if (Build.VERSION.SDK_INT >= 11) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// A wide viewport plus the single-column layout makes the content reflow into one column
		// that fits the screen width.
		settings.setUseWideViewPort(true);
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置排版格式为只有一列
		detector = new GestureDetector(this, new MyGestureListener(this));

		titleBar.setOnTitleBarListener(new OnTitleBarListener() {

			@Override
			public void onTitleClick(View v) {

			}

			@Override
			public void onRightClick(View v) {

			}

			@Override
			public void onLeftClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Maps the nav buttons to closing the screen and opening search, and a tap on the no-data view
	 * to sending the same detail request again.
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.nav_left_btn:
				Utils.finish(activity);
				break;
			case R.id.nav_right_btn:
				SearchActivity.start(activity);
				break;
			case R.id.no_data:
				MarketAPI.getInfoDetail(activity, activity, appid);
				break;
			}
		}
	};

	/**
	 * The payload fields are separate JSON strings. Only the content reaches the WebView, and if
	 * it fails to parse nothing loads, though the caller still hides the empty view.
	 */
	private void setNewContent(InfoAndContent infoAndContent) {
		InfoDetail infoDetail = JsonMananger.jsonToBean(infoAndContent.content, InfoDetail.class);
		SoftList info = JsonMananger.jsonToBean(infoAndContent.info, SoftList.class);
		if (infoDetail != null) {
			// Injects an inline style into every img tag so each image scales down to at most the
			// page width and keeps its aspect ratio.
			String Html = infoDetail.getContent().replace("<img ", "<img style=\"max-width:100%;height:auto\"");
			// Loads the HTML from a string rather than a URL, with about:blank as the base for
			// relative links.
			webView.loadDataWithBaseURL("about:blank", Html, "text/html", "utf-8", null);
		}
	}

	/**
	 * Every touch on the window goes to the gesture detector and straight to the WebView before
	 * normal dispatch, wherever it lands. Only the normal dispatch result is returned.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		detector.onTouchEvent(ev);
		webView.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.activity_info_content);
		ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.main_color));
		Intent intent = getIntent();
		if (intent != null) {
			appid = intent.getStringExtra("appid");
			title = intent.getStringExtra("appname");
		}
		initView();
		MarketAPI.getInfoDetail(activity, activity, appid);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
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
	public void onSuccess(int taskType, Object data) {
		switch (taskType) {
		case MarketAPI.ACTION_GET_INFO_DETAIL:
			// Anything other than an InfoAndContent, including null, counts as no article and
			// shows the empty view with only a message.
			if (data == null || !(data instanceof InfoAndContent)) {
				emptyView.show("", getResources().getString(R.string.no_information_for_this_game));
			} else {
				setNewContent((InfoAndContent) data);
				emptyView.hide();
			}
			break;
		}
	}

	@Override
	public void onError(int taskType, int responeCode) {

	}

	/**
	 * Every callback returns false or does nothing, so the detector consumes no gesture.
	 */
	private class MyGestureListener implements GestureDetector.OnGestureListener {

		private MyGestureListener(Context context) {
			super();
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {

		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	}
}
