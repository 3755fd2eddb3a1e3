/*
 * Shows the user's games through ApplicationGameAdapter, under a title bar that can switch into a
 * search field. isSearch records which mode is showing: showSearch and hideSearch swap the title
 * and search layouts, and both the back arrow and the system back key leave search mode before
 * they close the screen. The text watcher only shows or hides the clear button from the current
 * text. onCreate must run initView before initData, because initData sets the adapter on the list
 * that initView finds.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.ApplicationGameAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class MyGameActivity extends BaseActivity implements View.OnClickListener {

	private TextView navTitle;
	private TextView seachTv;
	private ImageView backBtn;
	private ApplicationGameAdapter adapter;
	private ListView applicationGameLv;
	private FrameLayout loadView;
	private ProgressBar mProgressBar;
	private TextView mNoData;
	private EditText searchEt;
	private ImageView searchClearBtn;
	private RelativeLayout searchEtLayout;
	private RelativeLayout searchImgLayout;
	private boolean isSearch = false;

	/**
	 * Clearing the text also fires the watcher, which hides the clear button; the explicit hide
	 * gives the same result.
	 */
	private void clearSearchWd() {
		searchEt.setText("");
		searchClearBtn.setVisibility(View.GONE);
	}

	/**
	 * The typed text is not cleared, so it is still there when search is opened again.
	 */
	private void hideSearch() {
		searchEtLayout.setVisibility(View.GONE);
		searchImgLayout.setVisibility(View.VISIBLE);
		navTitle.setVisibility(View.VISIBLE);
		searchEt.setVisibility(View.GONE);
		isSearch = false;
	}

	private void initData() {
		adapter = new ApplicationGameAdapter(this);
		applicationGameLv.setAdapter(adapter);
	}

	private void initView() {
		navTitle = (TextView) findViewById(R.id.title);
		navTitle.setText(Constants.MY_GAME);
		backBtn = (ImageView) findViewById(R.id.nav_left_btn);
		// The right button is hidden, and the select_all text takes its place as the control that
		// opens search.
		ImageView rightBtn = (ImageView) findViewById(R.id.nav_right_btn);
		rightBtn.setVisibility(View.GONE);
		seachTv = (TextView) findViewById(R.id.select_all);
		seachTv.setText(R.string.search_text);
		seachTv.setVisibility(View.VISIBLE);
		searchEt = (EditText) findViewById(R.id.search_et);
		// The watcher field is set when the object is built, which is before onCreate, so it is
		// never null here.
		searchEt.addTextChangedListener(watcher);
		searchClearBtn = (ImageView) findViewById(R.id.search_clear);
		searchEtLayout = (RelativeLayout) findViewById(R.id.search_et_layout);
		searchImgLayout = (RelativeLayout) findViewById(R.id.nav_right_view);
		searchImgLayout.setVisibility(View.VISIBLE);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		// The screen starts with the loading view and progress bar showing.
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);
		loadView.setVisibility(View.VISIBLE);
		applicationGameLv = (ListView) findViewById(R.id.application_game_lv);
		backBtn.setOnClickListener(this);
		searchClearBtn.setOnClickListener(this);
		seachTv.setOnClickListener(this);

	}

	/**
	 * While searching, the back key closes the search field instead of leaving the screen.
	 */
	@Override
	public void onBackPressed() {
		if (isSearch) {
			hideSearch();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			if (isSearch) {
				hideSearch();
			} else {
				Utils.finish(this);
			}
			break;
		case R.id.select_all:
			showSearch();
			break;
		case R.id.search_clear:
			clearSearchWd();
			break;
		default:
			break;
		}

	}

	/**
	 * The same three states as the other screens, except that DETAIL also hides the progress bar;
	 * unknown flags change nothing.
	 */
	private void setView(int flag) {
		switch (flag) {
		case Constants.DETAIL:
			applicationGameLv.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			break;
		case Constants.LOADING:
			applicationGameLv.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA:
			applicationGameLv.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * All three callbacks set the clear button from the text they are given. beforeTextChanged
	 * sees the old text and the other two see the new text, so the new text decides the final
	 * state. For example, deleting the last letter "a" first shows the button, then hides it.
	 */
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			if (!TextUtils.isEmpty(s.toString())) {
				searchClearBtn.setVisibility(View.VISIBLE);
			} else {
				searchClearBtn.setVisibility(View.GONE);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			textHide(s);

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			textHide(s);

		}

	};

	private void showSearch() {
		searchEtLayout.setVisibility(View.VISIBLE);
		searchImgLayout.setVisibility(View.GONE);
		navTitle.setVisibility(View.GONE);
		searchEt.setVisibility(View.VISIBLE);
		isSearch = true;
	}

	/**
	 * Shows the clear button for non-empty text and hides it for empty text.
	 */
	private void textHide(CharSequence s) {
		if (s.length() == 0) {
			searchClearBtn.setVisibility(View.GONE);
		} else {
			searchClearBtn.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_application_game);
		initView();
		initData();
	}

	@Override
	public void onSuccess(int flag, Object obj) {

	}

	@Override
	public void onError(int flag, int arg1) {

	}

}
