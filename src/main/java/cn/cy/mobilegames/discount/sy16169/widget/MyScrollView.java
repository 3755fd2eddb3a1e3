/*
 * A ScrollView that calls requestDisallowInterceptTouchEvent(true) before dispatching each touch
 * event, which passes the no-intercept request up its ancestors so enclosing containers leave the
 * gesture to it.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	public MyScrollView(Context context) {
		super(context);
	}

	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}



	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
