package com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar;

import android.content.Context;

/**
 * Stand-in for the shizhefei indicator copied under the SlidingMenu package (not served): the
 * shizhefei stand-in's ColorBar.
 */
public class ColorBar extends com.shizhefei.view.indicator.slidebar.ColorBar implements ScrollBar {

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        super(context, color, height, gravity);
    }
}
