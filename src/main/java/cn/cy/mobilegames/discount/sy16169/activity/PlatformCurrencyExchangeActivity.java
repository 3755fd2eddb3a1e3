/*
 * Shows the platform-currency exchange form: a header with a back button and a consumption-details
 * link, the user's balance and avatar taken from the session, and two input fields for the amount
 * and the pay password. onCreate hides the soft keyboard, inflates the layout and then calls
 * initView, which must run after setContentView because every findViewById depends on that layout.
 * Input is checked only when a field loses focus, through the shared onFocus listener. Clicks on
 * the header and the forgotten-password link go to other screens through onClick.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class PlatformCurrencyExchangeActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView navTitle;
	private ImageView backBtn;
	private TextView cosumeDetailsTv;

	private ClearEditText exchangeMoney;
	private ClearEditText paycheckValue;
	private TextView forgetPayPwd;
	private TextView countTv;
	private ImageView headIv;

	private void initView() {

		navTitle = (TextView) findViewById(R.id.tv_title_center);
		navTitle.setText(Constants.PlATFORM_CURRENCY_EXCHANGE);

		backBtn = (ImageView) findViewById(R.id.iv_back);
		backBtn.setVisibility(View.VISIBLE);

		cosumeDetailsTv = (TextView) findViewById(R.id.select_all);
		cosumeDetailsTv.setText(R.string.user_cosume_details);
		cosumeDetailsTv.setVisibility(View.VISIBLE);

		exchangeMoney = (ClearEditText) findViewById(R.id.exchange_money);
		paycheckValue = (ClearEditText) findViewById(R.id.pay_pwd);
		forgetPayPwd = (TextView) findViewById(R.id.forget_pay_pwd);
		countTv = (TextView) findViewById(R.id.count_tv);
		headIv = (ImageView) findViewById(R.id.head_iv);

		// The balance text comes straight from the session as stored; it is not formatted or
		// refreshed here.
		countTv.setText(mSession.getMoney());

		// The avatar is loaded from the session's logo URL, with the default head drawable as the
		// placeholder.
		mSession.getImageLoaderUtil().setImageNetResourceCors(headIv,
				mSession.getUserLogo(), R.drawable.admin_page_default_head);

		backBtn.setOnClickListener(this);
		cosumeDetailsTv.setOnClickListener(this);
		forgetPayPwd.setOnClickListener(this);
		// Both fields share one listener, which tells them apart by view id.
		exchangeMoney.setOnFocusChangeListener(onFocus);
		paycheckValue.setOnFocusChangeListener(onFocus);

	}

	/**
	 * 输入框焦点改变监听器，处理输入框内容
	 */
	private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only the blur event is checked, so an empty field is flagged when the user leaves
			// it, not while typing. The field shakes and a long toast names the missing value.
			if (!hasFocus) {
				switch (v.getId()) {
				case R.id.exchange_money:
					if (TextUtils
							.isEmpty(exchangeMoney.getText().toString())) {
						exchangeMoney.setShakeAnimation();
						ToastUtil
								.showLongToast(
										PlatformCurrencyExchangeActivity.this,
										getResources()
												.getString(
														R.string.notification_input_exchange_money));
					}
					break;
				case R.id.pay_pwd:
					if (TextUtils.isEmpty(paycheckValue.getText().toString())) {
						ToastUtil
								.showLongToast(
										PlatformCurrencyExchangeActivity.this,
										getResources()
												.getString(
														R.string.notification_input_repeat_paycheck_account));
						paycheckValue.setShakeAnimation();
					}
					break;
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			Utils.finish(this);
			break;
		// A forgotten pay password sends the user to the user center screen.
		case R.id.forget_pay_pwd:
			Utils.toOtherClass(this, UserCenterActivity.class);
			break;
		case R.id.select_all:
			Utils.toOtherClass(this, ConsumeDetailsActivity.class);
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the screen opens, even though the layout contains
		// edit fields.
		getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_platform_currency_exchange);
		initView();
	}

	@Override
	public void onSuccess(int status, Object obj) {

	}

	@Override
	public void onError(int status, int errorTips) {

	}

}
