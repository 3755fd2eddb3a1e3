/*
 * Builds a three-tab game screen: a ViewPager with a fixed tab indicator shows two
 * MobileGameFragment pages (built with 0 and 1) and one WebGameFragment, under a top bar with
 * message, search and avatar buttons. onCreate sets the session's category name and requests app
 * categories with this fragment as the listener. onSuccess and onError only show a toast when that
 * request brings back no list. onCreateView inflates the layout once and reuses it, and onResume
 * refreshes the avatar from the login state. setCurrentTab uses indicatorViewPager, so initView
 * must have run first.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.SystemMsgActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MobileGameFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.WebGameFragment;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.jeremyfeinstein.slidingmenu.lib.indicator.FixedIndicatorView;
import com.jeremyfeinstein.slidingmenu.lib.indicator.IndicatorViewPager;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ColorBar;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ScrollBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.Observable;
import java.util.Observer;

public class SoftFragment extends BaseFragment implements Observer {

	private Activity activity;
	private SoftFragment fragment;
	private View view;
	private QMUIRadiusImageView ivUserAvatar;

	private ImageView ivMsg;
	private ImageView ivSearch;

	private ViewPager viewPager;
	private FixedIndicatorView indicator;
	private IndicatorViewPager indicatorViewPager;

	private TextView navTitle;
	private ImageView navRightBtn;
	private RelativeLayout navLeftView;
	private RelativeLayout navRightView;

	private GridView gridView;

	/**
	 * The three page fragments are created with this fragment and held for its lifetime; MyAdapter
	 * returns them by position, so their order must match tabNames (index 0 pairs with the choice
	 * tab, 2 with the page tour tab).
	 */
	private Fragment[] fragments = {
			new MobileGameFragment(0),new MobileGameFragment(1),new WebGameFragment()
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		fragment = this;

		// The same literal is written again in onDestroy, so the shared session holds this
		// category name both when the screen starts and after it is destroyed.
		mSession.setCSoftName("quanbu");
		// The result comes back through onSuccess or onError with code ACTION_GET_APP_CATE.
		MarketAPI.getAppCate(activity, fragment, "2");
	}

	@Nullable
	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is cached in a field, so later calls reuse it and initView runs only once per
		// fragment instance.
		if (null == view) {
			view = inflater.inflate(R.layout.activity_tabgame, null);
			initView(view);
		}

		// A reused view may still be attached to its old container; detaching it first stops the
		// framework from failing when it adds the view again.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}

		return view;
	}

	private void initView(View view) {
		ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
		ivMsg = view.findViewById(R.id.ivMsg);
		ivSearch = view.findViewById(R.id.ivSearch);

		// The inline search bar and its divider are hidden; search is reached through the ivSearch
		// icon instead.
		LinearLayout lySearch = view.findViewById(R.id.lySearch);
		lySearch.setVisibility(View.GONE);
		View line = view.findViewById(R.id.line);
		line.setVisibility(View.GONE);

		viewPager = view.findViewById(R.id.game_viewPager);
		indicator = view.findViewById(R.id.nav_indicator);

		navTitle = view.findViewById(R.id.title);
		navRightBtn = view.findViewById(R.id.nav_right_btn);
		navRightBtn.setVisibility(View.GONE);
		navLeftView = view.findViewById(R.id.nav_left_view);
		navRightView = view.findViewById(R.id.nav_right_view);

		// The title and side nav areas are hidden so the tab indicator is the only visible header
		// element.
		navTitle.setVisibility(View.GONE);
		navLeftView.setVisibility(View.GONE);
		navRightView.setVisibility(View.GONE);
		indicator.setVisibility(View.VISIBLE);
		
		// gridView is only shown or hidden by setView.
		gridView = view.findViewById(R.id.game_gridview);

		// The adapter uses the child fragment manager, so the pages are nested under this fragment
		// rather than the activity.
		indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
		indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		// The bottom bar uses the main colour with the given height of 8 and width of 80.
		ColorBar scrollBar = new ColorBar(
				getActivity(), getResources().getColor(R.color.main_color), 8, ScrollBar.Gravity.BOTTOM);
		scrollBar.setWidth(80);
		indicatorViewPager.setIndicatorScrollBar(scrollBar);
		// A limit of 3 covers every page on either side of the current one, so once created none
		// of the three page fragments is torn down while switching tabs.
		viewPager.setOffscreenPageLimit(3);

		// One listener handles all four views by id; navRightBtn is hidden above but still wired
		// to search.
		navRightBtn.setOnClickListener(onClick);
		ivSearch.setOnClickListener(onClick);
		ivMsg.setOnClickListener(onClick);
		ivUserAvatar.setOnClickListener(onClick);
	}

	// 切换显示分页或网格
	private void setView(int type) {
		// Only two values act: 1 shows the grid and hides the pager, 16 does the reverse, and any
		// other value leaves both views as they are.
		if (type != 1) {
			if (type == 16) {
				viewPager.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
		} else {
			viewPager.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
		}
	}

	// 点击监听
	private View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.ivMsg:		// 消息
					// Logged-out users are sent to the login screen instead of the message list.
					Utils.toOtherClass(getActivity(), mSession.isLogin()? SystemMsgActivity.class: LoginActivity.class);
					break;
				case R.id.ivSearch:
				case R.id.nav_right_btn:
                    // Uses the activity cached in onCreate rather than calling getActivity().
                    SearchActivity.start(activity);
					break;
				case R.id.ivUserAvatar:		// 用户信息
					if (mSession.isLogin()) {
						Utils.toOtherClass(getActivity(), UserCenterActivity.class);
					} else {
						Utils.toOtherClass(getActivity(), LoginActivity.class);
					}
					break;
			}
		}
	};

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause in onPause so the analytics session covers exactly the
		// time this fragment is in the foreground.
		MobclickAgent.onResume(getActivity());

		// The avatar is reloaded on every resume, so a login or logout done on another screen
		// shows up on return; the default head doubles as the loading placeholder.
		if (mSession.isLogin()) {
			CommonUtil.glide(getActivity(), mSession.getUserLogo(), R.drawable.admin_page_default_head, ivUserAvatar);
		} else {
			ivUserAvatar.setImageResource(R.drawable.admin_page_default_head);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(activity);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mSession.setCSoftName("quanbu");
	}

	@Override
	public void update(Observable o, Object data) {
	}

	/**
	 * id is a page index from 0 to 2 and the switch is animated; calling this before initView
	 * fails because indicatorViewPager is still null.
	 */
	public void setCurrentTab(int id) {
		indicatorViewPager.setCurrentItem(id, true);
	}

	@Override
	public void onSuccess(int code, Object data) {
		// A success whose payload is missing or not a ListResult counts as no data; a valid list
		// is not handled here.
		if (code == MarketAPI.ACTION_GET_APP_CATE && (data == null || !(data instanceof ListResult))) {
			ToastUtil.showLongToast(activity, Constants.NO_DATA);
		}
	}

	@Override
	public void onError(int code, int errorCode) {
		// Every error for the category request shows the same toast, whatever the errorCode.
		if (code == MarketAPI.ACTION_GET_APP_CATE) {
			ToastUtil.showLongToast(activity, Constants.NO_DATA);
		}
	}

	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		/**
		 * getCount returns this array's length, so there are three tabs; the strings are read when
		 * the adapter is built, which needs the fragment to be attached.
		 */
		private String[] tabNames = { getResources().getString(R.string.choice), getResources().getString(R.string.mobile_games),getResources().getString(R.string.page_tour)};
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
			// Tab views are recycled; the root of tab_rank must be a TextView because of the cast
			// below.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.tab_rank, container, false);
			}

			TextView textView = (TextView) convertView;
			textView.setText(tabNames[position]);

			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			// position runs from 0 to 2, the same range as tabNames.
			return fragments[position];
		}

	}

}
