/*
 * Runs a ListView that fills in one page at a time from an AppListAdapter that a subclass
 * supplies. The adapter calls the LazyloadListener methods. lazyload() lets only one doLazyload()
 * run at a time, and the subclass answers with setLoadResult or setNoMoreResult to reopen it.
 * Those calls move the inclusive start and end indices on, and they show either the footer spinner
 * or a retry text that calls lazyload() again. The footer goes away once the start index reaches
 * getTotalCount().
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.adapter.AppListAdapter;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

public abstract class LazyloadListFragment extends Fragment implements
		AppListAdapter.LazyloadListener,View.OnClickListener{
	private static final int ITEMS_PER_PAGE = 20;
	private int mItemsPerPage;
	/**
	 * The window is inclusive: 0..19 at first, then 20..39, and so on, moving by mItemsPerPage.
	 */
	private int mStartIndex = 0;
	private int mEndIndex = ITEMS_PER_PAGE - 1;
	/**
	 * Starts true so the first lazyload() runs; false while a request is in flight.
	 */
	private boolean mIsLoadOver = true;

	protected ListView listView;
	protected View contentView;
	protected FrameLayout footerView;
	private TextView mFooterNoData;
	private ProgressBar mFooterLoading;

	public LayoutInflater inflater;
	public ImageLoaderUtil imageLoader;
	public Session mSession;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		imageLoader = ImageLoaderUtil.getInstance(getActivity());
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		mSession=Session.get(getActivity());

		super.onCreate(savedInstanceState);
	}

	/**
	 * contentView is built once and reused. It is detached from any old parent before being
	 * returned, because Android cannot add a view that already has a parent.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (contentView == null) {
			// doInitView has to set listView and contentView, which are used right after it.
			if (doInitView(savedInstanceState)) {
				mItemsPerPage = getPageSize();
				initListView();
			}
		}
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (parent != null) {
			parent.removeView(contentView);
		}
		return contentView;
	}

	private void initListView() {
		AppListAdapter adapter=doInitListAdapter();
		adapter.setLazyloadListener(this);
		// Runs once the listener is set but before the footer and adapter are attached, so header
		// views an override adds are in place before setAdapter.
		onListReady();
		
		// Adding the footer first means the list wraps the adapter in a HeaderViewListAdapter,
		// which reset() relies on.
		listView.addFooterView(createFooterView(),null,false);
		listView.setAdapter(adapter);
	}

	private View createFooterView() {
		footerView = (FrameLayout) inflater.inflate(R.layout.loading, listView,
				false);
		footerView.setBackgroundResource(R.drawable.selector_press_gray);
		mFooterLoading = (ProgressBar) footerView.findViewById(R.id.progressbar);
		mFooterLoading.setIndeterminateDrawable(new LoadingDrawable(
				getActivity()));
		mFooterLoading.setVisibility(View.VISIBLE);
		mFooterNoData = (TextView) footerView.findViewById(R.id.no_data);
		mFooterNoData.setOnClickListener(this);
		mFooterNoData.setVisibility(View.GONE);
		return footerView;
	}

	/**
	 * 此方法在List初始化完毕时执行，一些设置可以在此执行
	 */
	protected void onListReady() {

	}

	public abstract boolean doInitView(Bundle savedInstanceState);

	public abstract AppListAdapter doInitListAdapter();

	@Override
	public boolean isLoadOver() {
		return mIsLoadOver;
	}

	@Override
	public void lazyload() {
		if (!mIsLoadOver)
			return;
		// Cleared before doLazyload(), so repeat calls return until a result method runs.
		mIsLoadOver = false;
		doLazyload();
	}

	public abstract void doLazyload();

	/**
	 * 获取页面容量大小
	 */
	protected int getPageSize() {
		return ITEMS_PER_PAGE;
	}

	/**
	 * 获取本次请求列表的起始下表
	 * 
	 * @return
	 */
	public int getStartIndex() {
		return mStartIndex;
	}

	/**
	 * 获取本次请求列表的末尾下标
	 * 
	 * @return
	 */
	public int getEndIndex() {
		return mEndIndex;
	}

	/**
	 * 子类覆盖此方法来判断是否加载完毕，默认true
	 * 
	 * @return
	 */
	@Override
	public boolean isEnd() {
		return mStartIndex >= getTotalCount();
	}

	/**
	 * 子类返回DataList的总体数目
	 * 
	 * @return
	 */
	protected int getTotalCount() {
		return 0;
	}

	/**
	 * For example, with a total of 35, the first success moves 0..19 to 20..39 and keeps the
	 * footer, and the second makes the start 40 and removes it. Failure keeps the window and shows
	 * the retry text.
	 */
	public void setLoadResult(boolean success) {
		mIsLoadOver = true;
		if (success) {
			mStartIndex = mEndIndex + 1;
			mEndIndex = mEndIndex + mItemsPerPage;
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

	/**
	 * true removes the footer and leaves the window; false advances it as a success does.
	 */
	public void setNoMoreResult(boolean remove){
		mIsLoadOver = true;
		if (remove) {
			listView.removeFooterView(footerView);
		} else {
			mStartIndex = mEndIndex + 1;
			mEndIndex = mEndIndex + mItemsPerPage;
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		mFooterLoading.setVisibility(View.VISIBLE);
		mFooterNoData.setVisibility(View.GONE);
		// Retry goes through the lazyload guard, so only one load runs at a time.
		lazyload();
	}
	
	/**
	 * Keeps the load flag and the footer as they are. The casts require a HeaderViewListAdapter
	 * that wraps an AppListAdapter.
	 */
	public void reset(){
		mStartIndex = 0;
		mEndIndex = ITEMS_PER_PAGE - 1;
		ListAdapter adapter=listView.getAdapter();
		adapter=((HeaderViewListAdapter)adapter).getWrappedAdapter();
		AppListAdapter tempAdapter=(AppListAdapter) adapter;
		tempAdapter.clearData();
	}
	/**
	 * 重置下标并清空指定adapter的数据
	 * @param adapter
	 */
	public void reset(AppListAdapter adapter){
		// Only the indices and the given adapter change; the list itself is not touched.
		mStartIndex = 0;
		mEndIndex = ITEMS_PER_PAGE - 1;
		adapter.clearData();
	}
}
