package com.shizhefei.view.indicator;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * Stand-in for shizhefei ViewPagerIndicator's Indicator (not served): a tab strip that
 * IndicatorViewPager keeps in step with its ViewPager.
 */
public interface Indicator {
    /** Shows one tab view per page, from the adapter's getViewForTab. */
    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    /** Marks the tab of this page selected and the others not. */
    void setCurrentItem(int item);

    /** Moves the bar while the pager scrolls from page position towards the next by offset. */
    void onPageScrolled(int position, float offset);

    void setScrollBar(ScrollBar scrollBar);

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
