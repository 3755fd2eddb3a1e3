/*
 * Shows one role's record as a set of labelled text views. onCreate sets the layout, and initView
 * looks up each view, sets the title and wires the back button, which finishes the activity
 * through Utils.finish. The screen starts in the loading state. setView moves it among three
 * states (content shown, loading and no data) by toggling the scroll view, progress bar, no-data
 * label and loading frame.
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
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 角色单条信息
 */
public class RoleSingleDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView navTitle;
	private ImageView backBtn;

	private TextView createTimeTv, lastLoginTimeTv, userIdTv,
			promotionChannelsTv, channelIdTv, sourceGameTv, serviceAreaTv,
			roleNameTv, levelTv, consumptionAmountTv;
	private ProgressBar mProgressBar;
	private FrameLayout loadView;
	private ScrollView contentSv;
	private TextView mNoData;

	/**
	 * Also puts the screen in its loading state: the progress bar gets a LoadingDrawable spinner,
	 * and both it and the loading frame are made visible, while the no-data label is left as the
	 * layout sets it.
	 */
	private void initView() {
		navTitle = (TextView) findViewById(R.id.tv_title_center);
		navTitle.setText(Constants.ROLE_SINGLE_DETAIL);

		backBtn = (ImageView) findViewById(R.id.nav_left_btn);
		backBtn.setVisibility(View.VISIBLE);
		createTimeTv = (TextView) findViewById(R.id.create_time_tv);
		lastLoginTimeTv = (TextView) findViewById(R.id.last_login_time_tv);
		userIdTv = (TextView) findViewById(R.id.user_id_tv);
		promotionChannelsTv = (TextView) findViewById(R.id.promotion_channels_tv);
		channelIdTv = (TextView) findViewById(R.id.channel_id_tv);
		sourceGameTv = (TextView) findViewById(R.id.source_game_tv);
		serviceAreaTv = (TextView) findViewById(R.id.service_area_tv);
		roleNameTv = (TextView) findViewById(R.id.role_name_tv);
		levelTv = (TextView) findViewById(R.id.level_tv);
		consumptionAmountTv = (TextView) findViewById(R.id.consumption_amount_tv);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = findViewById(R.id.no_data);
		loadView.setVisibility(View.VISIBLE);
		contentSv = findViewById(R.id.content_sv);
		backBtn.setOnClickListener(this);
	}

	/**
	 * Status is one of Constants.DETAIL, LOADING or NODATA; any other value changes nothing.
	 * DETAIL leaves the no-data label untouched, so it is cleared only by passing through LOADING.
	 */
	private void setView(int status) {
		switch (status) {
		// 加载完成
		case Constants.DETAIL:
			contentSv.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			break;

		// 加载中
		case Constants.LOADING:
			contentSv.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;

		// 加载失败
		case Constants.NODATA:
			contentSv.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled; other ids are ignored.
		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(this);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_role_single_detail);
		initView();
	}

	@Override
	public void onSuccess(int taskTag, Object data) {

	}

	@Override
	public void onError(int taskTag, int failStatus) {

	}
}
