/*
 * A ViewPager that ignores touch-driven paging until setScanScroll(true) is called.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{
	/**
	 * Checked on every touch event; false by default.
	 */
	private boolean isCanScroll = false;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean onInterceptTouchEvent(MotionEvent event)
	{
        // While disabled, returning false keeps the pager from taking the gesture away from its
        // children.
        return !isCanScroll
                ?false
                : super.onInterceptTouchEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
        // Returning false here also stops the pager from dragging pages itself.
        return !isCanScroll
				                ?false
				                : super.onTouchEvent(event);
    }

	public void setScanScroll(boolean isCanScroll)
	{
		this.isCanScroll = isCanScroll;
	}
}
