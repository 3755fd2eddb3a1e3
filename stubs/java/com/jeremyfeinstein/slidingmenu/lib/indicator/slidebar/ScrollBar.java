package com.jeremyfeinstein.slidingmenu.lib.indicator.slidebar;

/**
 * Stand-in for the shizhefei indicator copied under the SlidingMenu package (not served): the
 * shizhefei stand-in's ScrollBar; Gravity is inherited.
 */
public interface ScrollBar extends com.shizhefei.view.indicator.slidebar.ScrollBar {
}
