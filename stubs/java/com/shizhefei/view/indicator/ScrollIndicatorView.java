package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * Stand-in for shizhefei ViewPagerIndicator's ScrollIndicatorView (not served): a horizontal
 * strip of the adapter's tab views sharing the width (the app's 2 or 3 tabs always fit), the
 * selected one in the selected state, with the scroll bar drawn under it.
 */
public class ScrollIndicatorView extends LinearLayout implements Indicator {
    private OnItemSelectedListener listener;
    private ScrollBar scrollBar;
    private int barPosition;
    private float barOffset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, null, this);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            });
            // Each tab gets an equal share of the width, and the strip never scrolls; the
            // library's ScrollIndicatorView extends HorizontalScrollView, so tabs that do not fit
            // can still be scrolled to.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
        onPageScrolled(item, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        barPosition = position;
        barOffset = offset;
        invalidate();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || barPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(barPosition);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (barOffset > 0 && barPosition + 1 < getChildCount()) {
            View next = getChildAt(barPosition + 1);
            center += (next.getLeft() + next.getWidth() / 2f - center) * barOffset;
        }
        scrollBar.draw(canvas, center, tab.getWidth(), getHeight());
    }
}
