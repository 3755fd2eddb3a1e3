package com.jeremyfeinstein.slidingmenu.lib.indicator;

import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.Indicator;

/**
 * Stand-in for the shizhefei indicator copied under the SlidingMenu package (not served): the
 * shizhefei stand-in's IndicatorViewPager; IndicatorFragmentPagerAdapter is inherited.
 */
public class IndicatorViewPager extends com.shizhefei.view.indicator.IndicatorViewPager {

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }
}
