/*
 * Drives the profit exchange form, where the user picks a target (platform currency or voucher),
 * enters an amount and a pay password, and presses next. onCreate inflates the layout and then
 * calls initView. initView looks up the views, sets this activity as click listener and onFocus as
 * focus listener, and fills the game spinner. The two target buttons only toggle the
 * game-selection and amount-to-pay rows. The next button repeats the empty-field checks that
 * onFocus runs on blur, so a field that never received focus is still checked.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProfitExchangeActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView navTitle;
	private Button platformCurrencyBtn;
	private Button voucherBtn;

	private ClearEditText exchangeMoney;
	private ClearEditText paycheckPwd;
	private ImageView backBtn;
	private TextView cosumeDetailsTv;
	private Spinner spinner;
	private Button nextBtn;
	private TableRow sellectGameLl;
	private TableRow needToPayLl;

	private void initView() {
		navTitle = (TextView) findViewById(R.id.tv_title_center);
		navTitle.setText(Constants.PROFIT_EXCHANGE);

		backBtn = (ImageView) findViewById(R.id.iv_back);
		backBtn.setVisibility(View.VISIBLE);

		cosumeDetailsTv = (TextView) findViewById(R.id.select_all);
		cosumeDetailsTv.setText(R.string.user_cosume_details);
		cosumeDetailsTv.setVisibility(View.VISIBLE);

		platformCurrencyBtn = (Button) findViewById(R.id.platform_currency_btn);
		voucherBtn = (Button) findViewById(R.id.voucher_btn);

		// These two rows apply only to the voucher choice and are toggled together in onClick.
		sellectGameLl = (TableRow) findViewById(R.id.select_game_row);
		needToPayLl = (TableRow) findViewById(R.id.need_to_spend_row);

		exchangeMoney = (ClearEditText) findViewById(R.id.exchange_money);
		paycheckPwd = (ClearEditText) findViewById(R.id.paycheck_pwd);

		nextBtn = (Button) findViewById(R.id.next_btn);

		spinner = (Spinner) findViewById(R.id.spinner);

		backBtn.setOnClickListener(this);
		cosumeDetailsTv.setOnClickListener(this);
		platformCurrencyBtn.setOnClickListener(this);
		voucherBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		exchangeMoney.setOnFocusChangeListener(onFocus);
		paycheckPwd.setOnFocusChangeListener(onFocus);
		// The spinner list holds twenty entries, game0 through game19, built from the loop index.
		// The closed spinner uses the platform's simple item layout, while the open list uses the
		// app's own dropdown row.
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < 20; i++) {
			list.add("game" + i);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_item);
		spinner.setAdapter(adapter);

	}

	/**
	 * 输入框焦点改变监听器，处理输入框内容
	 */
	private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Checks run only when a field loses focus; an empty field shakes and a long toast
			// names what is missing.
			if (!hasFocus) {
				switch (v.getId()) {
				case R.id.exchange_money:
					if (TextUtils
							.isEmpty(exchangeMoney.getText().toString())) {
						exchangeMoney.setShakeAnimation();
						ToastUtil
								.showLongToast(
										ProfitExchangeActivity.this,
										getResources()
												.getString(
														R.string.notification_input_exchange_money));
					}
					break;
				case R.id.paycheck_pwd:
					if (TextUtils.isEmpty(paycheckPwd.getText().toString())) {
						ToastUtil
								.showLongToast(
										ProfitExchangeActivity.this,
										getResources()
												.getString(
														R.string.notification_input_pay_pay_pwd));
						paycheckPwd.setShakeAnimation();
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
		case R.id.select_all:
			Utils.toOtherClass(this, ConsumeDetailsActivity.class);
			break;
		// The platform-currency choice hides both voucher-only rows with GONE, so they take no
		// space; the voucher choice shows them again. Until one of the buttons is pressed, the
		// rows keep the state the layout gave them.
		case R.id.platform_currency_btn:
			sellectGameLl.setVisibility(View.GONE);
			needToPayLl.setVisibility(View.GONE);
			break;
		case R.id.voucher_btn:
			sellectGameLl.setVisibility(View.VISIBLE);
			needToPayLl.setVisibility(View.VISIBLE);
			break;
		case R.id.next_btn:
			// The amount is checked first and each failed check returns at once, so with both
			// fields empty only the amount message shows.
			if (TextUtils.isEmpty(exchangeMoney.getText().toString())) {
				ToastUtil.showLongToast(this, getResources().getString(
						R.string.notification_input_exchange_money));
				return;
			}
			if (TextUtils.isEmpty(paycheckPwd.getText().toString())) {
				ToastUtil.showLongToast(this, getResources().getString(
						R.string.notification_input_pay_pay_pwd));
				return;
			}

			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profit_exchange);
		initView();
	}

	@Override
	public void onSuccess(int status, Object obj) {

	}

	@Override
	public void onError(int status, int errorTips) {

	}

}
