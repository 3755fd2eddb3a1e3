/*
 * Shows a two-tab rebate screen (apply and record) in a ViewPager driven by an indicator bar,
 * along with a keyword gift search list and a gift category grid that share the same layout.
 * onCreate requests the category list, and onSuccess and onError route each network callback by
 * its tag, either filling the grid or appending a page of search results. setView picks which of
 * the pager, grid, loading panel or list is visible. doSearch resets the paging state and sends
 * page 1; after that, lazyload fetches later pages, and setLoadResult or setNoMoreResult moves the
 * index window forward and manages the list footer.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.QuestionsActivity;
import cn.cy.mobilegames.discount.sy16169.adapter.AppListAdapter;
import cn.cy.mobilegames.discount.sy16169.adapter.GiftBaseAdapter;
import cn.cy.mobilegames.discount.sy16169.adapter.GiftCateAdapter;
import cn.cy.mobilegames.discount.sy16169.model.GiftCate;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.jeremyfeinstein.slidingmenu.lib.indicator.FixedIndicatorView;
import com.jeremyfeinstein.slidingmenu.lib.indicator.IndicatorViewPager;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ColorBar;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ScrollBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the list adapter through setLazyloadListener, so isEnd, isLoadOver and lazyload
 * drive the fetching of further result pages.
 */
