package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for shizhefei ViewPagerIndicator's ColorBar (not served): a bar of one colour, height
 * pixels high, at the bottom of the strip; as wide as the tab unless setWidth gives a width.
 */
public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this(context, color, height, Gravity.BOTTOM);
    }

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        paint.setColor(color);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, float centerX, int tabWidth, int stripHeight) {
        float half = (width > 0 ? width : tabWidth) / 2f;
        canvas.drawRect(centerX - half, stripHeight - height, centerX + half, stripHeight, paint);
    }
}
