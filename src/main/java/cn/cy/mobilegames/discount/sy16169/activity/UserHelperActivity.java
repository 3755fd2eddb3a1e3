/*
 * Shows a help text fetched from the server in a WebView. onCreate reads the "title" and "type"
 * extras, binds the views with the spinner visible, and then calls MarketAPI.getRule with the
 * type. The reply comes back through onSuccess or onError under the ACTION_GET_RULE id. An
 * InfoAndContent reply with status 1 has its HTML loaded and shown, and a failed request switches
 * to the no-data state.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class UserHelperActivity extends BaseActivity implements View.OnClickListener {

	private String title ;
	/**
	 * Starts at 1 and is overwritten from the "type" extra, which also falls back to 1.
	 */
	private int type =1 ;
	private TextView tvTitle ,mNoData;
	private ImageView ivBack ;
	private FrameLayout loadView ;
	private WebView webview ;
	private ProgressBar mProgressBar ;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_helper);
		title = getIntent().getStringExtra("title");
		type = getIntent().getIntExtra("type", 1);
		initView();
		// The request starts only after initView, because both callbacks use the views it binds.
		MarketAPI.getRule(this, this, type);
	}
	
	private void initView(){
		tvTitle = (TextView) findViewById(R.id.tv_title_center);
		tvTitle.setText(title);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setVisibility(View.VISIBLE);
		
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);
		
		webview = (WebView) findViewById(R.id.web);
		
		ivBack.setOnClickListener(this);
	}
	
	// 16: loaded, 19: load failed, 17: loading
	private void setViewVisible(int id) {
		// DETAIL hides only the overlay and leaves the spinner's own visibility as it was; ids
		// other than the three cases change nothing.
		switch (id) {
		case Constants.DETAIL:
			loadView.setVisibility(View.GONE);
			 webview.setVisibility(View.VISIBLE);
			break;
		case Constants.NODATA:
			webview.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
			break;
		case Constants.LOADING:
			webview.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.iv_back:
				Utils.finish(this);
				break ;
		}
	}
	
	@Override
	public void onSuccess(int requestid, Object result) {
		switch (requestid) {
			// user help rule request
			case MarketAPI.ACTION_GET_RULE:
				if(result != null && result instanceof InfoAndContent){
					InfoAndContent info = (InfoAndContent) result ;
					// Any status other than 1 only shows a toast and leaves the loading state on
					// screen.
					if(info.status==1){
						String html = info.getContent();
						// Every "<img " gets an inline style so images shrink to the WebView
						// width: <img src="a.png"> becomes <img
						// style="max-width:100%;height:auto"src="a.png">.
						html = html.replace("<img ",
								"<img style=\"max-width:100%;height:auto\"");
						// With about:blank as base URL and no history URL, the HTML string is
						// shown directly as UTF-8 text/html.
						webview.loadDataWithBaseURL("about:blank", html,
								"text/html", "utf-8", null);
						setViewVisible(Constants.DETAIL);
					}else{
						ToastUtil.showLongToast(this, R.string.check_net);
					}
				}else{
					// A null reply or a reply of another type switches to no-data and shows the
					// network toast.
					setViewVisible(Constants.NODATA);
					ToastUtil.showLongToast(this, R.string.check_net);
				}
				break;
		}
	}


	@Override
	public void onError(int requestid, int errorCode) {
		// Only the rule request is handled here; other request ids are ignored.
		switch (requestid) {
			case MarketAPI.ACTION_GET_RULE:
				setViewVisible(Constants.NODATA);
				break;
		}
	}

}
