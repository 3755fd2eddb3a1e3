/*
 * Shows the user's integral points in a list. onCreate builds the views and calls
 * MarketAPI.getIntegral with this activity as the callback, and the result switches the screen
 * through setViewVisible. A failed or empty result shows the no-data text, which sends the request
 * again when tapped.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.MyIntegralAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BaseActivity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private ListView integralLv;
	private FrameLayout loadView;
	private ProgressBar mProgressBar;
	private TextView mNoData;
	private MyIntegralAdapter adapter;

	/**
	 * Only the back arrow and the no-data text get this activity as their click listener.
	 */
	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title_center);
		tvTitle.setText(Constants.MY_INTEGRAL);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setVisibility(View.VISIBLE);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		loadView = (FrameLayout) findViewById(R.id.loading);
		loadView.setVisibility(View.VISIBLE);
		mNoData = (TextView) findViewById(R.id.no_data);
		integralLv = (ListView) findViewById(R.id.integral_lv);
		ivBack.setOnClickListener(this);
		mNoData.setOnClickListener(this);

	}

	/**
	 * DETAIL only shows the list and hides loadView, without touching mNoData or mProgressBar; any
	 * other flag changes nothing.
	 */
	private void setViewVisible(int flag) {
		switch (flag) {
		case Constants.DETAIL:
			integralLv.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.GONE);
			break;

		case Constants.LOADING:
			integralLv.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA:
			integralLv.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
			break;

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.no_data:
			// Sends the same request again for the current session user, and the result arrives in
			// the callbacks below.
			MarketAPI.getIntegral(this, this, mSession.getUserId(), mSession.getUserName());
			break;
		case R.id.iv_back:
			Utils.finish(this);
			break;
		case R.id.nav_right_btn:
			Bundle bundle = new Bundle();
			bundle.putString("title", Constants.INTEGRAL_RULE);
			// Type 1 with the INTEGRAL_RULE title goes to the help screen.
			bundle.putInt("type", 1);
			Utils.toOtherClass(this, UserHelperActivity.class, bundle);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_integral);
		initView();
		// Called after initView because the callbacks switch views that initView looks up.
		MarketAPI.getIntegral(this, this, mSession.getUserId(), mSession.getUserName());

	}

	// 成功加载网络回调
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(int flag, Object data) {
		switch (flag) {
		case MarketAPI.ACTION_GET_INTEGRAL:
			if (data != null) {
				// Any non-null result other than the literal "bussiness_error" is cast to a list.
				if (!"bussiness_error".equals(data.toString())) {
					List<Object> integralTurn = (List<Object>) data;
					List<Object> integralTurnZh = new ArrayList<Object>();
					// The fixed values 1 and 0.01F come before the server items, so the adapter's
					// list is two entries longer than the server list. For example, four server
					// items become six entries.
					integralTurnZh.add(1);
					integralTurnZh.add(0.01F);
					integralTurnZh.addAll(integralTurn);
					adapter = new MyIntegralAdapter(this, integralTurnZh, mSession);
					integralLv.setAdapter(adapter);
					setViewVisible(Constants.DETAIL);
				} else {
					// A business error shows the no-data text, which can be tapped to retry, and,
					// unlike MyExperienceValueActivity, no toast.
					setViewVisible(Constants.NODATA);
				}
			} else {
				// data is null
				setViewVisible(Constants.NODATA);
				ToastUtil.showLongToast(this, R.string.check_net);
			}

		}
	}

	@Override
	public void onError(int flag, int arg1) {
		// Other flags are ignored, so only a failed integral request shows the no-data text and
		// the network toast.
		switch (flag) {
		case MarketAPI.ACTION_GET_INTEGRAL:
			setViewVisible(Constants.NODATA);
			ToastUtil.showLongToast(this, R.string.check_net);
			break;
		}

	}
}
