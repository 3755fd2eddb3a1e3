/*
 * A TextView that always reports itself focused, so behaviour that needs focus, such as a marquee
 * ellipsize, keeps running without real focus.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView{

	public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MarqueTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueTextView(Context context) {
		super(context);
	}
	
	@Override
	public boolean isFocused() {
		return true;
	}

}
