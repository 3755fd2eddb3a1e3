/*
 * Lets the user choose how to pay `money` into the account `userName`, both taken from the
 * launching intent. The list shows the keys in dataArr, a tap moves the check mark, and Next sends
 * the chosen key to a MarketAPI pay check or opens CheckPayActivity. When a pay check is accepted,
 * its content goes to the Alipay helper or the HuiFuBao helper, whose results arrive through a
 * listener or through onActivityResult. On success the session balance is rewritten as a float
 * string and the user is sent to MainTabActivity.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.PayWayAdapter;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.pay.AliPayUtil;
import cn.cy.mobilegames.discount.sy16169.pay.HuiFuBaoUtils;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.Arrays;

public class PayWayActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvTitle;
	private ImageView ivBack;
	private ImageView navRightBtn;
	private ListView payWayLv;
	private Button nextBtn;
	/**
	 * Holds a single key, so checkPosition stays 0 and only the "alipay-kj" branch in onClick can
	 * be reached.
	 */
	private String[] dataArr = new String[] { "alipay-kj" };
	private PayWayAdapter adapter;
	/**
	 * Index into dataArr of the checked row; it starts at the first row.
	 */
	private int checkPosition = 0;
	private String userName;
	private String money;
	/**
	 * Created only when an accepted pay check is for a key other than "alipay-kj"; while it is
	 * null, onActivityResult ignores payment results.
	 */
	private HuiFuBaoUtils huiFuBaoUtils;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_way);
		initView();
		userName = getIntent().getStringExtra("userName");
		money = getIntent().getStringExtra("money");
		adapter = new PayWayAdapter(this, Arrays.asList(dataArr));
		payWayLv.setAdapter(adapter);

		payWayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the row that is already checked does nothing; otherwise the new row is
				// checked first and the old one cleared.
				if (checkPosition != position) {
					adapter.updataView(position, payWayLv, true);
					adapter.updataView(checkPosition, payWayLv, false);
					checkPosition = position;
				}
			}
		});
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setText(Constants.SELECT_PAY_WAY);
		ivBack = (ImageView) findViewById(R.id.nav_left_btn);
		ivBack.setVisibility(View.VISIBLE);
		navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
		navRightBtn.setVisibility(View.GONE);
		payWayLv = (ListView) findViewById(R.id.pay_way_lv);
		nextBtn = (Button) findViewById(R.id.next_btn);

		ivBack.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (huiFuBaoUtils != null) {
			int payState = huiFuBaoUtils.dealPayResult(requestCode, resultCode, data);
			// 50: 支付成功, 53: 支付处理中
			if (50 == payState) {
				// The balance only grows when the paid account is the logged-in user. Example:
				// session "10" plus money "20" is stored as "30.0"; for another account "10.0" is
				// written back.
				Float newMoney = Float.parseFloat(mSession.getMoney());
				if (mSession.getUserName().equals(userName)) {
					newMoney += Float.parseFloat(money);
				}
				mSession.setMoney(newMoney + "");
				ToastUtil.showLongToast(this, R.string.pay_success);
				Utils.toOtherClass(this, MainTabActivity.class);
			} else if (53 == payState) {
				ToastUtil.showLongToast(this, R.string.paying);
			}
		}
	}

	@Override
	public void onSuccess(int mapi, Object result) {
		switch (mapi) {
		case MarketAPI.ACTION_PAYCHECK:
			if (result != null && result instanceof InfoAndContent) {
				InfoAndContent info = (InfoAndContent) result;
				// Status 1 means the server accepted the payment; any other status shows the
				// server's msg.
				if (info.status == 1) {
					if (dataArr[checkPosition] == "alipay-kj") {
						AliPayUtil ali = new AliPayUtil();
						ali.pay(this, info.content);
						ali.setPayResult(new AliPayUtil.PayResultListener() {

							@Override
							public void payResult(String extras) {
								// AliPayUtil reports "success" or "cancel"; any other string is
								// treated as a failure.
								if ("success".equals(extras)) {
									Float newMoney = Float.parseFloat(mSession.getMoney());
									if (mSession.getUserName().equals(userName)) {
										newMoney += Float.parseFloat(money);
									}
									mSession.setMoney(newMoney + "");
									ToastUtil.showLongToast(PayWayActivity.this, R.string.pay_success);
									Utils.toOtherClass(PayWayActivity.this, MainTabActivity.class);
								} else if ("cancel".equals(extras)) {
									ToastUtil.showLongToast(PayWayActivity.this, R.string.pay_cancle);
								} else {
									ToastUtil.showLongToast(PayWayActivity.this, R.string.pay_faile);
								}
							}
						});
					} else {
						// HuiFuBao success and pending states are handled in onActivityResult
						// through dealPayResult; this listener only reports failure.
						huiFuBaoUtils = new HuiFuBaoUtils(this);
						huiFuBaoUtils.pay(info.content);
						huiFuBaoUtils.setPayListener(new HuiFuBaoUtils.PayListener() {

							@Override
							public void onSuccess() {

							}

							@Override
							public void onFailure() {
								ToastUtil.showLongToast(PayWayActivity.this, R.string.pay_faile);
							}

							@Override
							public void onCanle() {

							}
						});
					}
				} else {
					ToastUtil.showLongToast(this, info.msg);
				}
			} else {
				ToastUtil.showLongToast(this, R.string.pay_faile);
			}
			break;
		case MarketAPI.ACTION_PLATFORM_CURRENCY_PAYCHECK:
			if (result != null && result instanceof InfoAndContent) {
				InfoAndContent info = (InfoAndContent) result;
				if (info.status == 1) {
					// Paying with the platform balance subtracts from the logged-in user whichever
					// account is paid. Example: "50" minus money "20" is stored as "30.0".
					Float newMoney = Float.parseFloat(mSession.getMoney());
					newMoney -= Float.parseFloat(money);
					mSession.setMoney(newMoney + "");
					ToastUtil.showLongToast(this, R.string.pay_success);
					Utils.toOtherClass(this, MainTabActivity.class);
				} else {
					ToastUtil.showLongToast(this, info.msg);
				}
			} else {
				ToastUtil.showLongToast(this, R.string.pay_faile);
			}
			break;
		}
	}

	@Override
	public void onError(int mapi, int errorCode) {
		// Only ACTION_PAYCHECK errors show a message; a failed platform-balance request shows
		// nothing.
		switch (mapi) {
		case MarketAPI.ACTION_PAYCHECK:
			ToastUtil.showLongToast(this, R.string.pay_faile);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(this);
			break;
		case R.id.next_btn:
			if (dataArr[checkPosition].equals("daibi")) {
				// The key chosen in the list is passed as the payment method; the reply arrives in
				// onSuccess under ACTION_PLATFORM_CURRENCY_PAYCHECK.
				MarketAPI.platformCurrencyPaycheck(this, this, mSession.getUserId(), mSession.getUserName(), userName, money, "daibi");
			} else if (dataArr[checkPosition].equals("voucher")) {

			} else if (dataArr[checkPosition].equals("card")) {
				Bundle bundle = new Bundle();
				bundle.putString("userName", userName);
				bundle.putString("money", money);
				Utils.toOtherClass(this, CheckPayActivity.class, bundle);
			} else if (dataArr[checkPosition].equals("alipay-kj")) {
				// "alipay-kj" and "heepaywx" share one request and differ only in the method key;
				// onSuccess later chooses the Alipay or HuiFuBao helper by the checked key.
				MarketAPI.paycheck(this, this, mSession.getUserId(), mSession.getUserName(), userName, money, "alipay-kj");
			} else if (dataArr[checkPosition].equals("heepaywx")) {
				MarketAPI.paycheck(this, this, mSession.getUserId(), mSession.getUserName(), userName, money, "heepaywx");
			}
			break;
		}
	}

}
