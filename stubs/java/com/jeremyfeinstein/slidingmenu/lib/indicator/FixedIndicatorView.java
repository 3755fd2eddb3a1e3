package com.jeremyfeinstein.slidingmenu.lib.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Stand-in for the shizhefei indicator copied under the SlidingMenu package (not served): the
 * shizhefei stand-in's tab strip, whose tabs share the width.
 */
public class FixedIndicatorView extends ScrollIndicatorView {

    public FixedIndicatorView(Context context) {
        super(context);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
