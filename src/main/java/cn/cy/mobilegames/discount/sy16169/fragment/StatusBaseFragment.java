/*
 * Shows a paged, pull-to-refresh list of games from one of two server feeds, chosen through
 * setRequestCode. doInitView inflates the layout once and calls lazyload. doLazyload then sends
 * the request for page requestNum. onSuccess parses each ListResult into row maps, appends them to
 * the adapter from doInitListAdapter, advances requestNum and reports the outcome through
 * setLoadResult. A pull refresh returns to page 1 and sets isRefresh, so the next success clears
 * the adapter first. setRequestCode writes to mNoData, so it must be called after the view is
 * built.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.StatusBaseAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class StatusBaseFragment extends LazyloadFragment implements ApiAsyncTask.ApiRequestListener, AdapterView.OnItemClickListener,View.OnClickListener {

	private FragmentActivity activity; 
	private StatusBaseFragment fragment;
	private StatusBaseAdapter mAdapter;
	private TextView mNoData;
	private FrameLayout mLoading;
	private ProgressBar mProgress;
	private SwipeRefreshLayout refreshLayout;
	
	/**
	 * Until setRequestCode sets it, this stays 0; doLazyload ignores unknown codes, so no request
	 * is sent.
	 */
	public int requestCode;
	
	/**
	 * The next 1-based page to fetch; onSuccess raises it after each page it accepts, and refresh
	 * sets it back to 1.
	 */
	public int requestNum = 1;
	public int totalPage;
	public boolean isRank;
	/**
	 * Returned by getTotalCount; it stays at 500 until the first response gives a positive page
	 * count.
	 */
	public int mTotalSize = 500;
	
	private boolean isRefresh = false;

	private void initView(LayoutInflater inflater, View contentView) {
		listView = (ListView) contentView.findViewById(android.R.id.list);
		mLoading = (FrameLayout) contentView.findViewById(R.id.loading);
		mProgress = (ProgressBar) mLoading.findViewById(R.id.progressbar);
		mProgress.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
		mProgress.setVisibility(View.VISIBLE);
		mNoData = (TextView) mLoading.findViewById(R.id.no_data);
		mNoData.setOnClickListener(this);
		// While the adapter is empty, the list shows mLoading, which holds either the spinner or
		// the retry text.
		listView.setEmptyView(mLoading);
		listView.setOnItemClickListener(this);
		refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
		refreshLayout.setColorSchemeColors(
				getResources().getColor(R.color.app_theme_color),
				getResources().getColor(R.color.app_theme_color));
		// Refresh calls doLazyload directly for page 1; isRefresh makes the next onSuccess replace
		// the rows instead of appending to them.
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				requestNum = 1;
				doLazyload();
			}
		});
	}
	
	@SuppressLint("InflateParams")
	@Override
	public boolean doInitView(Bundle savedInstanceState) {
		// contentView, inflater and listView are inherited fields; the layout is inflated once and
		// reused when the view is recreated.
		if(null == contentView) {
			contentView = getActivity().getLayoutInflater().inflate(R.layout.common_list_view, null);
			initView(inflater, contentView);
		}
    	
		// Detaches a reused view from its old parent so it can be attached again without error.
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if(parent != null) {
			parent.removeView(contentView);
		}
		lazyload();
		return true;
	}
	
	@Override
	protected int getTotalCount() {
		return mTotalSize;
	}
	
	@Override
	public void doLazyload() {
		switch (requestCode) {
		case MarketAPI.ACTION_GET_GAME_OPEN:
			MarketAPI.getGameOpen(activity, fragment, requestNum);
			break;
		case MarketAPI.ACTION_GET_GAME_TEST:
			MarketAPI.getGameTest(activity, fragment, requestNum);
			break;
            default:
                break;
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Tapping the no-data text retries: it brings back the spinner and loads again from the
		// current requestNum.
		case R.id.no_data:
			mProgress.setVisibility(View.VISIBLE);
			mNoData.setVisibility(View.GONE);
			lazyload();
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The activity and self references are stored before super.onCreate, so they are already
		// set for anything the base class starts there.
		activity = getActivity();
		fragment = this;
		super.onCreate(savedInstanceState);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(int requestCode, Object data) {
		mProgress.setVisibility(View.GONE);
		if(requestCode == MarketAPI.ACTION_GET_GAME_OPEN || requestCode == MarketAPI.ACTION_GET_GAME_TEST) {
			if(null != data && data instanceof ListResult) {	
				ListResult result = (ListResult) data;		
				ArrayList<HashMap<String, Object>> listData = ApiResponseFactory.parseAppList(
			    		JsonMananger.jsonToList(result.list, SoftList.class), getActivity());

			    // A refresh clears the old rows before adding page 1; otherwise the new page is
			    // appended.
			    if (isRefresh) {
				    reset(mAdapter);
				    mAdapter.addData(listData);
			    } else {
			    	mAdapter.addData(listData);
			    }
			     
			    // totalPage is taken only from the first response with a positive totalpage, and
			    // the total is estimated from that page's size; for example, 10 rows × 5 pages
			    // gives 50, while an empty first page gives 0, which setTotalSize ignores.
			    if ((totalPage <= 0) && result.totalpage > 0) {
			    	totalPage = result.totalpage;
			    	setTotalSize(listData.size() * totalPage);
			    }
			    
			    // 当前页码未超过服务端总页码时继续分页
			    if (requestNum <= totalPage) {
					// With totalPage 3, pages 1 to 3 each raise requestNum and report more to
					// load, ending at 4; if totalPage stays 0, the counter never moves and
					// setLoadResult is not called.
					requestNum++;
			        setLoadResult(true);
			    }
			} else {
				// A missing or non-list payload shows the no-data message only on the first page;
				// later pages just stop loading.
				if(requestNum == 1){
					mNoData.setVisibility(View.VISIBLE);
				}
				setLoadResult(false);
			}
		}
		// The refresh spinner and flag are cleared for every response, including ones with other
		// request codes.
		refreshLayout.setRefreshing(false);
		isRefresh = false;
	}
	
	@Override
	public void onError(int requestCode, int errorCode) {
		mProgress.setVisibility(View.GONE);
		// A business error shows no-data only on page 1 and removes the footer; any other error
		// always shows the no-data text.
		if (errorCode == ApiAsyncTask.BUSSINESS_ERROR) {
			if(requestNum == 1){
				//第一页为0条数据时，提示没有数据
				mNoData.setVisibility(View.VISIBLE);
			}
			if (listView != null && footerView != null) {
				listView.removeFooterView(footerView);
			}
		} else {
			mNoData.setVisibility(View.VISIBLE);
		}
		setLoadResult(false);
		refreshLayout.setRefreshing(false);
		isRefresh = false;
    }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = null;
		// Positions count the list's header views, so headers are skipped and the position is
		// shifted before indexing the adapter.
		int headerCount = listView.getHeaderViewsCount();
		if (headerCount > 0) {
			if (position < headerCount) {
				return ;
			}
			
			item = mAdapter.getItem(position - headerCount);
		} else {
			item = mAdapter.getItem(position);
		}
		
		if (item != null && item instanceof HashMap<?, ?>) {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> app = (HashMap<String, Object>) item;
			// The row's app_id goes through Utils.checkEmpty before it is passed to the details
			// screen.
			String app_id = Utils.checkEmpty(app.get("app_id"));
            GameDetailsActivity.start(activity,app_id);
		}
	}
	
	@Override
	public StatusBaseAdapter doInitListAdapter() {
		// The keys and view ids pair up by index, for example "icon_url" fills R.id.soft_logo and
		// "app_id" fills R.id.down_btn; the adapter starts with null data.
		mAdapter = new StatusBaseAdapter(
				getActivity(), listView, null, R.layout.item_gift_listview,
				new String[] { "icon_url", "game_name", "address", "start_time", "test_type", "app_id" },
				new int[] { R.id.soft_logo, R.id.soft_name, R.id.center_left, R.id.bottom_left, R.id.center_center, R.id.down_btn });
		return mAdapter;
	}
	
	/**
	 * Sizes of zero or below are ignored, so the estimate from onSuccess can only replace the
	 * current total with a positive value.
	 */
	public void setTotalSize(int size) {
		if(size > 0) {
			this.mTotalSize = size;
		}
	}

	/**
	 * mNoData must already exist, so this is only valid after doInitView has built the view.
	 */
	public void setRequestCode(int mRequestCode) {
		requestCode = mRequestCode;
		switch(requestCode) {
		case MarketAPI.ACTION_GET_GAME_OPEN:
			mNoData.setText(Constants.NO_GAME_SERVICE);
			break;
		case MarketAPI.ACTION_GET_GAME_TEST:
			mNoData.setText(Constants.NO_GAME_TEST);
			break;
		default:
			break;
		}
	}

	public void setRank(boolean rank) {
		isRank = rank;
	}

}
