/*
 * Shows income and expenditure records in a two-tab pager whose tab strip sits in the navigation
 * bar. Both pages are ConsumeDetailsFragment instances that differ only in their arguments: "type"
 * is "pay" or "consume", and "ac" is copied from the starting intent into each. onCreate first
 * runs initView, which attaches MyAdapter to the pager. It then runs initData, which fills the
 * shared fragments list that the adapter reads by position. Only the back button is handled here.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.fragment.ConsumeDetailsFragment;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.jeremyfeinstein.slidingmenu.lib.indicator.FixedIndicatorView;
import com.jeremyfeinstein.slidingmenu.lib.indicator.IndicatorViewPager;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ColorBar;
import com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费明细-充值和消费
 */

public class ConsumeDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backBtn;
    private ImageView searchBtn;
    private TextView navTitle;
    private FixedIndicatorView indicator;
    private ViewPager viewpager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * types and MyAdapter.tabNames are paired by index: position 0 is INCOME with "pay" and
     * position 1 is EXPENDITURE with "consume". Both arrays must keep the same length and order.
     */
    private String[] types = new String[]{"pay", "consume"};

    private List<Fragment> fragments = new ArrayList<Fragment>();

    private void initData() {
        //充值和消费使用同一个Fragment，只是接口参数不一样而已
        String ac = this.getIntent().getStringExtra("ac");
        // One fragment is made per type, each with its own Bundle, and appended in types order so
        // the list index matches the page position.
        for (int i = 0; i < types.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", types[i]);
            bundle.putString("ac", ac);
            Fragment freeGameFragment = new ConsumeDetailsFragment();
            freeGameFragment.setArguments(bundle);
            fragments.add(freeGameFragment);
        }
    }

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        // The shared navigation bar's title and right button are hidden and its indicator is
        // shown, so the tabs take the title's place.
        navTitle.setVisibility(View.GONE);
        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        searchBtn = (ImageView) findViewById(R.id.nav_right_btn);
        searchBtn.setVisibility(View.GONE);
        indicator = (FixedIndicatorView) findViewById(R.id.nav_indicator);
        indicator.setVisibility(View.VISIBLE);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        indicatorViewPager = new IndicatorViewPager(indicator, viewpager);

        // A color bar in base_color is drawn at the bottom of the tab strip to mark the selected
        // tab.
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.base_color), 6, ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(75);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));

        backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_details);
        initView();
        initData();
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {Constants.INCOME, Constants.EXPENDITURE};
        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            // The page count comes from tabNames, not from the fragments list, so
            // getFragmentForPage relies on initData having added one fragment per tab.
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as is. The root of the title_tab_rank layout must be a
            // TextView because of the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.title_tab_rank, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return textView;
        }
    }

    @Override
    public void onSuccess(int method, Object data) {

    }

    @Override
    public void onError(int method, int statusCode) {

    }
}
