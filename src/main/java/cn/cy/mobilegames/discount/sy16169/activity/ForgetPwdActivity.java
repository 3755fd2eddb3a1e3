/*
 * Drives the first step of password recovery: the user enters a mobile number or an email address,
 * asks the server for a verification code, then submits both for checking. Clicks and focus
 * changes validate the account field locally. Requests go through MarketAPI with this activity as
 * the callback, and results come back through onSuccess or onError, keyed by the action constant.
 * A 60-second countdown blocks repeated code requests. When the server accepts the code, the
 * account, the code and the returned user name are handed to ResettingPwdActivity.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvTitle;
	
	private ClearEditText tel;
	private ClearEditText verificationCode;
	private TextView sendIdentifyingCodeBtn;
	
	private Button nextBtn;
	
	private ImageView ivBack;
	private ImageView navRightBtn;
	
	/**
	 * Snapshot of the account and code taken when the check request is sent; onSuccess forwards
	 * these values, not the live field contents, to the reset screen.
	 */
	private String telStr;
	private String verificationCodeStr;
	
	public static void start(Context context) {
		context.startActivity(new Intent(context, ForgetPwdActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);
		initView();
	}
	
	private void initView() {
		tvTitle = (TextView) this.findViewById(R.id.title);
		tvTitle.setText(Constants.FORGET_PWD);
		
		ivBack = (ImageView) this.findViewById(R.id.nav_left_btn);
		ivBack.setVisibility(View.VISIBLE);
		nextBtn = (Button) this.findViewById(R.id.next_btn);
		
		navRightBtn = (ImageView) this.findViewById(R.id.nav_right_btn);
		navRightBtn.setVisibility(View.GONE);
		
		tel = (ClearEditText) this.findViewById(R.id.tel);
		verificationCode = (ClearEditText) this.findViewById(R.id.verification_code);
		sendIdentifyingCodeBtn = (TextView) this.findViewById(R.id.send_identifying_code_btn);
		
		ivBack.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		sendIdentifyingCodeBtn.setOnClickListener(this);
		
		tel.setOnFocusChangeListener(onFocus);
		verificationCode.setOnFocusChangeListener(onFocus);
	}
	
	/**
	 * Validates a field when it loses focus, shaking it and showing a toast on bad input; it only
	 * warns and never blocks, because the real gate is the next button's check in onClick.
	 */
	private View.OnFocusChangeListener onFocus = new android.view.View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				switch (v.getId()) {
				case R.id.tel:
					if (TextUtils.isEmpty(tel.getText().toString())) {
						tel.setShakeAnimation();
						ToastUtil.showLongToast(ForgetPwdActivity.this, getResources().getString(R.string.notification_input_tel));
						return;
					}
					// An all-digit entry is treated as a phone number and checked with isMobileNO;
					// anything else must pass isEmail, so the field accepts either form.
					if (Utils.isInteger(tel.getText().toString())) {
						if(!Utils.isMobileNO(tel.getText().toString())) {
							tel.setShakeAnimation();
							ToastUtil.showLongToast(ForgetPwdActivity.this, R.string.notification_input_tel_or_emai_illegal);
						}
					} else {
						if (!Utils.isEmail(tel.getText().toString())) {
							tel.setShakeAnimation();
							ToastUtil.showLongToast(ForgetPwdActivity.this, R.string.notification_input_tel_or_emai_illegal);
						}
					}
					break;
				case R.id.verification_code:
					if (TextUtils.isEmpty(verificationCode.getText().toString())) {
						ToastUtil.showLongToast(ForgetPwdActivity.this, getResources().getString(R.string.notification_input_verification_code));
						verificationCode.setShakeAnimation();
					}
					break;
				default:
					break;
				}
			}
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(ForgetPwdActivity.this);
			break;
		case R.id.next_btn:
			// The same phone-or-email validation as the focus listener, but each failure returns,
			// so no request is sent until both fields pass.
			if (TextUtils.isEmpty(tel.getText().toString())) {
				ToastUtil.showLongToast(ForgetPwdActivity.this, getResources().getString(R.string.notification_input_tel));
				return;
			}
			if (Utils.isInteger(tel.getText().toString())) {
				if(!Utils.isMobileNO(tel.getText().toString())) {
					ToastUtil.showLongToast(ForgetPwdActivity.this, R.string.notification_input_tel_or_emai_illegal);
					return;
				}
			} else {
				if (!Utils.isEmail(tel.getText().toString())) {
					ToastUtil.showLongToast(ForgetPwdActivity.this, R.string.notification_input_tel_or_emai_illegal);
					return;
				}
			}
			if (TextUtils.isEmpty(verificationCode.getText().toString())) {
				ToastUtil.showLongToast(ForgetPwdActivity.this, getResources().getString(R.string.notification_input_verification_code));
				return;
			}
			telStr = tel.getText().toString();
			verificationCodeStr = verificationCode.getText().toString();
			// The result arrives in onSuccess or onError under ACTION_CHECK_IDENTIFYING_CODE.
			MarketAPI.checkIdentifyingCode(this, ForgetPwdActivity.this, telStr, verificationCodeStr);
			break;
		case R.id.send_identifying_code_btn:
			// Only emptiness is checked here, so a malformed number or address still triggers a
			// code request.
			if (TextUtils.isEmpty(tel.getText().toString())) {
				ToastUtil.showLongToast(ForgetPwdActivity.this, getResources().getString(R.string.notification_input_tel));
				return;
			}
			// The countdown starts before the request is made and keeps running whatever the
			// request's outcome.
			identifyingCodeTimer.start();
			MarketAPI.getIdentifyingCode(this, ForgetPwdActivity.this, tel.getText().toString(), Constants.KEY_IDENTIFYING_CODE_FORGET_PWD);
		default:
			break;
		}
	}

	/**
	 * Runs 60000 ms in 1000 ms steps; the send button stays disabled until onFinish restores its
	 * label.
	 */
	CountDownTimer identifyingCodeTimer = new CountDownTimer(60000, 1000) {
		
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates the remaining time: with 42500 ms left the label shows 42
			// followed by the localized second text, inside parentheses.
			sendIdentifyingCodeBtn.setText("(" + millisUntilFinished/1000 + getResources().getString(R.string.second) + ")");
			sendIdentifyingCodeBtn.setEnabled(false);
		}
		
		@Override
		public void onFinish() {
			sendIdentifyingCodeBtn.setEnabled(true);
			sendIdentifyingCodeBtn.setText(getResources().getString(R.string.send_identifying_code));
		}
	};
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks from touching the button after the activity is gone.
		identifyingCodeTimer.cancel();
	}
	
	@Override
	public void onSuccess(int what, Object result) {
		switch(what) {
			case MarketAPI.ACTION_GET_IDENTIFYING_CODE:
				// A null result, or one that is not an InfoAndContent, is reported as a send
				// failure.
				if (result !=null && (result instanceof InfoAndContent)) {
					InfoAndContent info = (InfoAndContent)result;
					ToastUtil.showLongToast(activity, info.getMsg());
				} else {
					ToastUtil.showLongToast(activity, Constants.ERROR_SEND_IDENTIFING_CODE);
				}
				break;
			case MarketAPI.ACTION_CHECK_IDENTIFYING_CODE:
				if (result != null && (result instanceof InfoAndContent)) {
					InfoAndContent info = (InfoAndContent)result;
					// Status 1 means the code was accepted; the user name is read from the
					// username field of the content JSON and passed along with the saved account
					// and code.
					if (info.status == 1) {
						Bundle bundle = new Bundle();
						bundle.putString("tel", telStr);
						bundle.putString("verificationCode", verificationCodeStr);
						bundle.putString("userName", JsonMananger.getObjectJson(info.getContent(), "username"));
						Utils.toOtherClass(ForgetPwdActivity.this, ResettingPwdActivity.class, bundle);
					} 
					// The server's info text is shown whether the code was accepted or rejected.
					ToastUtil.showLongToast(activity, info.getInfo());
				} else {
					ToastUtil.showLongToast(activity, Constants.ERROR_CHECK_IDENTIFYING_CODE);
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onError(int what, int error) {
		switch(what) {
			case MarketAPI.ACTION_GET_IDENTIFYING_CODE:
				ToastUtil.showLongToast(activity, Constants.ERROR_SEND_IDENTIFING_CODE);
				break;
			case MarketAPI.ACTION_CHECK_IDENTIFYING_CODE:
				ToastUtil.showLongToast(activity, Constants.ERROR_CHECK_IDENTIFYING_CODE);
				break;
		}
	}
}
