/*
 * Shows the details of one gift pack, identified by the appid extra, and lets a logged-in user
 * claim a card from it. onCreate issues the detail request and initView binds the views. The
 * result lands in onSuccess, which fills the fields through setGiftDetail and uses setView to
 * switch the screen between the loading, no-data and detail states. Claiming calls getGiftCard
 * when the session is logged in and otherwise opens the login flow; the returned card is handed to
 * Utils.ReceiveGift. Page timing is reported to MobclickAgent in onResume and onPause.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.umeng.analytics.MobclickAgent;

/**
 * 礼包内容页
 */
@SuppressLint("HandlerLeak")
public class GiftContentActivity extends BaseActivity {

	/**
	 * Set to this in onCreate before any request, since the request and listener code pass it as
	 * both the context and the callback.
	 */
	private GiftContentActivity activity;
	private TextView mNoData;
	private ProgressBar mProgressBar;
	// 容器
	private ImageView softLogo;
	private Button giftReceive;
	private FrameLayout loadView;
	private RelativeLayout detailView;

	private RatingBar ratingBar;
	private TextView navTitle;
	private ImageView backBtn;
	private ImageView navRightBtn;
	private LinearLayout centerView;

	// 礼包详情
	private TextView giftRemain;
	private TextView giftNum;
	private TextView giftName;
	private TextView giftExpiry;

	private TextView btn;
	private TextView giftContent;
	private TextView giftIllu;
	private TextView useIllus;
	private TextView gameIllus;
	private TextView tvReceiveDemand;

	/**
	 * Both are overwritten in onCreate by getStringExtra, which yields null when the extra is
	 * missing; title is null-checked in initView, while appid is sent as it is.
	 */
	private String appid = "";
	private String title = "";

	/**
	 * 绑定view
	 */
	private void initView() {

		detailView = (RelativeLayout) findViewById(R.id.detail_view);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mNoData = (TextView) findViewById(R.id.no_data);

		// Called as soon as the four state views are bound, because setView touches exactly those
		// views.
		setView(Constants.LOADING);
		navTitle = (TextView) findViewById(R.id.title);
		backBtn = (ImageView) findViewById(R.id.nav_left_btn);
		backBtn.setVisibility(View.VISIBLE);
		navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
		navRightBtn.setVisibility(View.GONE);
		giftReceive = (Button) findViewById(R.id.gift_receive_btn);
		centerView = (LinearLayout) findViewById(R.id.center_item);

		ratingBar = (RatingBar) findViewById(R.id.soft_rating_bar);
		softLogo = (ImageView) findViewById(R.id.soft_logo);
		btn = (TextView) findViewById(R.id.down_btn);
		giftRemain = (TextView) findViewById(R.id.bottom_center);
		giftNum = (TextView) findViewById(R.id.bottom_right);
		giftName = (TextView) findViewById(R.id.soft_name);
		giftExpiry = (TextView) findViewById(R.id.bottom_left);

		giftContent = (TextView) findViewById(R.id.center_left);

		giftIllu = (TextView) findViewById(R.id.gift_illustrate);
		useIllus = (TextView) findViewById(R.id.use_illustrate);
		gameIllus = (TextView) findViewById(R.id.game_illustrate);
		tvReceiveDemand = (TextView) findViewById(R.id.tv_receive_demand);
		btn.setVisibility(View.GONE);
		ratingBar.setVisibility(View.GONE);
		navTitle.setText(TextUtils.isEmpty(title) ? "" : title);
		mNoData.setText(Constants.NO_RELATE_GIFT);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		btn.setOnClickListener(onClick);
		backBtn.setOnClickListener(onClick);
		loadView.setOnClickListener(onClick);
		giftReceive.setOnClickListener(onClick);
	}

