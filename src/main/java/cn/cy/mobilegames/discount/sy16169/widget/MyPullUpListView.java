/*
 * Adds load-more to a ListView. When scrolling stops with the last row in view, it shows a spinner
 * footer and calls the callback once. It then stays quiet until complete() is called. The view is
 * its own scroll listener, and mLoading gates repeat callbacks.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

/**
 * 上拉加载的列表：滚到底部时显示"加载中"的页脚并回调 scrollBottomState，
 * 调用方加载完（或没有更多）后调用 complete() 收起页脚，之后才会再次回调。
 */
public class MyPullUpListView extends ListView implements AbsListView.OnScrollListener {

    private MyPullUpListViewCallBack mCallBack;
    private LinearLayout mFooter;
    /**
     * True from the bottom callback until complete(), blocking further callbacks meanwhile.
     */
    private boolean mLoading;

    public MyPullUpListView(Context context) {
        this(context, null);
    }

    public MyPullUpListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = DensityUtil.dip2px(context, 10);
        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context);
        int size = DensityUtil.dip2px(context, 20);
        mFooter.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(R.string.wait_loading);
        text.setPadding(pad, 0, 0, 0);
        mFooter.addView(text);
        mFooter.setVisibility(GONE);
        // The footer is not selectable, and it is added in the constructor, before any adapter is
        // set.
        addFooterView(mFooter, null, false);
        // This is the only scroll listener, so setting another one later stops load-more.
        setOnScrollListener(this);
    }

    public void setMyPullUpListViewCallBack(MyPullUpListViewCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 本次加载结束，收起页脚。
     */
    public void complete() {
        // Reopens the gate, so the next idle stop at the bottom calls back again.
        mLoading = false;
        mFooter.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling goes idle, so a fling fires once, after it stops.
        // getAdapter() includes the footer in its count: with 20 data rows, getCount() is 21 and
        // position 20 must be visible.
        if (scrollState == SCROLL_STATE_IDLE && !mLoading && mCallBack != null
                && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            mLoading = true;
            // The footer is shown before the callback, so a callback that calls complete() at once
            // still leaves it hidden.
            mFooter.setVisibility(VISIBLE);
            mCallBack.scrollBottomState();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface MyPullUpListViewCallBack {
        void scrollBottomState();
    }
}
