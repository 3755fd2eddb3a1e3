package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the 2.x kernel's
 * interface under the 1.x name, so listeners get a layout they can call finishRefresh etc. on.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
