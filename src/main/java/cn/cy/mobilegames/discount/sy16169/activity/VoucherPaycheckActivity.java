/*
 * Shows a voucher payout form with three ClearEditText fields: an account, the same account typed
 * again, and a value. One focus listener, shared by all three fields, checks a field each time it
 * loses focus and dispatches on the view id. An empty field shows a toast and shakes, and the
 * repeated account must equal the first one exactly. The right title text opens
 * ConsumeDetailsActivity, the back icon finishes the screen, and the network callbacks are empty.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class VoucherPaycheckActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * cosumeDetailsTv is the right-hand title text; clicking it opens the consume details screen.
	 */
	private TextView navTitle, cosumeDetailsTv;
	private ImageView backBtn;
	private ClearEditText paycheckAccount;
	private ClearEditText ensureAccount;
	private ClearEditText paycheckValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voucher_paycheck);
		initView();
	}

	private void initView() {
		navTitle = (TextView) findViewById(R.id.tv_title_center);
		navTitle.setText(Constants.VOUCHER_PAYCHECK);
		backBtn = (ImageView) findViewById(R.id.iv_back);
		backBtn.setVisibility(View.VISIBLE);
		cosumeDetailsTv = (TextView) findViewById(R.id.tv_title_right);
		cosumeDetailsTv.setText(R.string.user_cosume_details);
		cosumeDetailsTv.setVisibility(View.VISIBLE);
		paycheckAccount = (ClearEditText) findViewById(R.id.paycheck_account);
		ensureAccount = (ClearEditText) findViewById(R.id.ensure_account);
		paycheckValue = (ClearEditText) findViewById(R.id.paycheck_value);
		backBtn.setOnClickListener(this);
		cosumeDetailsTv.setOnClickListener(this);

		// All three fields share one listener, which tells them apart by view id. onFocus is a
		// field initializer, so it is already set when onCreate runs.
		paycheckAccount.setOnFocusChangeListener(onFocus);
		ensureAccount.setOnFocusChangeListener(onFocus);
		paycheckValue.setOnFocusChangeListener(onFocus);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			Utils.finish(VoucherPaycheckActivity.this);
			break;
		// Opens the consume details screen on top of this form without finishing it.
		case R.id.tv_title_right:
			Utils.toOtherClass(VoucherPaycheckActivity.this,
					ConsumeDetailsActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Empty, as is onError, so no request result reaches this form.
	 */
	@Override
	public void onSuccess(int id, Object result) {
	}

	@Override
	public void onError(int id, int errorCode) {
	}

	// validates each field when it loses focus
	private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Checks run only when focus leaves a field; gaining focus does nothing.
			if (!hasFocus) {
				int id = v.getId();
				switch (id) {
				case R.id.paycheck_account:
					// TextUtils.isEmpty treats only empty text as missing, so a field holding just
					// spaces passes.
					if (TextUtils.isEmpty(paycheckAccount.getText().toString())) {
						paycheckAccount.setShakeAnimation();
						ToastUtil.showLongToast(VoucherPaycheckActivity.this,
								getResources().getString(
										R.string.notification_input_paycheck_account));
						// return and break end the handler the same way, because nothing follows
						// the switch.
						return;
					}
					break;
				case R.id.ensure_account:
					if (TextUtils.isEmpty(ensureAccount.getText().toString())) {
						ToastUtil
								.showLongToast(
										VoucherPaycheckActivity.this,
										getResources()
												.getString(
														R.string.notification_input_repeat_paycheck_account));
						ensureAccount.setShakeAnimation();
						return;
					} else {
						// A case-sensitive String.equals, so "abc" and "abc " differ and trigger
						// the mismatch toast. The first field is read as it is at this moment, and
						// a later edit to it is not checked against this field until this field
						// loses focus again.
						if (!paycheckAccount
								.getText()
								.toString()
								.equals(ensureAccount.getText().toString())) {
							ToastUtil
									.showLongToast(
											VoucherPaycheckActivity.this,
											getResources()
													.getString(
															R.string.notification_input_repeat_paycheck_no_equals));
							ensureAccount.setShakeAnimation();
						}
					}
					break;
				case R.id.paycheck_value:
					// Only emptiness is checked; any non-empty text, such as "0", passes.
					if (TextUtils.isEmpty(paycheckValue.getText().toString())) {
						ToastUtil
								.showLongToast(
										VoucherPaycheckActivity.this,
										getResources()
												.getString(
														R.string.notification_input_repear_paycheck_value));
						paycheckValue.setShakeAnimation();
						return;
					}
					break;
				default:
					break;
				}
			}
		}
	};

}
