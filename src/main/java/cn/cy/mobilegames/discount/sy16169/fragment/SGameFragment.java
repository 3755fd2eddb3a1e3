/*
 * Hosts the home screen: a top bar with avatar, search and message buttons above a ViewPager
 * holding one HomeFragment. onCreateView inflates the layout once, and initView wires the bar,
 * hides the parts this screen leaves unused and attaches MyAdapter through an IndicatorViewPager.
 * The shared onClick listener sends taps to search, messages, login or the user center, depending
 * on mSession's login state. onResume and onPause report to MobclickAgent as a pair, and onResume
 * reloads the avatar every time so that a login or logout elsewhere shows on return. onCreate and
 * onDestroy both set mSession's CSgName to "quanbu".
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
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
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.SystemMsgActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.HomeFragment;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.jeremyfeinstein.slidingmenu.lib.indicator.FixedIndicatorView;
import com.jeremyfeinstein.slidingmenu.lib.indicator.IndicatorViewPager;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ColorBar;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ScrollBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.analytics.MobclickAgent;

public class SGameFragment extends BaseFragment {
    private TextView btnSearch;
    private ImageView ivNewMsg;
    private GridView gridView;
    private ViewPager viewPager;
    private TextView navTitle;
    private Activity activity;
    private ImageView navLeftBtn,navRightBtn,ivSearch,ivMsg,backBtn;
    private RelativeLayout navLeftView;
    private LinearLayout titleView;
    private QMUIRadiusImageView ivUserAvatar;
    private SGameFragment fragment;
    private View view;
    private IndicatorViewPager indicatorViewPager;
    private FixedIndicatorView indicator;
    /**
     * Created once along with the fragment; getFragmentForPage hands out these same instances, and
     * the array's length must match tabNames in MyAdapter, which sets the page count.
     */
    private Fragment[] fragments = {
            new HomeFragment()};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        fragment = this;
        mSession.setCSgName("quanbu");

    }
    private void initView(View view){
        ivUserAvatar = (QMUIRadiusImageView) view.findViewById(R.id.ivUserAvatar);
        ivMsg = (ImageView) view.findViewById(R.id.ivMsg);
        ivSearch = (ImageView) view.findViewById(R.id.ivSearch);
        titleView = (LinearLayout) view.findViewById(R.id.back_nav_view);
        titleView.setVisibility(View.GONE);
        viewPager = (ViewPager)view.findViewById(R.id.game_viewPager);
        indicator = (FixedIndicatorView)view.findViewById(R.id.nav_indicator);
        navTitle = (TextView)view.findViewById(R.id.title);
        navRightBtn = (ImageView)view.findViewById(R.id.nav_right_btn);
        navLeftView = (RelativeLayout) view.findViewById(R.id.nav_left_view);
        // backBtn and navLeftBtn are looked up by the same id, so they refer to one view, and that
        // view stays hidden.
        backBtn = (ImageView)view.findViewById(R.id.nav_left_btn);
        backBtn.setVisibility(View.GONE);
        navLeftBtn = (ImageView)view.findViewById(R.id.nav_left_btn);
        navLeftBtn.setVisibility(View.GONE);

        navLeftBtn.setImageResource(R.drawable.ic_open);
        navTitle.setVisibility(View.VISIBLE);
        navTitle.setText(Constants.GROUP_HOME);
        navLeftView.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.GONE);
        // Uses the field this.view, not the parameter; the two match only because onCreateView
        // assigns the field before calling initView.
        ivNewMsg = (ImageView) this.view.findViewById(R.id.ivNewMsg);
        LinearLayout include = (LinearLayout)view.findViewById(R.id.lySearch);
        include.setVisibility(View.GONE);
        view.findViewById(R.id.line).setVisibility(View.GONE);
        btnSearch = (TextView)view.findViewById(R.id.btnSearch);
        gridView = (GridView)view.findViewById(R.id.game_gridview);

        indicatorViewPager = new IndicatorViewPager(indicator,viewPager);
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // Draws the selected-tab bar along the bottom, 2dp high converted to pixels for this
        // screen's density.
        indicatorViewPager.setIndicatorScrollBar(new ColorBar(getActivity(), Color.parseColor("#23CAB2"), DensityUtil.dip2px(getActivity(),2), ScrollBar.Gravity.BOTTOM));

        // Keeps up to 3 pages on each side of the current one attached, instead of destroying them
        // when they scroll away.
        viewPager.setOffscreenPageLimit(3);
        // onClick is a field initialized at construction, so it already exists when these
        // listeners are set.
        btnSearch.setOnClickListener(onClick);
        ivNewMsg.setOnClickListener(onClick);
        ivSearch.setOnClickListener(onClick);
        ivMsg.setOnClickListener(onClick);
        ivUserAvatar.setOnClickListener(onClick);

    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached after the first inflate, so initView and its listener setup run only
        // once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_tabgame, null);
            initView(view);
        }
        // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSession.setCSgName("quanbu");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        if (mSession.isLogin()) {
            // A logged-in user's logo loads with the default head as placeholder; otherwise the
            // default head is set directly, which also clears a previous user's avatar after
            // logout.
            CommonUtil.glide(getActivity(), mSession.getUserLogo(), R.drawable.admin_page_default_head, ivUserAvatar);
        } else {
            ivUserAvatar.setImageResource(R.drawable.admin_page_default_head);
        }
    }

    @Override
    public void onError(int requestCode, int errorCode) {
        // Only the category request shows a toast; failures of other requests are ignored.
        if (requestCode == MarketAPI.ACTION_GET_APP_CATE) {
            ToastUtil.showLongToast(activity, Constants.NO_DATA);
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {Constants.TAB_RANK_NEW};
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
            if (convertView == null) {
                // attachToRoot is false, so the container supplies layout params while the
                // indicator adds the view itself.
                convertView = inflater.inflate(R.layout.tab_rank, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tab_title);
            // position indexes tabNames directly, so it must stay below getCount.
            textView.setText(tabNames[position]);

            return convertView;
        }
        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }
    }

    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.nav_left_btn:
                    ((MainTabActivity) activity).toggleMenu();
                    break;
                case R.id.btnSearch:
                case R.id.ivSearch:
                    SearchActivity.start(getActivity());
                    break;
                case R.id.select_btn:
                    doSelect();
                    break;
                case R.id.ivNewMsg:
                case R.id.ivMsg:
                    // Messages need a login; signed-out users are sent to LoginActivity instead.
                    Utils.toOtherClass(getActivity(), mSession.isLogin() ? SystemMsgActivity.class : LoginActivity.class);
                    break;
                case R.id.ivUserAvatar:
                    if (mSession.isLogin()) {
                        Utils.toOtherClass(getActivity(), UserCenterActivity.class);
                    } else {
                        Utils.toOtherClass(getActivity(), LoginActivity.class);
                    }
                    break;
                case R.id.iv_avatar: {
                    if (mSession.isLogin()) {
                        // Switches the host's tab to index 3 only when the host is a
                        // MainTabActivity; signed-out users are sent to log in.
                        if (getActivity() instanceof MainTabActivity) {
                            ((MainTabActivity) getActivity()).setCurrentTab(3);
                        }
                    } else {
                        Utils.toOtherClass(getActivity(), LoginActivity.class);
                    }
                }
                break;
            }
        }
    };

    private void doSelect(){}
    public void setCurrentTab(int tag){
        // Scrolls smoothly to page tag; this needs initView to have run, and with one tab only 0
        // is a valid index.
        indicatorViewPager.setCurrentItem(tag,true);
    }

    private void setView(int classType) {
        // A classType of 16 shows the pager and hides the grid, and 1 does the reverse; any other
        // value leaves both views as they are.
        switch (classType) {
            case 16:{
                    viewPager.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }
                break;
            case 1:{
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so the analytics session covers the time
        // the screen is visible.
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        switch (requestCode) {
            case MarketAPI.ACTION_GET_APP_CATE:
                // A null or non-ListResult reply to the category request shows the no-data toast;
                // a valid reply is accepted with no further handling, and other request codes are
                // ignored.
                if(response == null || !(response instanceof ListResult)){
                    ToastUtil.showLongToast(activity, Constants.NO_DATA);
                    return;
                }
                break;
        }
    }
}
