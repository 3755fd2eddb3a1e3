/*
 * A RecyclerView that replaces its parent's height spec with a very large AT_MOST limit when
 * measuring, so its height grows with its content.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView
{
	public CustomRecyclerView(Context context)
	{
		super(context);
	}

	public CustomRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	// Measures with the largest AT_MOST height so all items are shown
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The width spec passes through unchanged.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
	}
}
