/*
 * Runs a ListView that pages its data in on demand, and lets subclasses change the window through
 * setEndIndex, setItemPerPage and getPageSize. The adapter's LazyloadListener callbacks reach
 * lazyload(), which allows only one doLazyload() at a time. The subclass reports each outcome
 * through setLoadResult or setNoMoreResult, which reopen the gate, move startIndex and endIndex
 * on, and set the footer to a spinner or a retry text. The reset overloads rewind the window and
 * empty an adapter, and the no-argument one also reattaches the adapter to the list.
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
import cn.cy.mobilegames.discount.sy16169.adapter.LazyLoadtAdapter;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

public abstract class LazyloadFragment extends Fragment implements
		AppListAdapter.LazyloadListener,View.OnClickListener{
	/**
	 * 每次请求返回的数据个数，默认20
	 */
	protected static final int PAGE_SIZE = 20;
	/**
	 * 每页数据的个数
	 */
	private int mItemsPerPage;
	protected int startIndex = 0;
	/**
	 * getPageSize() is called while the object is constructed, so an override that returns a
	 * constant also sets the first window; for example, 10 gives 0..9.
	 */
	protected int endIndex = getPageSize() - 1;
	/**
	 * Gate for lazyload(): true means no request is running.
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
	 * The first call builds the view and keeps it in contentView. Later calls reuse it and only
	 * detach it from its previous parent, since Android refuses to add a view that already has a
	 * parent.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (contentView == null) {
			// listView is used by initListView and contentView is read just after, so doInitView
			// must assign both.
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
		LazyLoadtAdapter adapter=doInitListAdapter();
		adapter.setLazyloadListener(this);
		onListReady();
		
		// With a footer present, setAdapter wraps the adapter in a HeaderViewListAdapter, which
		// reset() unwraps. The false flag keeps the footer row unselectable.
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
	/**
	 * 初始化Fragment View
	 * @param savedInstanceState
	 * @return
	 */
	public abstract boolean doInitView(Bundle savedInstanceState);

	/**
	 * 初始化ListView适配器
	 * @return
	 */
	public abstract LazyLoadtAdapter doInitListAdapter();

	@Override
	public boolean isLoadOver() {
		return mIsLoadOver;
	}

	/**
	 * 上次加载结束后才开始新的延迟加载
	 */
	@Override
	public void lazyload() {
		// The flag drops before doLazyload() runs, so calls made during a load are ignored until
		// setLoadResult or setNoMoreResult raises it again.
		if (!mIsLoadOver)
			return;
		mIsLoadOver = false;
		doLazyload();
	}

	/**
	 * 延迟加载数据接口
	 */
	public abstract void doLazyload();

	/**
	 * 获取页面容量大小
	 */
	protected int getPageSize() {
		return PAGE_SIZE;
	}

	/**
	 * 获取本次请求列表的起始下表
	 * 
	 * @return
	 */
	public int getStartIndex() {
		return startIndex;
	}

	/**
	 * 获取本次请求列表的末尾下标
	 * 
	 * @return
	 */
	public int getEndIndex() {
		return endIndex;
	}
	
	/**
	 * 设置本次请求列表的末尾下标
	 * @param endIndex
	 */
	public void setEndIndex(int endIndex){
		// A successful page sets startIndex to this value plus one, so this moves where the next
		// request begins.
		this.endIndex=endIndex;
	}

	/**
	 * 子类覆盖此方法来判断是否加载完毕，默认true
	 * 
	 * @return
	 */
	@Override
	public boolean isEnd() {
		// getTotalCount() defaults to 0, so this is true after the first page unless a subclass
		// reports the real total.
		return startIndex >= getTotalCount();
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
	 * 设置每页数据个数
	 * @param mItemsPerPage
	 */
	public void setItemPerPage(int mItemsPerPage){
		// Only later advances use the new step; the current window keeps its bounds.
		this.mItemsPerPage = mItemsPerPage;
	}
	/**
	 * 设置加载结果，失败时在底部显示重试视图
	 * @param success
	 */
	public void setLoadResult(boolean success) {
		mIsLoadOver = true;
		if (success) {
			// Example with a step of 20: the window 0..19 becomes 20..39. With a total of 35 the
			// footer stays, and the next page's start of 40 removes it. On failure the window is
			// unchanged, so the retry repeats the same request.
			startIndex = endIndex + 1;
			endIndex = endIndex + mItemsPerPage;
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				listView.removeFooterView(footerView);
			}else{
				// More pages remain, so the footer stays in the list and shows the spinner but not
				// the retry text.
				mFooterLoading.setVisibility(View.VISIBLE);
				mFooterNoData.setVisibility(View.GONE);
			}
		} else {
			mFooterLoading.setVisibility(View.GONE);
			mFooterNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 没有更多数据时移除底部视图，否则进入下一页
	 * @param remove
	 */
	public void setNoMoreResult(boolean remove){
		mIsLoadOver = true;
		// true drops the footer without moving the window; false behaves like a successful
		// setLoadResult.
		if (remove) {
			listView.removeFooterView(footerView);
		} else {
			startIndex = endIndex + 1;
			endIndex = endIndex + mItemsPerPage;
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

	public void reset(){
		startIndex = 0;
		endIndex = getPageSize() - 1;
		ListAdapter adapter=listView.getAdapter();
		// The adapter is unwrapped only while a footer keeps it wrapped.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter=((HeaderViewListAdapter)adapter).getWrappedAdapter();
		}
		LazyLoadtAdapter tempAdapter=(LazyLoadtAdapter) adapter;
		tempAdapter.clearData();
		// Setting the adapter again makes the list rebuild its rows from the emptied data, and the
		// list wraps it again while the footer is attached.
		listView.setAdapter(tempAdapter);
	}
	/**
	 * 重置下标并清空指定adapter的数据
	 * @param adapter
	 */
	public void reset(LazyLoadtAdapter adapter){
		// Does not touch listView, so this works on any adapter the caller passes, attached or
		// not.
		startIndex = 0;
		endIndex = getPageSize() - 1;
		adapter.clearData();
	}

}
