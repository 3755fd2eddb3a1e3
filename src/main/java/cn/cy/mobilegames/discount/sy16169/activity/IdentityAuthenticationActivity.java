/*
 * Collects a real name and an ID number, sends them to the server for identity verification, and
 * on success records the ID number in the session and closes. Both fields must be non-empty before
 * a progress dialog opens and MarketAPI.identityAuthentication is called with this activity as the
 * callback. onSuccess and onError close that dialog and report the outcome by toast.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.DialogUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 身份验证Activity
 */
public class IdentityAuthenticationActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView title; // 标题
	
	private ClearEditText nameEt;
	private ClearEditText idAccountEt;
	private Button nextBtn;
	
	private ImageView navLeftBtn;
	private ImageView navRightBtn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_identity_authentication);
		
		initView();
		
		initData();
	}

	private void initView() {
		navLeftBtn = (ImageView) findViewById(R.id.nav_left_btn);
		navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
		navRightBtn.setVisibility(View.GONE);
		
		title = (TextView) findViewById(R.id.title);
		
		nameEt = (ClearEditText) findViewById(R.id.name_et);
		idAccountEt = (ClearEditText) findViewById(R.id.id_account_et);
		nextBtn = (Button) findViewById(R.id.next_btn);
		
		navLeftBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
	}
	
	private void initData() {
		title.setText(R.string.identity_authentication);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(this);
			break;
		case R.id.next_btn:
			identityAuthentication();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only emptiness is checked; the format of the name and the ID number is left to the server.
	 */
	private void identityAuthentication() {
		if (TextUtils.isEmpty(nameEt.getText().toString())) {
			ToastUtil.showLongToast(IdentityAuthenticationActivity.this, R.string.notification_input_identity_authentication_name);
			return;
		}
		
		if (TextUtils.isEmpty(idAccountEt.getText().toString())) {
			ToastUtil.showLongToast(IdentityAuthenticationActivity.this, R.string.notification_input_identity_authentication_id);
			return;
		}
		
		// The dialog stays up until the response arrives, and both result handlers stop it for
		// this action.
		DialogUtil.startProgressDialog(IdentityAuthenticationActivity.this, "");
		MarketAPI.identityAuthentication(this, IdentityAuthenticationActivity.this, nameEt.getText().toString(), idAccountEt.getText().toString());
	}

	@Override
	public void onSuccess(int what, Object result) {
		switch(what) {
			case MarketAPI.ACTION_IDENTITY_AUTHENTICATION:
				if (result != null && (result instanceof InfoAndContent)) {
					InfoAndContent info = (InfoAndContent)result;
					// Status 1 is success; any other status shows the server message and leaves
					// the form open for another try.
					if (info.status == 1) {
						// The ID number is read from the field again at response time, so it
						// reflects what the field holds then, not necessarily what was sent.
						mSession.setIdNumber(idAccountEt.getText().toString());
						ToastUtil.showLongToast(IdentityAuthenticationActivity.this, info.msg);
						Utils.finish(IdentityAuthenticationActivity.this);
					} else {
						ToastUtil.showLongToast(IdentityAuthenticationActivity.this, info.msg);
					}
				} else {
					ToastUtil.showLongToast(IdentityAuthenticationActivity.this, R.string.notification_identity_authentication_failure);
				}
				
				// Stopped after the toast in every branch of the success path, including a null or
				// wrongly typed result.
				DialogUtil.stopProgressDialog();
				break;
		}
	}

	@Override
	public void onError(int what, int error) {
		switch(what) {
			case MarketAPI.ACTION_IDENTITY_AUTHENTICATION:
				DialogUtil.stopProgressDialog();
				ToastUtil.showLongToast(IdentityAuthenticationActivity.this, R.string.notification_identity_authentication_failure);
				break;
		}
	}
}
