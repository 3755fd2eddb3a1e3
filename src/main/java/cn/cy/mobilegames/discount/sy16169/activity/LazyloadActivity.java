/*
 * Base for list screens that load data a page at a time through a footer at the end of the
 * ListView. Subclasses build the views and adapter, run each load in doLazyload, and report back
 * through setLoadResult or setNoMoreResult. Those calls advance a start/end index window and
 * decide whether the footer shows a spinner, shows a tap-to-retry message or is removed. A
 * load-over flag stops a second load from starting while one is pending.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.AppListAdapter;
import cn.cy.mobilegames.discount.sy16169.adapter.LazyLoadtAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

public abstract class LazyloadActivity extends BaseActivity implements
		AppListAdapter.LazyloadListener, View.OnClickListener {
	protected static final int DEFAULT_PAGE_SIZE = 20;
	private int mItemsPerPage;

	/**
	 * Inclusive index range of the next page to request, from 0 to 19 with the default page size.
	 */
	private int mStartIndex = 0;
	private int mEndIndex = getItemsPerPage() - 1;
	/**
	 * False while a load is in flight; either result method sets it back to true.
	 */
	private boolean mIsLoadOver = true;// 懒加载是否加载完成

	private ProgressBar mFooterLoading;
	private TextView mFooterNoData;
	protected ListView listView;
	protected FrameLayout footerView;
	private View createFooterView() {
		LayoutInflater inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		footerView = (FrameLayout) inflater.inflate(R.layout.loading,
				listView, false);
		footerView.setBackgroundResource(R.drawable.selector_press_gray);

		mFooterLoading = (ProgressBar) footerView.findViewById(R.id.progressbar);
		mFooterLoading.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
		mFooterLoading.setVisibility(View.VISIBLE);
		mFooterNoData = (TextView) footerView.findViewById(R.id.no_data);
		mFooterNoData.setOnClickListener(this);
		mFooterNoData.setVisibility(View.GONE);
		return footerView;
	}

	/**
	 * The footer is added before setAdapter, which older ListView versions require, and the false
	 * argument marks it unselectable.
	 */
	private void initListView() {
		LazyLoadtAdapter listAdapter = doInitListAdapter();
		listAdapter.setLazyloadListener(this);
		onBeforeListInit();
		listView.addFooterView(createFooterView(), null, false);
		listView.setAdapter(listAdapter);
	}

	public int getEndIndex() {
		return mEndIndex;
	}

	protected int getItemsPerPage() {
		return DEFAULT_PAGE_SIZE;
	}

	public int getStartIndex() {
		return mStartIndex;
	}

	protected int getTotalCount() {
		return 0;
	}

	public abstract LazyLoadtAdapter doInitListAdapter();

	public abstract boolean doInitView(Bundle savedInstanceState);

	protected void onBeforeListInit() {

	}

	public abstract void doLazyload();

	/**
	 * With the default total of 0 this is true for any non-negative start, so the first successful
	 * page removes the footer.
	 */
	@Override
	public boolean isEnd() {
		return mStartIndex >= getTotalCount();
	}

	@Override
	public boolean isLoadOver() {
		return mIsLoadOver;
	}

	@Override
	public void lazyload() {
		if (!mIsLoadOver) {
			return;
		}

		mIsLoadOver = false;
		doLazyload();
	}

	/**
	 * Tapping the no-data text retries: the spinner returns and the same page is requested again,
	 * because failed loads leave the indices alone.
	 */
	@Override
	public void onClick(View v) {
		mFooterLoading.setVisibility(View.VISIBLE);
		mFooterNoData.setVisibility(View.GONE);
		lazyload();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (doInitView(savedInstanceState)) {
			mItemsPerPage = getItemsPerPage();
			initListView();
		}
	}

	/**
	 * addFooterView wraps the adapter in a HeaderViewListAdapter, so the subclass adapter has to
	 * be unwrapped before it can be cleared.
	 */
	public void reset() {
		mStartIndex = 0;
		mEndIndex = getItemsPerPage() - 1;
		((LazyLoadtAdapter)((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).clearData();
	}

	public void setEndIndex(int endIndex) {
		mEndIndex = endIndex;
	}

	public void setItemPerPage(int itemsPerPage) {
		mItemsPerPage = itemsPerPage;
	}

	/**
	 * With data, the window moves forward one page, for example 0 to 19 becomes 20 to 39 at 20 per
	 * page. Without data, the footer switches to the retry text.
	 */
	public void setLoadResult(boolean haveData) {
		mIsLoadOver = true;
		if (haveData) {
			mStartIndex = mEndIndex + 1;
			mEndIndex += mItemsPerPage;
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}
		} else {
			mFooterLoading.setVisibility(View.GONE);
			mFooterNoData.setVisibility(View.VISIBLE);
		}
	}

	public void setNoMoreResult(boolean noMoreData) {
		mIsLoadOver = true;
		if (noMoreData) {
			listView.removeFooterView(footerView);
		} else {
			mStartIndex = mEndIndex + 1;
			mEndIndex += mItemsPerPage;
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}
		}
	}

}
