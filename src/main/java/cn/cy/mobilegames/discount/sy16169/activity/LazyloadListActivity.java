/*
 * Uses the same page-at-a-time loading scheme as LazyloadActivity, built on AppListAdapter. Its
 * index, page size, flag and footer fields are protected, so subclasses can read or adjust them
 * directly. Subclasses supply the view and adapter, load in doLazyload, and call setLoadResult or
 * setNoMoreResult when each load ends.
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
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

public abstract class LazyloadListActivity extends BaseActivity implements AppListAdapter.LazyloadListener, View.OnClickListener {

	protected static final int DEFAULT_PAGE_SIZE = 20;
	
	protected int startIndex = 0;
	/**
	 * Inclusive range of the next page, 0 to 19 at first.
	 */
	protected int endIndex = DEFAULT_PAGE_SIZE - 1;
	protected int itemsPerPage;
	
	/**
	 * Guards lazyload against overlapping requests; only the two result methods set it back to
	 * true.
	 */
	protected boolean loadOver = true;
	
	protected ProgressBar footerLoading;
	protected TextView footerNoData;
	
	protected ListView listView;
	protected FrameLayout footerView;
	
	private View createFooterView() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (FrameLayout) inflater.inflate(R.layout.loading, listView, false);
		footerView.setBackgroundResource(R.drawable.selector_press_gray);
		
		footerLoading = (ProgressBar) footerView.findViewById(R.id.progressbar);
		footerLoading.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
		footerLoading.setVisibility(View.VISIBLE);
		footerNoData = (TextView) footerView.findViewById(R.id.no_data);
		footerNoData.setOnClickListener(this);
		footerNoData.setVisibility(View.GONE);
		
		return footerView;
	}
	
	private void initListView() {
		AppListAdapter listAdapter = doInitListAdapter();
		listAdapter.setLazyloadListener(this);
		onBeforeListInit();
		// The footer is added before the adapter is set, and the false argument marks it
		// unselectable.
		listView.addFooterView(createFooterView(), null, false);
		listView.setAdapter(listAdapter);
	}
	
	public int getEndIndex() {
		return endIndex;
	}

	protected int getItemsPerPage() {
		return DEFAULT_PAGE_SIZE;
	}
	
	public int getStartIndex() {
		return startIndex;
	}
	
	protected int getTotalCount() {
		return 0;
	}
	
	public abstract AppListAdapter doInitListAdapter();
	
	public abstract boolean doInitView(Bundle savedInstanceState);
	
	protected void onBeforeListInit() {
		
	}
	
	public abstract void doLazyload();
	
	@Override
	public boolean isEnd() {
		// The default total is 0, so unless getTotalCount is overridden, every successful page
		// ends the list and drops the footer.
		return startIndex >= getTotalCount();
	}

	@Override
	public boolean isLoadOver() {
		return loadOver;
	}

	@Override
	public void lazyload() {
		if (!loadOver) {
			return;
		}
		
		loadOver = false;
		doLazyload();
	}

	@Override
	public void onClick(View v) {
		footerLoading.setVisibility(View.VISIBLE);
		footerNoData.setVisibility(View.GONE);
		
		lazyload();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (doInitView(savedInstanceState)) {
			itemsPerPage = getItemsPerPage();
			initListView();
		}
	}

	/**
	 * Restores the end index from DEFAULT_PAGE_SIZE rather than getItemsPerPage, then unwraps the
	 * footer's HeaderViewListAdapter to clear the AppListAdapter.
	 */
	public void reset() {
		startIndex = 0;
		endIndex = DEFAULT_PAGE_SIZE - 1;
		((AppListAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).clearData();
	}

	/**
	 * A failed or empty load keeps the indices, so a retry asks for the same page.
	 */
	public void setLoadResult(boolean haveData) {
		loadOver = true;
		if (haveData) {
			startIndex = endIndex + 1;
			endIndex += itemsPerPage;
			
			footerLoading.setVisibility(View.VISIBLE);
			footerNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}
		} else {
			footerLoading.setVisibility(View.GONE);
			footerNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passing true just removes the footer and leaves the indices alone. Passing false advances
	 * the window the way a successful page does, for example 20 to 39 becomes 40 to 59 at 20 per
	 * page.
	 */
	public void setNoMoreResult(boolean noMoreData) {
		loadOver = true;
		if (noMoreData) {
			listView.removeFooterView(footerView);
		} else {
			startIndex = endIndex + 1;
			endIndex += itemsPerPage;
			
			footerLoading.setVisibility(View.VISIBLE);
			footerNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}
		}
	}
	
}
