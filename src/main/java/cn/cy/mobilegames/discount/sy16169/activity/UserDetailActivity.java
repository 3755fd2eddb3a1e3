/*
 * Shows a list screen backed by UserDetailAdapter, with a search bar that can take the place of
 * the nav title. onCreate binds the views, sets the adapter and switches straight to the list
 * state, and tapping any row opens UserSingleDetailActivity. The isSearch flag is shared by the
 * back icon and the system back key, so either one first closes an open search bar and leaves the
 * screen only when none is open. The clear button beside the search field is shown only while the
 * field holds text.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.UserDetailAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener{

	private TextView navTitle ,mNoData ;
	private ImageView backBtn ;
	private FrameLayout loadView ;
	private ProgressBar mProgressBar ;
	private TextView seachTv ;
	private EditText searchEt ;
	private RelativeLayout searchEtLayout,searchImgLayout ;
	private ListView userDetailLv ;
	private ImageView searchClearBtn;
	private UserDetailAdapter adapter ;
	/**
	 * True while the search bar is open; showSearch sets it, hideSearch clears it, and
	 * onBackPressed and the back icon read it.
	 */
	private boolean isSearch = false ;
	
	/**
	 * All three callbacks set the clear button from the text. beforeTextChanged sees the old text,
	 * so deleting the last character of "a" makes the button VISIBLE there, then GONE in
	 * onTextChanged and afterTextChanged, which see the empty text.
	 */
	private TextWatcher watcher =new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			textHide(s);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			textHide(s);
		}

		@Override
		public void afterTextChanged(Editable s) {
			String str = s.toString();
			if(!TextUtils.isEmpty(str)){
				searchClearBtn.setVisibility(View.VISIBLE);
			}else{
				searchClearBtn.setVisibility(View.GONE);
			}
		}
	};
	
	/**
	 * Shows the clear button for any text of nonzero length and hides it at length 0; s must not
	 * be null.
	 */
	private void textHide(CharSequence s){
		if(s.length() !=0){
			searchClearBtn.setVisibility(View.VISIBLE);
		}else{
			searchClearBtn.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promotion_channels);
		initView();
		initData() ;
	}

	private void initView(){
		navTitle = (TextView) findViewById(R.id.title);
		navTitle.setText(Constants.PROMOTION_CHANNELS);
		backBtn = (ImageView) findViewById(R.id.nav_left_btn);
		ImageView button = (ImageView) findViewById(R.id.nav_right_btn);
		// The right nav button is hidden; the search bar opens from the select_all text view
		// instead.
		button.setVisibility(View.GONE);
		
		seachTv = (TextView) findViewById(R.id.select_all);
		seachTv.setText(R.string.search_text);
		seachTv.setVisibility(View.VISIBLE);
		
		searchEt = (EditText) findViewById(R.id.search_et);
		// The watcher dereferences searchClearBtn, which is assigned only by the next lookup, so
		// the field's text must not change before then.
		searchEt.addTextChangedListener(watcher);
		
		searchClearBtn = (ImageView) findViewById(R.id.search_clear);
		searchEtLayout = (RelativeLayout) findViewById(R.id.search_et_layout);
		
		searchImgLayout = (RelativeLayout) findViewById(R.id.nav_right_view);
		searchImgLayout.setVisibility(View.VISIBLE);
		
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		// The loading overlay and spinner start visible. Only setView(Constants.DETAIL) or setView(Constants.NODATA) hides the
		// spinner.
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);
		loadView.setVisibility(View.VISIBLE);
		
		userDetailLv = (ListView) findViewById(R.id.promotion_channels_lv);
		
		// All three views share this activity as listener; onClick tells them apart by view id.
		backBtn.setOnClickListener(this);
		searchClearBtn.setOnClickListener(this);
		seachTv.setOnClickListener(this);
		
	}
	
	private void initData(){
		// The adapter gets only the context here. setView(Constants.DETAIL) follows at once, so
		// the loading overlay turned on in initView is already hidden when onCreate returns.
		adapter = new UserDetailAdapter(this);
		userDetailLv.setAdapter(adapter);
		setView(Constants.DETAIL);
		
		userDetailLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked position and id are not passed on, so every row opens the same
				// screen.
				Utils.toOtherClass(UserDetailActivity.this, UserSingleDetailActivity.class);
			}
		});
	}
	
	/**
	 * Both network callbacks are empty, so no request result changes this screen.
	 */
	@Override
	public void onSuccess(int id, Object result) {
	}

	@Override
	public void onError(int id, int errorCode) {
	}
	
	// 16: loaded, 19: load failed, 17: loading
	private void setView(int id) {
		// Ids other than the three cases fall to default and change nothing. DETAIL leaves mNoData
		// as it was, while LOADING hides it, so going from no-data back to loading clears the
		// message.
		switch (id) {
		case Constants.DETAIL:
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.GONE);
			userDetailLv.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA:
			userDetailLv.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.LOADING:
			userDetailLv.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// An open search bar is closed instead of leaving; a second press then runs the default
		// back handling.
		if(isSearch){
			hideSearch();
		}else{
			super.onBackPressed();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left_btn:
			// Mirrors onBackPressed, but leaves through Utils.finish instead of the default back
			// handling.
			if(isSearch){
				hideSearch();
			}else{
				Utils.finish(UserDetailActivity.this);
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
	
	private void showSearch() {
		searchEtLayout.setVisibility(View.VISIBLE);
		// The search icon layout and the title are hidden while the edit layout and field are
		// shown; hideSearch reverses these same four views.
		searchImgLayout.setVisibility(View.GONE);
		navTitle.setVisibility(View.GONE);
		searchEt.setVisibility(View.VISIBLE);
		isSearch = true ;
	}
	
	private void hideSearch() {
		searchEtLayout.setVisibility(View.GONE);
		searchImgLayout.setVisibility(View.VISIBLE);
		navTitle.setVisibility(View.VISIBLE);
		searchEt.setVisibility(View.GONE);
		isSearch = false ;
	}
	
	private void clearSearchWd(){
		// Setting empty text already fires the watcher, which hides the clear button; the next
		// line hides it again directly.
		searchEt.setText("");
		searchClearBtn.setVisibility(View.GONE);
	}
	
	
}
