/*
 * Shows the details of one order. onCreate binds the navigation bar and fifteen detail TextViews,
 * leaves the loading overlay showing, and asks MarketAPI for the order detail of the session user,
 * with this activity as the callback. setView moves the screen between its loading, no-data and
 * content states by changing which views are visible. Replies go to onSuccess and onError, which
 * are empty here.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backBtn;
	private TextView navTitle;
	private FrameLayout loadView;
	private TextView mNoData;
	private ProgressBar mProgressBar;
	private ImageView searchBtn;
	private TextView siftingsTv;

	private ScrollView contentSv;
	private TextView dateTv;
	private TextView orderIdTv;
	private TextView promotionChannelsTv;
	private TextView channelIDTv;
	private TextView sourceGameTv;
	private TextView serverNameTv;
	private TextView roleNameTv;
	private TextView levelTv;
	private TextView userIdTv;
	private TextView userNameTv;
	private TextView gameMoneyTv;
	private TextView actualPaymentTv;
	private TextView paymentVoucherTv;
	private TextView platformCurrencyPaymentTv;
	private TextView commissionTv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		initView();
		// initView has to run first so every view exists before a reply callback could touch it.
		MarketAPI.getOrderDetailInfo(this, this, mSession.getUserId(), mSession.getUserName());
	}

	private void initView() {
		navTitle = (TextView) findViewById(R.id.title);
		navTitle.setText(Constants.ORDER_DETAIL);

		backBtn = (ImageView) findViewById(R.id.nav_left_btn);

		searchBtn = (ImageView) findViewById(R.id.nav_right_btn);
		searchBtn.setVisibility(View.GONE);

		siftingsTv = (TextView) findViewById(R.id.select_all);
		siftingsTv.setVisibility(View.GONE);

		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);

		// The overlay is visible from the start, which matches the LOADING state while the request
		// is in flight.
		loadView.setVisibility(View.VISIBLE);
		contentSv = (ScrollView) findViewById(R.id.content_sv);

		dateTv = (TextView) findViewById(R.id.date_tv);
		orderIdTv = (TextView) findViewById(R.id.order_id_tv);
		promotionChannelsTv = (TextView) findViewById(R.id.promotion_channels_tv);
		channelIDTv = (TextView) findViewById(R.id.channel_ID_tv);
		sourceGameTv = (TextView) findViewById(R.id.source_game_tv);
		serverNameTv = (TextView) findViewById(R.id.server_name_tv);
		roleNameTv = (TextView) findViewById(R.id.role_name_tv);
		levelTv = (TextView) findViewById(R.id.level_tv);
		userIdTv = (TextView) findViewById(R.id.user_id_tv);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);
		gameMoneyTv = (TextView) findViewById(R.id.game_money_tv);
		actualPaymentTv = (TextView) findViewById(R.id.actual_payment_tv);
		paymentVoucherTv = (TextView) findViewById(R.id.payment_voucher_tv);
		platformCurrencyPaymentTv = (TextView) findViewById(R.id.platform_currency_payment_tv);
		commissionTv = (TextView) findViewById(R.id.commission_tv);

		backBtn.setOnClickListener(this);
	}

	/**
	 * Takes one of Constants.DETAIL, LOADING or NODATA; any other value leaves all visibility
	 * unchanged.
	 */
	private void setView(int status) {
		switch (status) {
		case Constants.DETAIL: // 加载成功
			// Content state: hides the spinner and the whole overlay and shows the scroll view
			// with the details.
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			contentSv.setVisibility(View.VISIBLE);
			break;
		case Constants.LOADING: // 加载中
			contentSv.setVisibility(View.GONE);
			// Hides any earlier no-data message so it does not show next to the spinner.
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA: // 无数据
			contentSv.setVisibility(View.GONE);
			// The overlay stays visible, but the spinner is swapped for the no-data message.
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onSuccess(int mapi, Object result) {

	}

	@Override
	public void onError(int mapi, int errorCode) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(this);
			break;
		default:
			break;
		}
	}
}
