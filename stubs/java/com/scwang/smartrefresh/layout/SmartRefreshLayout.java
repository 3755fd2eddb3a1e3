package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the served 2.x kernel
 * (io.github.scwang90:refresh-layout-kernel) under the 1.x name. finishRefresh, finishLoadMore,
 * resetNoMoreData, setEnable*, getState and the set*Listener methods are the kernel's; the 1.x
 * listeners are kernel listeners too (see listener.OnRefreshListener). The kernel ships no header
 * or footer, so a text one is the default, as 1.x had one.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new TextTip(context, "下拉可以刷新"));
        setDefaultRefreshFooterCreator((context, layout) -> new TextTip(context, "上拉加载更多"));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Header and footer that name the current state in a line of text. */
    static class TextTip extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final TextView text;
        private boolean noMoreData;

        TextTip(Context context, String initial) {
            super(context, null, 0);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            text.setText(initial);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   RefreshState oldState, RefreshState newState) {
            if (noMoreData) {
                return;
            }
            switch (newState) {
                case PullDownToRefresh:
                    text.setText("下拉可以刷新");
                    break;
                case ReleaseToRefresh:
                    text.setText("释放立即刷新");
                    break;
                case Refreshing:
                case RefreshReleased:
                    text.setText("正在刷新...");
                    break;
                case RefreshFinish:
                    text.setText("刷新完成");
                    break;
                case PullUpToLoad:
                    text.setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    text.setText("释放立即加载");
                    break;
                case Loading:
                case LoadReleased:
                    text.setText("正在加载...");
                    break;
                case LoadFinish:
                    text.setText("加载完成");
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }
    }
}
