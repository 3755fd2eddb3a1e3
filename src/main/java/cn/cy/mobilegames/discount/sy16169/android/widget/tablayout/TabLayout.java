/*
 * Horizontal scrolling strip of text tabs bound to a ViewPager. setupWithViewPager registers a
 * page listener and builds one TextView per adapter page. Page scrolls update the position and
 * offset that onDraw uses to place the indicator. Page selection restyles the tabs and scrolls the
 * chosen one toward the center. Tapping a tab sets the pager's current item, which leads back into
 * the same selection path.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.R;

/**
 * 顶部标签栏：标签取自 ViewPager 适配器的 getPageTitle，平分宽度（放不下时可横向滚动）；
 * 选中的标签文字为主题色并加粗，下方有一条主题色指示线随翻页滑动。
 */
public class TabLayout extends HorizontalScrollView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final int mSelectedColor;
    private ViewPager mViewPager;
    private int mPosition;
    private float mOffset;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to the scroll view's width, so weighted tabs share
        // that width when they fit.
        setFillViewport(true);
        // Scroll views skip onDraw by default; clearing that flag lets the indicator be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mIndicatorWidth = (int) (20 * density);
        mSelectedColor = ContextCompat.getColor(context, R.color.main_color);
        mIndicatorPaint.setColor(mSelectedColor);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the scroll and positionOffset runs 0..1
                // toward the next page, which onDraw interpolates.
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Runs once here, so the tabs reflect the adapter's pages at setup time; the adapter must
        // already be set on the pager.
        populate();
    }

    private void populate() {
        mStrip.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Wrap-content width with weight 1 shares spare space equally; titles wider than the
            // view make the strip scroll.
            mStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        mPosition = mViewPager.getCurrentItem();
        select(mPosition);
    }

    private void select(int position) {
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView tab = (TextView) mStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? mSelectedColor : COLOR_NORMAL);
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
        View tab = mStrip.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's center meets the view's center; smoothScrollTo keeps the scroll
            // within range at the ends.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mStrip.getChildAt(mPosition);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mStrip.getChildAt(mPosition + 1);
        if (next != null && mOffset > 0) {
            // Linear interpolation between the two tab centers: centers 100 and 300 with offset
            // 0.25 put the indicator at 150.
            center += (next.getLeft() + next.getWidth() / 2f - center) * mOffset;
        }
        int bottom = getHeight();
        // The indicator, 20dp wide and 2dp tall, is drawn along the bottom edge, centered on that
        // point.
        canvas.drawRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2f, bottom, mIndicatorPaint);
    }
}
