/*
 * Shows one paged list of games, apps or software, chosen by requestCode and fetched through
 * MarketAPI with this fragment as the listener. doInitView inflates the shared list layout once
 * and triggers lazyload. doLazyload sends the request for page requestNum, and onSuccess or
 * onError then update the adapter, the loading and no-data views and the page counter.
 * Pull-to-refresh resets requestNum to 1 and sets isRefresh, so the next successful result
 * replaces the adapter's rows instead of appending to them. requestCode must be set before loading
 * starts, because an unmatched code sends no request.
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
import cn.cy.mobilegames.discount.sy16169.adapter.AppListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductListFragment extends LazyloadListFragment
		implements ApiAsyncTask.ApiRequestListener, AdapterView.OnItemClickListener,
		android.view.View.OnClickListener {

	private FrameLayout mLoading;
	public ProgressBar mProgress;
	public TextView mNoData;

	private AppListAdapter mAdapter;

	private FragmentActivity activity;
	private ProductListFragment fragment;

	/**
	 * Selects which of the nine list requests doLazyload and refresh send; any other value makes
	 * both send nothing.
	 */
	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	/**
	 * Read only when the adapter is built in doInitListAdapter, so it must be set before that to
	 * take effect.
	 */
	public void setRank(boolean isRank) {
		this.isRank = isRank;
	}

	/**
	 * Page to fetch next; it starts at 1 and is advanced in onSuccess only after a non-empty page.
	 */
	public int requestNum = 1;
	public int requestCode;
	/**
	 * Stays 0 until the first non-empty response reports a positive totalpage, then keeps that
	 * value; refresh does not clear it.
	 */
	public int totalPage;
	public boolean isRank;


	/**
	 * Ignores zero or negative totals, so the previous value (500 by default) is kept.
	 */
	public void setTotalSize(int total) {
		if (total > 0)
			this.mTotalSize = total;
	}

	/**
	 * Estimated item count returned by getTotalCount; for example, 20 items on the first page with
	 * totalpage 5 set it to 100.
	 */
	public int mTotalSize = 500;

	@Override
	protected int getTotalCount() {
		return mTotalSize;
	}

	private SwipeRefreshLayout refreshLayout;

	/**
	 * The inflater argument is not used. The loading frame becomes the list's empty view, so it
	 * shows only while the adapter has no rows.
	 */
	private void initView(LayoutInflater inflater, View parentView) {
		listView = (ListView) parentView.findViewById(android.R.id.list);
		mLoading = (FrameLayout) parentView.findViewById(R.id.loading);

		mProgress = (ProgressBar) mLoading.findViewById(R.id.progressbar);

		mProgress.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
		mProgress.setVisibility(View.VISIBLE);
		mNoData = (TextView) mLoading.findViewById(R.id.no_data);
		mNoData.setText(Constants.NO_RELATE_APP);
		// Tapping the no-data text retries the load through onClick.
		mNoData.setOnClickListener(this);
		listView.setEmptyView(mLoading);
		listView.setOnItemClickListener(this);

		refreshLayout = (SwipeRefreshLayout) parentView
				.findViewById(R.id.refresh_layout);
		refreshLayout.setColorSchemeColors(getResources().getColor(
				R.color.base_color),
				getResources().getColor(R.color.app_theme_color));
		// Restarts from page 1 with the same request as doLazyload; the recommended-games case
		// passes the literal 1, which equals requestNum here.
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				requestNum = 1;
				switch (requestCode) {
				case MarketAPI.ACTION_GET_GAME_RECOM:
					MarketAPI.getGameRecom(activity, fragment, 1, mSession
							.getCateName());
					break;
				case MarketAPI.ACTION_GET_GAME_HOT:
					MarketAPI.getGameHot(activity, fragment, requestNum,
							mSession.getCateName());
					break;
				case MarketAPI.ACTION_GET_GAME_NEW:
					MarketAPI.getGameNew(activity, fragment, requestNum,
							mSession.getCateName());
					break;
				// App lists pass the cSgName category with type "1", and software lists pass
				// cSoftName with "2"; game lists take only cateName.
				case MarketAPI.ACTION_GET_APP_RECOM:
					MarketAPI.getAppRecom(activity, fragment, requestNum,
							mSession.getCSgName(), "1");
					break;
				case MarketAPI.ACTION_GET_APP_HOT:
					MarketAPI.getAppHot(activity, fragment, requestNum,
							mSession.getCSgName(), "1");
					break;
				case MarketAPI.ACTION_GET_APP_NEW:
					MarketAPI.getAppNew(activity, fragment, requestNum,
							mSession.getCSgName(), "1");
					break;
				case MarketAPI.ACTION_GET_SOFT_RECOM:
					MarketAPI.getSoftRecom(activity, fragment, requestNum,
							mSession.getCSoftName(), "2");
					break;
				case MarketAPI.ACTION_GET_SOFT_HOT:
					MarketAPI.getSoftHot(activity, fragment, requestNum,
							mSession.getCSoftName(), "2");
					break;
				case MarketAPI.ACTION_GET_SOFT_NEW:
					MarketAPI.getSoftNew(activity, fragment, requestNum,
							mSession.getCSoftName(), "2");
					break;
				default:
					break;
				}
			}
		});

	}

	@Override
	public AppListAdapter doInitListAdapter() {

		// Each row-map key is bound to the view id at the same index in the second array, for
		// example "title" to soft_name.
		mAdapter = new AppListAdapter(
				"others",
				getActivity(),
				listView,
				null,
				R.layout.soft_item_view,
				new String[] { "icon_url", "title", "download_count",
						"app_size", "brief_summary", "product_download",
						"discount", "discount_new" }, new int[] {
						R.id.soft_logo, R.id.soft_name, R.id.center_left,
						R.id.center_center, R.id.bottom_left,
						R.id.download_btn, R.id.tv_discount, R.id.tvDiscount });

		mAdapter.setProductList();
		if (isRank) {
			mAdapter.setRankList();
		}

		return mAdapter;
	}

	@SuppressLint("InflateParams")
	@Override
	public boolean doInitView(Bundle state) {

		// contentView is kept when the view is recreated, so inflation and listener wiring run
		// only once.
		if (contentView == null) {
			contentView = getActivity().getLayoutInflater().inflate(
					R.layout.common_list_view, null);
			initView(inflater, contentView);
		}
		// A reused view may still be attached to its previous container, and Android refuses to
		// add a view that already has a parent, so it is detached first.
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (null != parent) {
			parent.removeView(contentView);
		}

		lazyload();

		return true;
	}

	@Override
	public void doLazyload() {

		// Hides the retry text and shows the spinner before each page request.
		mNoData.setVisibility(View.GONE);
		mProgress.setVisibility(View.VISIBLE);

		switch (requestCode) {
		case MarketAPI.ACTION_GET_GAME_RECOM:
			MarketAPI.getGameRecom(activity, fragment, requestNum,
					mSession.getCateName());
			break;
		case MarketAPI.ACTION_GET_GAME_HOT:
			MarketAPI.getGameHot(activity, fragment, requestNum,
					mSession.getCateName());
			break;
		case MarketAPI.ACTION_GET_GAME_NEW:
			MarketAPI.getGameNew(activity, fragment, requestNum,
					mSession.getCateName());
			break;
		case MarketAPI.ACTION_GET_APP_RECOM:
			MarketAPI.getAppRecom(activity, fragment, requestNum,
					mSession.getCSgName(), "1");
			break;
		case MarketAPI.ACTION_GET_APP_HOT:
			MarketAPI.getAppHot(activity, fragment, requestNum,
					mSession.getCSgName(), "1");
			break;
		case MarketAPI.ACTION_GET_APP_NEW:
			MarketAPI.getAppNew(activity, fragment, requestNum,
					mSession.getCSgName(), "1");
			break;
		case MarketAPI.ACTION_GET_SOFT_RECOM:
			MarketAPI.getSoftRecom(activity, fragment, requestNum,
					mSession.getCSoftName(), "2");
			break;
		case MarketAPI.ACTION_GET_SOFT_HOT:
			MarketAPI.getSoftHot(activity, fragment, requestNum,
					mSession.getCSoftName(), "2");
			break;
		case MarketAPI.ACTION_GET_SOFT_NEW:
			MarketAPI.getSoftNew(activity, fragment, requestNum,
					mSession.getCSoftName(), "2");
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Click positions count list header views but adapter indices do not, so the header count
		// is subtracted; with one header, position 3 maps to item 2.
		if (mAdapter.getItem(position - listView.getHeaderViewsCount()) != null) {

			HashMap map = (HashMap) mAdapter.getItem(position
					- listView.getHeaderViewsCount());
			// The row map must hold a "p_id" entry, whose string form identifies the game to open.
			GameDetailsActivity.start(getActivity(), map.get("p_id").toString());
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Cached for the MarketAPI calls, which take the activity and this fragment as the
		// listener; both are set before the superclass's onCreate runs.
		activity = getActivity();
		fragment = this;
		super.onCreate(savedInstanceState);
	}

	/**
	 * True from a pull-to-refresh until the next onSuccess or onError, each of which clears it.
	 */
	private boolean isRefresh = false;

	@Override
	public void onClick(View v) {
		// Retries the current page; requestNum is unchanged, so the page that failed is requested
		// again.
		if (v.getId() == R.id.no_data) {
			mProgress.setVisibility(View.VISIBLE);
			mNoData.setVisibility(View.GONE);
			lazyload();
		}

	}

	@Override
	public void onError(int requestCode, int errorCode) {
		mProgress.setVisibility(View.GONE);
		mNoData.setVisibility(View.GONE);
		// 610: no more data
		if (errorCode == ApiAsyncTask.BUSSINESS_ERROR) {
			if (listView != null && footerView != null) {
				// On a business error the footer is removed and the no-data text stays hidden; any
				// other error shows that text as a retry target.
				listView.removeFooterView(footerView);
			}
		} else {
			mNoData.setVisibility(View.VISIBLE);
		}

		// Reports the failed load to the superclass, then stops the refresh spinner.
		setLoadResult(false);

		refreshLayout.setRefreshing(false);
		isRefresh = false;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(int requestCode, Object result) {
		mProgress.setVisibility(View.GONE);
		mNoData.setVisibility(View.GONE);

		switch (requestCode) {
		case MarketAPI.ACTION_GET_GAME_RECOM:
		case MarketAPI.ACTION_GET_GAME_HOT:
		case MarketAPI.ACTION_GET_GAME_NEW:
		case MarketAPI.ACTION_GET_APP_RECOM:
		case MarketAPI.ACTION_GET_APP_HOT:
		case MarketAPI.ACTION_GET_APP_NEW:
		case MarketAPI.ACTION_GET_SOFT_RECOM:
		case MarketAPI.ACTION_GET_SOFT_HOT:
		case MarketAPI.ACTION_GET_SOFT_NEW:
			// A result that is not a ListResult is handled like an empty page.
			if (result != null && result instanceof ListResult) {

				ListResult listResult = (ListResult) result;

				ArrayList<HashMap<String, Object>> list = ApiResponseFactory
						.parseAppList(getActivity(), result);
				if (list != null && list.size() > 0) {

					// After a refresh the adapter is reset and given the new page; otherwise the
					// page is appended.
					if(isRefresh){
						reset(mAdapter);
						mAdapter.setData(list);
					}else {
						mAdapter.addData(list);
					}
					// Estimates the total once, from the first page's size: 20 rows times 5 pages
					// gives 100.
					if (totalPage <= 0 && listResult.totalpage > 0) {
						totalPage = listResult.totalpage;
						setTotalSize(list.size() * totalPage);
					}
					// With totalPage 5, a successful page 5 moves requestNum to 6; a later
					// non-empty page then no longer advances the counter or calls setLoadResult.
					if (requestNum <= totalPage) {
						requestNum++;
						setLoadResult(true);
					}
				} else {
					// An empty first page shows the no-data text, while an empty later page still
					// reports success to the superclass.
					if (requestNum == 1) {
						mNoData.setVisibility(View.VISIBLE);
					} else {
						setLoadResult(true);
					}
				}

			} else {
				if (requestNum == 1) {
					mNoData.setVisibility(View.VISIBLE);
				} else {
					setLoadResult(true);
				}
			}
			break;
		default:
			break;
		}
		refreshLayout.setRefreshing(false);
		isRefresh = false;
	}

}
