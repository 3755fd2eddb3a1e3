/*
 * A ViewPager whose height follows its tallest child instead of the height limit from its parent.
 * onMeasure measures each child with an unbounded height and keeps the largest result. It then
 * measures the pager with that height as an exact size.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动适应高度的Viewpager
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Picks a height from a spec. EXACTLY returns the spec size. Otherwise it returns the view's
     * measured height (0 for a null view), capped by the spec size under AT_MOST: AT_MOST 500 with
     * a 700px view gives 500.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            int h = 0;
            if (view != null) {
                // 获取view的测量高度
                h = view.getMeasuredHeight();
            }

            result = h;

            // AT_MOST限制下的高度，设置为实现测量的高度和最大高度之中较小的一个。
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each child report its full natural height; with children of 200 and
            // 350 px, mHeight ends at 350.
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h>mHeight){
                Utils.D(" onMeasure h= " + h);
                mHeight = h;
            }

        }

        Utils.D(" onMeasure height= " + mHeight);
        // The incoming height spec is dropped; with no children the pager is measured at height 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight,MeasureSpec.EXACTLY));
    }

}