public class RebateFragment extends BaseFragment implements AppListAdapter.LazyloadListener {
	private Activity activity;
	private RebateFragment fragment;
	private View view;
	private View statusBar;
	private ViewPager viewPager;
	private FixedIndicatorView indicator;
	private IndicatorViewPager indicatorViewPager;
	private ClearEditText searchEt;
	private TextView searchBtn;
	private TextView selectTv;
	private ProgressBar mProgressBar;
	private TextView mFooterNoData;
	private TextView navTitle;
	private TextView mNoData;
	private ImageView backBtn;
	private ImageView rightBtn;
	protected FrameLayout footerView;
	protected FrameLayout loadingView;
	private ListView mList;
	private GridView gridView;
	private GiftBaseAdapter mAdapter;
	/**
	 * The same two instances are returned by getFragmentForPage for every request, in the same
	 * order as MyAdapter's tabNames.
	 */
	private Fragment[] fragments = { new RebateApplyFragment(),new RebateRecordFragment() };
	private static final int ITEMS_PER_PAGE = 20;
	private int mItemsPerPage = 0;
	private ProgressBar mFooterLoading;
	public int requestCode;
	/**
	 * One-based page number sent with each search; callbacks also use it to tell whether the first
	 * page failed or came back empty, and only then show mNoData.
	 */
	public int requestNum = 1;
	/**
	 * Stays 0 until a result page reports a positive totalpage; reset sets it back to 0 so the
	 * next first page can set it again.
	 */
	public int totalPage;
	/**
	 * Default total of 500 is replaced only by a positive size from setTotalSize or
	 * updateTotalSize.
	 */
	public int mTotalSize = 500;
	private int mStartIndex = 0;
	/**
	 * Index window of the current page; 0..19 matches one page of ITEMS_PER_PAGE = 20.
	 */
	private int mEndIndex = 19;
	/**
	 * True while no page request is pending; lazyload sets it false, and setLoadResult and
	 * setNoMoreResult set it back to true.
	 */
	private boolean mIsLoadOver = true;
	private RelativeLayout mNavLeftView;
	private RelativeLayout searchView;
	private String keyword = "";
	private ArrayList<HashMap<String, Object>> data;
	/**
	 * Set by doSearch after a request is sent and cleared by either callback, so a second search
	 * is refused until the first one answers.
	 */
	private boolean isSearch=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragment = this;
		activity = getActivity();
		// The category filter is reset to 0 before the categories load; grid clicks later change
		// it, and doLazyload sends it with every search.
		mSession.setLbType(0);
		// The answer arrives in onSuccess under ACTION_GET_GIFT_CATE.
		MarketAPI.getGiftCate(context, fragment);
	}

	@SuppressLint("InflateParams")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {

		// The inflated view is cached, so initView runs only once per fragment instance; on later
		// calls it must be detached from its old parent, because a view can have only one parent.
		if (view == null) {
			view = inflater.inflate(R.layout.activity_tabrank, null);
			initView(view);
		}

		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}

		return view;
	}

	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		/**
		 * Must stay the same length as fragments, because getCount is taken from this array while
		 * pages are looked up in the other.
		 */
		private String[] tabNames = { Constants.TAB_REBATE_APPLY, Constants.TAB_REBATE_RECORD };

		private LayoutInflater inflater;

		public MyAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
			inflater = LayoutInflater.from(activity);
		}

		@Override
		public int getCount() {
			return tabNames.length;
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			// A recycled tab view is reused and only its text is replaced.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.title_tab_rank, container, false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(tabNames[position]);
			return textView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			// Returns the stored instance, not a new fragment.
			Fragment newFragment = fragments[position];
			return newFragment;
		}

	}

	/**
	 * Builds the list footer: a spinner while more pages load, and a no_data text that goes
	 * through onClick and restarts the search when tapped after a failure.
	 */
	private View createFooterView() {
		FrameLayout footerLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.loading, mList, false);
		footerView = footerLayout;
		footerView.setBackgroundResource(R.drawable.selector_press_gray);
		mFooterLoading = (ProgressBar) footerView.findViewById(R.id.progressbar);
		mFooterLoading.setIndeterminateDrawable(new LoadingDrawable(activity));

		mFooterLoading.setVisibility(View.VISIBLE);

		mFooterNoData = (TextView) footerView.findViewById(R.id.no_data);
		mFooterNoData.setOnClickListener(onClick);
		mFooterNoData.setVisibility(View.GONE);

		return footerView;
	}

	private void doLazyload(String key) {
		// Sends the session user id, the current category, the keyword and requestNum; the result
		// comes back through onSuccess or onError with ACTION_GET_GIFT_SEARCH.
		MarketAPI.giftSearch(activity, fragment, mSession.getUserId(), mSession.getLbType(), key, requestNum);
	}

	/**
	 * Toggles between the category grid (tag 1) and the tab pager, swapping the arrow icon; if the
	 * grid is INVISIBLE, neither branch runs.
	 */
	private void doSelect() {
		if (gridView.getVisibility() == View.GONE) {
			selectTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_close, 0);
			setView(1);
		} else if (gridView.getVisibility() == View.VISIBLE) {
			selectTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_open, 0);
			setView(Constants.DETAIL);
		}

	}

	private void initListView(ListView list) {
		// Adapter
		mAdapter = new GiftBaseAdapter(activity, list, null, R.layout.soft_item_view,
				new String[] { "icon_url", "title", "address", "end_time", "gift_nums", "is_get" },
				new int[] { R.id.soft_logo, R.id.soft_name, R.id.center_left, R.id.bottom_left, R.id.bottom_center, R.id.down_btn });

		mAdapter.setLazyloadListener(this);

		// The footer is added before setAdapter, so the ListView wraps mAdapter in a
		// HeaderViewListAdapter, and reset depends on that cast; false makes the footer
		// unselectable.
		list.addFooterView(createFooterView(), null, false);
		list.setAdapter(mAdapter);
	}

	private void initView(View view) {
		statusBar = view.findViewById(R.id.status_bar);
		Utils.showHideStatusView(statusBar);
		mNavLeftView = (RelativeLayout) view.findViewById(R.id.nav_left_view);
		mNavLeftView.setVisibility(View.VISIBLE);
		gridView = (GridView) view.findViewById(R.id.gridview_select);

		viewPager = (ViewPager) view.findViewById(R.id.rank_viewPager);
		loadingView = (FrameLayout) view.findViewById(R.id.loading);
		mList = (ListView) view.findViewById(android.R.id.list);
		initListView(mList);
		// While the list has no rows, the ListView shows loadingView in its place.
		mList.setEmptyView(loadingView);

		mNoData = (TextView) view.findViewById(R.id.no_data);
		mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);

		selectTv = (TextView) view.findViewById(R.id.select_btn);
		selectTv.setText(Constants.ALL_CN);
		selectTv.setVisibility(View.GONE);
		selectTv.setOnClickListener(onClick);

		searchView = (RelativeLayout) view.findViewById(R.id.gift_search_view);

		backBtn = (ImageView) view.findViewById(R.id.nav_left_btn);
		backBtn.setImageResource(R.drawable.ic_open);
		backBtn.setVisibility(View.VISIBLE);
		rightBtn = (ImageView) view.findViewById(R.id.nav_right_btn);
		rightBtn.setImageResource(R.drawable.ic_help);
		indicator = (FixedIndicatorView) view.findViewById(R.id.nav_indicator);

		searchBtn = (TextView) view.findViewById(R.id.gift_search_btn);
		navTitle = (TextView) view.findViewById(R.id.title);
		searchEt = (ClearEditText) view.findViewById(R.id.gift_search_et);

		mNoData.setText(Constants.NO_SEARCH_RESULT);
		mNoData.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.no_search, 0, 0);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		indicator.setVisibility(View.VISIBLE);
		navTitle.setVisibility(View.GONE);
		navTitle.setText(Constants.GIFT_CENTER);
		// Clearing the search box returns the screen to the tab pager.
		searchEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length()==0){
					setView(Constants.DETAIL);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
		indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

		// Bottom underline bar in the base color, 6 thick and 180 wide, that follows the selected
		// tab.
		ColorBar slideBar = new ColorBar(getActivity(), getResources().getColor(R.color.base_color), 6, ScrollBar.Gravity.BOTTOM);
		slideBar.setWidth(180);
		indicatorViewPager.setIndicatorScrollBar(slideBar);

		// A limit of 3 is above the two pages, so both tab fragments stay alive when the user
		// switches tabs.
		viewPager.setOffscreenPageLimit(3);

		searchBtn.setOnClickListener(onClick);
		mNoData.setOnClickListener(onClick);
		rightBtn.setOnClickListener(onClick);
		backBtn.setOnClickListener(onClick);

	}

	/**
	 * A null parse result leaves the grid without an adapter; otherwise a tap stores the item's
	 * tid as the category for the next search and returns to the pager.
	 */
	private void setNavView(ListResult responseInfo) {
		List<GiftCate> navs = JsonMananger.jsonToList(responseInfo.list, GiftCate.class);
		if (navs != null) {
			gridView.setAdapter(new GiftCateAdapter(activity, mLoaderUtil, navs));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					GiftCate nav = (GiftCate) gridView.getItemAtPosition(position);
					// The first grid item is always labelled ALL_CN, whatever its typename.
					if (position == 0) {
						selectTv.setText(Constants.ALL_CN);
					} else {
						selectTv.setText(nav.typename);
					}
					mSession.setLbType(nav.tid);
					selectTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_open, 0);
					setView(Constants.DETAIL);
				}

			});
		}
	}

	/**
	 * Non-positive sizes are ignored so the previous total stays; for example, 0 pages times 20
	 * would otherwise make isEnd true right away.
	 */
	private void setTotalSize(int size) {
		if (size > 0) {
			mTotalSize = size;
		}
	}

	/**
	 * Tag 1 is the grid. LOADING and NODATA both show loadingView and differ only in whether its
	 * spinner or its no-data text is visible.
	 */
	private void setView(int tag) {
		switch (tag) {
			case 1:
				viewPager.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.GONE);
				mList.setVisibility(View.GONE);
				break;
			case Constants.DETAIL:
				viewPager.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
				loadingView.setVisibility(View.GONE);
				mList.setVisibility(View.GONE);

				break;
			case Constants.LOADING:
				viewPager.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
				mList.setVisibility(View.GONE);
				mNoData.setVisibility(View.GONE);
				mProgressBar.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.VISIBLE);

				break;
			case Constants.NODATA:
				viewPager.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				mProgressBar.setVisibility(View.GONE);
				mNoData.setVisibility(View.VISIBLE);
				mList.setVisibility(View.GONE);

				break;
			case Constants.LIST:
				viewPager.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
				loadingView.setVisibility(View.GONE);
				mList.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}

	}

	public int getEndIndex() {
		return mEndIndex;
	}

	public int getStartIndex() {
		return mStartIndex;
	}

	@Override
	public boolean isEnd() {
		// For example, a total of 60 with a page size of 20 becomes true once the third successful
		// page moves mStartIndex to 60.
		return mStartIndex >= getTotalSize();
	}

	@Override
	public boolean isLoadOver() {
		return mIsLoadOver;
	}

	@Override
	public void lazyload() {
		// Drops calls while a page request is still pending, so the adapter cannot send the same
		// page twice.
		if (!mIsLoadOver) {
			return;
		}
		mIsLoadOver = false;
		doLazyload(keyword);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Any error clears the busy flag and hides the spinner; a failed search shows the no-data view
	 * only on page 1, and the footer switches to its tap-to-retry text.
	 */
	@Override
	public void onError(int tag, int errorCode) {
		isSearch=false;
		mProgressBar.setVisibility(View.GONE);
		if (tag == MarketAPI.ACTION_GET_GIFT_SEARCH) {
			if (requestNum == 1) {
				mNoData.setVisibility(View.VISIBLE);
			}
			setLoadResult(false);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Both branches first clear the busy flag so a new search can start.
	 */
	@Override
	public void onSuccess(int tag, Object obj) {
		isSearch = false;
		mProgressBar.setVisibility(View.GONE);
		switch (tag) {
			case MarketAPI.ACTION_GET_GIFT_CATE:
				if (obj != null && obj instanceof ListResult) {
					setNavView((ListResult) obj);
				} else {
					ToastUtil.showLongToast(activity, Constants.NO_DATA);
				}
				break;
			case MarketAPI.ACTION_GET_GIFT_SEARCH:
				if (obj != null && obj instanceof ListResult) {
					ListResult responseInfo = (ListResult) obj;
					List<GiftInfo> lists = JsonMananger.jsonToList(responseInfo.list, GiftInfo.class);
					data = ApiResponseFactory.parseGiftList(lists, activity);
					if (data != null && data.size() > 0) {
						mAdapter.addData(data);
						// Only the first page that reports totalpage sets the totals. Example: 15
						// items with totalpage 3 gives a total of 45 and a page size of 15, with
						// the end index set to 14; setLoadResult then moves the window to 15..29.
						if (totalPage <= 0 && responseInfo.totalpage > 0) {
							totalPage = responseInfo.totalpage;
							setTotalSize(data.size() * totalPage);
							if (data.size() < ITEMS_PER_PAGE) {
								mItemsPerPage = data.size();
								setEndIndex(mItemsPerPage - 1);
								setItemPerPage(mItemsPerPage);
							}
						}
						// Example with 20 items and 3 pages: pages 1 to 3 move mStartIndex to 20,
						// 40 and 60, and at 60 isEnd is true and the footer is removed.
						// setLoadResult runs only while requestNum <= totalPage.
						if (requestNum <= totalPage) {
							requestNum += 1;
							setLoadResult(true);
						}
					} else {
						// An empty page always removes the footer; only an empty first page also
						// shows the no-data view.
						if (requestNum == 1) {
							mNoData.setVisibility(View.VISIBLE);
							setNoMoreResult(true);
						}else {
							setNoMoreResult(true);
						}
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
	}

	/**
	 * Restores the paging defaults for a new search, puts back a footer removed earlier by isEnd
	 * or setNoMoreResult, and clears the existing rows through the adapter wrapped by the
	 * ListView.
	 */
	public void reset() {
		requestNum = 1;
		totalPage = 0;
		mStartIndex = 0;
		mEndIndex = 19;
		mItemsPerPage = 0;
		if (mList.getFooterViewsCount() == 0) {
			mList.addFooterView(footerView, null, false);
		}
		mFooterLoading.setVisibility(View.VISIBLE);
		mFooterNoData.setVisibility(View.GONE);
		mAdapter = (GiftBaseAdapter) ((HeaderViewListAdapter) mList.getAdapter()).getWrappedAdapter();
		mAdapter.clearData();
	}

	public void setCurrentTab(int position) {
		indicatorViewPager.setCurrentItem(position, true);
	}

	public void setEndIndex(int index) {
		mEndIndex = index;
	}

	public void setItemPerPage(int num) {
		mItemsPerPage = num;
	}

	/**
	 * On success the window moves forward by one page size and the footer is removed once isEnd
	 * holds; on failure the spinner is replaced by the tappable no-data text.
	 */
	public void setLoadResult(boolean isSuccess) {
		mIsLoadOver = true;
		if (isSuccess) {
			mStartIndex = mEndIndex + 1;
			mEndIndex = mEndIndex + getPageSize();
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				mList.removeFooterView(footerView);
			}
		} else {
			mFooterLoading.setVisibility(View.GONE);
			mFooterNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * true removes the footer at once; false moves the window forward exactly as a successful load
	 * does.
	 */
	public void setNoMoreResult(boolean isGone) {
		mIsLoadOver = true;
		if (isGone) {
			mList.removeFooterView(footerView);
		} else {
			mStartIndex = mEndIndex + 1;
			mEndIndex = mEndIndex + getPageSize();
			mFooterLoading.setVisibility(View.VISIBLE);
			mFooterNoData.setVisibility(View.GONE);
			if (isEnd()) {
				mList.removeFooterView(footerView);
			}
		}
	}

	/**
	 * One listener shared by the search button, both no_data views, the category toggle and the
	 * two nav buttons, dispatched by view id.
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.gift_search_btn:
					doSearch();
					break;
				// Tapping either the main or the footer no-data view shows the loading panel and
				// searches again with the current text.
				case R.id.no_data:
					setView(Constants.LOADING);
					doSearch();
					break;
				case R.id.select_btn:
					doSelect();
					break;
				case R.id.nav_right_btn:
					Utils.toOtherClass(activity, QuestionsActivity.class);
					break;
				case R.id.nav_left_btn:
					((MainTabActivity) activity).toggleMenu();
					break;
				default:
					break;
			}
		}

	};
	public void changeView(boolean attach) {

	}
	protected int getTotalSize() {
		return mTotalSize;
	}

	protected int getPageSize() {
		// Zero means no short first page was seen, so the default of 20 applies; otherwise it is
		// the size of that short page.
		return mItemsPerPage <= 0 ? ITEMS_PER_PAGE : mItemsPerPage;
	}

	/**
	 * Refuses to run while a search is pending. Otherwise reset runs before the keyword is read,
	 * so old rows are cleared even when an empty keyword only shows a toast and sends no request.
	 */
	protected void doSearch() {
		if (isSearch) {
			ToastUtil.showLongToast(activity,Constants.TOAST_BUSY_SEARCH);
			return;
		}
		reset();
		keyword = searchEt.getText().toString().trim();
		if (keyword != null && keyword.length() > 0) {
			setView(Constants.LOADING);
			doLazyload(keyword);
			Utils.HideOrToggleSoftInput(activity);
			// Only a request that was actually sent blocks further searches until its callback
			isSearch=true;
		} else {
			ToastUtil.showLongToast(activity, R.string.please_enter_keyword);
		}
	}

	/**
	 * Works the same way as setTotalSize: values of 0 or below leave the current total in place.
	 */
	protected void updateTotalSize(int size) {
		if (size > 0) {
			mTotalSize = size;
		}
	}
}
