/*
 * Shows two tabs, each holding a MyGiftFragment, under a scrolling tab indicator backed by a view
 * pager. initData joins the indicator and the pager through IndicatorViewPager, styles the
 * underline bar, and then installs the inner adapter. That adapter supplies both the fragments and
 * the tab header views. Each fragment learns which tab it serves only from its "tab_index"
 * argument.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MyGiftFragment;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class MyPresentActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.indicator)
    ScrollIndicatorView indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private IndicatorViewPager indicatorViewPager;

    public static void start(Activity activityFrom) {
        Intent intent = new Intent(activityFrom, MyPresentActivity.class);
        activityFrom.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle data) {
        return super.checkIntentExtras(data);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // A plain BasePresenter is used because the screen itself makes no presenter calls.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //缓存的view数量
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);

        //设置indicator下面的条，位于底部
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.main_color), DensityUtil.dip2px(this, 2),
                ScrollBar.Gravity.BOTTOM);

        //设置指示条的宽度
        colorBar.setWidth(120);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gift;
    }


    /**
     * The page count, the fragments and the tab labels all follow the tabNames array, so adding a
     * tab starts with adding a label there.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Index 0 is i_sent and index 1 is i_received_it, matching the tab_index each fragment
         * receives.
         */
        private String[] tabNames = {getResources().getString(R.string.i_sent), getResources().getString(R.string.i_received_it)};
        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(MyPresentActivity.this);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new fragment is built on each call. Position 0 or 1, stored as "tab_index", is the
            // only value that tells the fragment which tab it serves.
            Fragment mFragment = new MyGiftFragment();
            Bundle args = new Bundle();
            args.putInt("tab_index", position);
            mFragment.setArguments(args);
            return mFragment;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled header view is reused, and only its title text is set again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.viewpager_tab_layout, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tab_title);
            textView.setText(tabNames[position]);
            return convertView;
        }
    }

}
