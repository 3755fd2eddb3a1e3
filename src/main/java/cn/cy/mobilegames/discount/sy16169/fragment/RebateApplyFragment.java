/*
 * Shows the session user's rebate orders as a paged list with pull-to-refresh. doInitView inflates
 * the shared list layout once, fixes the request code to the rebate list and triggers lazyload.
 * doLazyload then asks MarketAPI for page requestNum, with this fragment as the listener.
 * onSuccess decodes the page's JSON into RebateModel objects, turns them into row maps for the
 * adapter and advances the page counter. On the first page, errors and empty results show the
 * no-data text.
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
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.RebateAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.model.RebateModel;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RebateApplyFragment extends LazyloadFragment implements ApiAsyncTask.ApiRequestListener, AdapterView.OnItemClickListener,
		android.view.View.OnClickListener {

	private FrameLayout mLoading;
	private ProgressBar mProgress;
	private TextView mNoData;

	private RebateAdapter mAdapter;

	private FragmentActivity activity;
	private RebateApplyFragment fragment;

	/**
	 * Also sets the no-data message, so it may only be called after initView has assigned mNoData.
	 */
	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
		mNoData.setText(getResources().getString(R.string.no_application_for_rebate));

	}

	public void setRank(boolean isRank) {
		this.isRank = isRank;
	}

	/**
	 * Next page to fetch; refresh resets it to 1, and it advances only after a non-empty page.
	 */
	public int requestNum = 1;
	public int requestCode;
	public int totalPage;
	public boolean isRank;


	/**
	 * Keeps the previous total (500 by default) when given zero or less.
	 */
	public void setTotalSize(int total) {
		if (total > 0)
			this.mTotalSize = total;
	}

	public int mTotalSize = 500;

	@Override
	protected int getTotalCount() {
		return mTotalSize;
	}

	private SwipeRefreshLayout refreshLayout;

	private void initView(LayoutInflater inflater, View parentView) {
		listView = (ListView) parentView.findViewById(android.R.id.list);
		mLoading = (FrameLayout) parentView.findViewById(R.id.loading);
		mProgress = (ProgressBar) mLoading.findViewById(R.id.progressbar);
		mProgress.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
		mProgress.setVisibility(View.VISIBLE);
		mNoData = (TextView) mLoading.findViewById(R.id.no_data);

		mNoData.setOnClickListener(this);
		listView.setEmptyView(mLoading);
		listView.setOnItemClickListener(this);

		refreshLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.refresh_layout);
		refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.app_theme_color));
		// Refresh calls doLazyload directly; unlike the retry tap, it leaves the spinner and the
		// no-data text as they are.
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				requestNum = 1;
				doLazyload();
			}
		});

	}

	@Override
	public RebateAdapter doInitListAdapter() {
		// Row keys bind by index to view ids, for example "rebate_money" to tv_money.
		mAdapter = new RebateAdapter(getActivity(), listView, null, R.layout.item_rebate_listview,
				new String[] { "order_id", "order_date", "icon_url", "game_name", "rebate_money", "order_apply" },
				new int[] { R.id.tv_order_id, R.id.tv_date, R.id.iv_logo, R.id.tv_name, R.id.tv_money, R.id.tv_apply });

		return mAdapter;
	}

	@SuppressLint("InflateParams")
	@Override
	public boolean doInitView(Bundle state) {

		// Inflation and wiring happen once; the view is detached from any earlier parent before it
		// is reused.
		if (contentView == null) {
			contentView = getActivity().getLayoutInflater().inflate(R.layout.common_list_view, null);
			initView(inflater, contentView);
		}
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (null != parent) {
			parent.removeView(contentView);
		}
		// Set here before every load, so any earlier setRequestCode value is replaced.
		setRequestCode(MarketAPI.ACTION_REBATE_LIST);
		lazyload();

		return true;
	}

	@Override
	public void doLazyload() {

		switch (requestCode) {
		case MarketAPI.ACTION_REBATE_LIST:
			// Sends the session's user id with the "orderlist" type; other codes request nothing.
			MarketAPI.getRebateList(activity, fragment, mSession.getUserId(), requestNum, "orderlist");
			break;
		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Stored before the superclass's onCreate runs; the request in doLazyload passes both.
		activity = getActivity();
		fragment = this;
		super.onCreate(savedInstanceState);
	}

	private boolean isRefresh = false;

	@Override
	public void onClick(View v) {
		// Retries the same page, since requestNum is left unchanged.
		if (v.getId() == R.id.no_data) {
			mProgress.setVisibility(View.VISIBLE);
			mNoData.setVisibility(View.GONE);
			lazyload();
		}

	}

	@Override
	public void onError(int requestCode, int errorCode) {
		mProgress.setVisibility(View.GONE);

		// 610: no more data
		if (errorCode == ApiAsyncTask.BUSSINESS_ERROR) {
			// On a business error only the first page shows no-data, while later pages just lose
			// the footer; any other error always shows it.
			if (requestNum == 1) {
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
	@SuppressWarnings("unchecked")
	public void onSuccess(int requestCode, Object result) {
		mProgress.setVisibility(View.GONE);

		switch (requestCode) {
		case MarketAPI.ACTION_REBATE_LIST:
			if (result != null && result instanceof ListResult) {

				ListResult listResult = (ListResult) result;
				// The page's raw list is decoded into RebateModel objects before being turned into
				// row maps.
				List<RebateModel> list = JsonMananger.jsonToList(listResult.list, RebateModel.class);

				if (list != null && !list.isEmpty()) {
					ArrayList<HashMap<String, Object>> mlist = ApiResponseFactory.parseRebateList(list, getActivity());

					// Both branches append; on refresh the adapter is reset first, so the new page
					// replaces the old rows.
					if (isRefresh) {
						reset(mAdapter);
						mAdapter.addData(mlist);
					} else {
						mAdapter.addData(mlist);
					}
					// The total is estimated once from the first page: 10 rows times 3 pages gives
					// 30.
					if (totalPage <= 0 && listResult.totalpage > 0) {
						totalPage = listResult.totalpage;
						setTotalSize(mlist.size() * totalPage);
					}
					if (requestNum <= totalPage) {
						requestNum++;
						setLoadResult(true);
					}
				} else {
					// An empty or unparseable page ends loading with a failure result, and the
					// no-data text appears only on page 1.
					if (requestNum == 1) {
						mNoData.setVisibility(View.VISIBLE);
					}

					setLoadResult(false);
				}

			} else {
				if (requestNum == 1) {
					mNoData.setVisibility(View.VISIBLE);
				}
				setLoadResult(false);
			}

			break;
		default:
			break;
		}
		refreshLayout.setRefreshing(false);
		isRefresh = false;
	}
}
