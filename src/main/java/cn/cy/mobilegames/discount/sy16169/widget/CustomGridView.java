/*
 * A GridView that measures with a very large AT_MOST height in place of its parent's height spec,
 * so its height grows to fit every row.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomGridView extends GridView
{
	public CustomGridView(Context context)
	{
		super(context);
	}

	public CustomGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CustomGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	// Measures with the largest AT_MOST height so all rows are shown
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The width spec passes through unchanged; only the height spec is replaced.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
	}
}
