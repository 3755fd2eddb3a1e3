/*
 * A ScrollView that tells an optional ScrollViewListener about every change in scroll offset,
 * after ScrollView has handled it. Touch interception and key presses go straight to ScrollView.
 * The two-argument constructor, used when the view is inflated from a layout, also builds a
 * GestureDetector with the nested vertical-scroll detector.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    private GestureDetector mGestureDetector;
    /**
     * Null until setScrollViewListener is called; a later call replaces it, and passing null stops
     * the callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs before the listener hears of the move from (oldl, oldt)
        // to (l, t).
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        private YScrollDetector() {
        }

        // Reports whether the scroll is mainly vertical
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only magnitudes are compared, so direction does not matter: distanceX 3 with
            // distanceY -10 gives true, and equal magnitudes give false.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }
}
