package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served): both 1.x
 * listeners, and a 2.x kernel listener for setOnRefreshLoadMoreListener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
