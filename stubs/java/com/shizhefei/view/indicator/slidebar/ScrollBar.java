package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

/**
 * Stand-in for shizhefei ViewPagerIndicator's ScrollBar (not served): what an indicator draws
 * under its selected tab.
 */
public interface ScrollBar {
    enum Gravity {
        BOTTOM
    }

    /** Draws the bar centred on centerX, for a tab tabWidth wide, in a strip height high. */
    void draw(Canvas canvas, float centerX, int tabWidth, int height);
}
