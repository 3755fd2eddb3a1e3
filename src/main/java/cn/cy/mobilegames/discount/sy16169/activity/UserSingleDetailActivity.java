/*
 * Shows one user's detail screen: a title, a back icon and a set of TextViews looked up from
 * activity_user_single_detail. onCreate only binds the views and turns on the loading overlay, and
 * both network callbacks are empty, so nothing here fills the fields or leaves the loading state.
 * setView holds the same loading, no-data and content switch as UserDetailActivity, with a
 * ScrollView as the content.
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

public class UserSingleDetailActivity extends BaseActivity  implements View.OnClickListener{

	private TextView navTitle ;
	private ImageView backBtn ;
	private TextView registrationTimeTv ;
	private TextView lastLoginTimeTv ;
	private TextView userNameTv ;
	private TextView userIdTv ;
	private TextView imsiTv ;
	private TextView imeiTv;
	private TextView sourceGameTv ;
	private TextView channelIDTv ;
	private TextView promotionChannelsTv ;
	private TextView loginIpTv ;
	private TextView registerIpTv ;
	private TextView siftingsTv ;
	private ProgressBar mProgressBar ;
	private FrameLayout loadView ;
	private TextView mNoData ;
	/**
	 * The content view that setView shows in the loaded state and hides in the loading and no-data
	 * states.
	 */
	private ScrollView contentSv ;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_single_detail);
		initView();
	}
	
	private void initView(){
		navTitle = (TextView) findViewById(R.id.title);
		navTitle.setText(Constants.USER_SINGLE_DETAIL);
		// The back icon is looked up by iv_back, the same id onClick matches, and it is made
		// visible here.
		backBtn = (ImageView) findViewById(R.id.iv_back);
		backBtn.setVisibility(View.VISIBLE);
		registrationTimeTv = (TextView) findViewById(R.id.registration_time_tv);
		registerIpTv = (TextView) findViewById(R.id.register_ip_tv);
		lastLoginTimeTv = (TextView) findViewById(R.id.last_login_time_tv);
		loginIpTv = (TextView) findViewById(R.id.login_ip_tv);
		promotionChannelsTv = (TextView) findViewById(R.id.promotion_channels_tv);
		channelIDTv = (TextView) findViewById(R.id.channel_ID_tv);
		sourceGameTv = (TextView) findViewById(R.id.source_game_tv);
		imeiTv = (TextView) findViewById(R.id.imei_tv);
		imsiTv = (TextView) findViewById(R.id.imsi_tv);
		userIdTv = (TextView) findViewById(R.id.user_id_tv);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);
		
		// The spinner and loading overlay start visible, and only setView(Constants.DETAIL) or setView(Constants.NODATA)
		// changes that. Nothing in onCreate calls setView, so the screen stays in the loading
		// state until it does.
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);
		loadView.setVisibility(View.VISIBLE);
		
		// Only the back icon gets a listener; onClick finishes the activity for it and ignores any
		// other id.
		backBtn.setOnClickListener(this);
	}
	
	// 16: loaded, 19: load failed, 17: loading
	private void setView(int id) {
		// DETAIL hides the spinner and overlay and shows the scroll content. NODATA keeps the
		// overlay but swaps the spinner for the message, and LOADING hides the message again. Ids
		// other than these three do nothing.
		switch (id) {
		case Constants.DETAIL:
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			contentSv.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA:
			contentSv.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.LOADING:
			contentSv.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Empty, like onError, so server replies have no effect on this screen.
	 */
	@Override
	public void onSuccess(int id, Object result) {
	}

	@Override
	public void onError(int id, int errorCode) {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			// Leaves through Utils.finish rather than the default back handling.
			Utils.finish(UserSingleDetailActivity.this);
			break;
		default:
			break;
		}
	}
	
	
	
	
}