	/**
	 * 监听器
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.gift_receive_btn:
				// Without a logged-in session the login screen opens and no card request is sent.
				if (mSession.isLogin()) {
					// 领取礼包卡号
					MarketAPI.getGiftCard(activity, activity,
							mSession.getUserId(), appid);
				} else {
					MyHelp.showLogin(activity);
				}
				break;

			case R.id.nav_left_btn:
				Utils.finish(activity);
				break;
			// Tapping the loading container retries the detail request; the container keeps its
			// current state until the result arrives.
			case R.id.loading:
				// 获取Content
				MarketAPI.getGiftDetail(activity, activity,
						mSession.getUserId(), appid);
				break;
			// Unlike the loading case, this resets to the loading state before retrying.
			case R.id.no_data:
				// 获取Content
				setView(Constants.LOADING);
				MarketAPI.getGiftDetail(activity, activity,
						mSession.getUserId(), appid);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 添加数据
	 * 
	 * @param gift
	 */
	@SuppressWarnings("deprecation")
	private void setGiftDetail(GiftInfo gift) {
		// logo
		mLoaderUtil.setImageNetResourceCornor(softLogo, gift.logo,
				R.drawable.icon_default);
		giftName.setText(Utils.checkEmpty(gift.packname));
		// endtime is a string of seconds; it is parsed and multiplied by 1000 to get milliseconds,
		// so "86400" becomes 86400000. A non-numeric value makes Long.valueOf throw
		// NumberFormatException.
		giftExpiry.setText(Constants.GIFT_LIMIT
				+ Utils.formatDate(Long.valueOf(gift.endtime) * 1000));
		giftRemain.setText(Constants.GIFT_REMAINDER
				+ Utils.checkValue(gift.nums) + "");

		giftContent.setText(Utils.checkEmpty(gift.addressnum));
		centerView.setVisibility(View.VISIBLE);
		giftIllu.setText(Utils.checkEmpty(gift.packcontent));
		useIllus.setText(Utils.checkEmpty(gift.packuse));
		gameIllus.setText(Utils.checkEmpty(gift.briefsummary));
		tvReceiveDemand.setText(Utils.checkEmpty(gift.getChkname()));
	}

	/**
	 * 显示不同的视图
	 * 
	 * @param what
	 */
	private void setView(int what) {

		// LOADING and NODATA both show the loading container and hide the details, differing only
		// in showing the spinner or the message. DETAIL just swaps the two containers and leaves
		// the inner views as they were. Any other value changes nothing.
		switch (what) {
		case Constants.LOADING:
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			detailView.setVisibility(View.GONE);
			break;
		case Constants.NODATA:
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			detailView.setVisibility(View.GONE);
			break;
		case Constants.DETAIL:
			loadView.setVisibility(View.GONE);
			detailView.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = GiftContentActivity.this;
		setContentView(R.layout.activity_gift_content);
		// The detail request is sent before initView binds the views; the result handlers update
		// those views, so binding must be done by the time a result is delivered.
		Intent mIntent = getIntent();
		if (mIntent != null) {
			appid = mIntent.getStringExtra("appid");
			title = mIntent.getStringExtra("appname");
			MarketAPI.getGiftDetail(activity, activity, mSession.getUserId(),
					appid);
		}
		initView();
	}

	@Override
	public void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onSuccess(int what, Object result) {
		// The spinner is hidden on every result, for both the detail and the card actions.
		mProgressBar.setVisibility(View.GONE);
		switch (what) {
		case MarketAPI.ACTION_GET_GIFT_CARD:
			if (result != null && (result instanceof InfoAndContent)) {

				InfoAndContent infoAndContent = ((InfoAndContent) result);
				// The content is parsed before the status check, so a refused claim still attempts
				// the conversion.
				GiftInfo mGiftInfo = JsonMananger.jsonToBean(
						infoAndContent.content, GiftInfo.class);

				// Status 0 means the claim was refused; the server message is shown and no card is
				// delivered.
				if (infoAndContent.status == 0) {
					ToastUtil.showLongToast(activity,
							infoAndContent.msg);
					return;
				}
				if (mGiftInfo != null) {
					Utils.ReceiveGift(activity, mGiftInfo.card);
				} else {
					ToastUtil.showLongToast(activity,
							Constants.GIFT_RECEIVE_FAILURE);
				}
			} else {
				ToastUtil.showLongToast(activity,
						Constants.GIFT_RECEIVE_FAILURE);
			}
			break;
		case MarketAPI.ACTION_GET_GIFT_DETAIL:
			if (result != null && (result instanceof InfoAndContent)) {
				InfoAndContent info = (InfoAndContent) result;
				GiftInfo mGiftInfo = JsonMananger.jsonToBean(
						info.content, GiftInfo.class);
				// Content that does not convert to a GiftInfo counts as no data, the same as a
				// missing or wrongly typed result.
				if (mGiftInfo != null) {
					// 请求成功 展示数据
					setGiftDetail(mGiftInfo);
					setView(Constants.DETAIL);
				} else {
					setView(Constants.NODATA);
				}
			} else {
				setView(Constants.NODATA);
			}
			break;
		}
	}

	@Override
	public void onError(int what, int error) {
		// A failed detail request falls back to the no-data view, where tapping the loading
		// container retries; a failed claim only shows a toast.
		mProgressBar.setVisibility(View.GONE);
		switch (what) {
		case MarketAPI.ACTION_GET_GIFT_CARD:
			ToastUtil.showLongToast(activity,
					Constants.GIFT_RECEIVE_FAILURE);

			break;
		case MarketAPI.ACTION_GET_GIFT_DETAIL:
			setView(Constants.NODATA);
			break;
		}
	}
}
