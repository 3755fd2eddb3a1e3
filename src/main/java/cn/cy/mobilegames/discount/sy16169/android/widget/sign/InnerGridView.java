/*
 * Grid view that measures its height without limit, so every row is laid out at once and the grid
 * itself never has to scroll.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class InnerGridView extends GridView {
    public InnerGridView(Context context) {
        super(context);
    }


    /**
     * Integer.MAX_VALUE >> 3 fits the size bits of a MeasureSpec; with AT_MOST the grid takes the
     * full height its rows need instead of the parent's limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使其显示全部，而不是需要滚动的
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 3, MeasureSpec.AT_MOST));
    }

    public InnerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }




}
