/*
 * Callback that receives a VerticalScrollView's new and previous scroll offsets.
 */
package cn.cy.mobilegames.discount.sy16169.util;

/**
 * VerticalScrollView 的滚动回调。
 */
public interface ScrollViewListener {

    void onScrollChanged(VerticalScrollView scrollView, int x, int y, int oldx, int oldy);
}
