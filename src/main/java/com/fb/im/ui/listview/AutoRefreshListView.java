package com.fb.im.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * ListView that asks its OnRefreshListener for more rows when it is scrolled to an edge the mode
 * allows, showing a spinner at that edge until onRefreshComplete. An edge stops loading once a
 * load brings fewer rows than were asked for.
 */
public class AutoRefreshListView extends ListView {

    public enum Mode {
        START, END, BOTH
    }

    public interface OnRefreshListener {
        void onRefreshFromStart();

        void onRefreshFromEnd();
    }

    private Mode mode = Mode.START;
    /**
     * The edge being loaded, null when idle.
     */
    private Mode refreshing;
    private boolean canRefreshStart = true;
    private boolean canRefreshEnd = true;
    private OnRefreshListener refreshListener;
    private OnScrollListener outerScrollListener;
    private final ProgressBar startLoading;
    private final ProgressBar endLoading;

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLoading = addLoadingView(true);
        endLoading = addLoadingView(false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (outerScrollListener != null) {
                    outerScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (outerScrollListener != null) {
                    outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                onScrolled(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }

    /**
     * The spinner sits in a container, which shrinks to nothing while the spinner is hidden.
     */
    private ProgressBar addLoadingView(boolean start) {
        FrameLayout container = new FrameLayout(getContext());
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        container.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (start) {
            addHeaderView(container, null, false);
        } else {
            addFooterView(container, null, false);
        }
        return bar;
    }

    private void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (refreshing != null || refreshListener == null || rows <= 0) {
            return;
        }
        if (mode != Mode.END && canRefreshStart && firstVisibleItem == 0) {
            startRefresh(Mode.START);
        } else if (mode != Mode.START && canRefreshEnd && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startRefresh(Mode.END);
        }
    }

    /**
     * The listener is called after the scroll callback returns, as it changes the list.
     */
    private void startRefresh(final Mode edge) {
        onRefreshStart(edge);
        post(new Runnable() {
            @Override
            public void run() {
                if (edge == Mode.START) {
                    refreshListener.onRefreshFromStart();
                } else {
                    refreshListener.onRefreshFromEnd();
                }
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        outerScrollListener = listener;
    }

    public void onRefreshStart(Mode edge) {
        refreshing = edge;
        (edge == Mode.START ? startLoading : endLoading).setVisibility(VISIBLE);
    }

    /**
     * count rows came of requestCount asked for. With needReset, a load at the start keeps the
     * rows the user was looking at in place, below the new ones.
     */
    public void onRefreshComplete(int count, int requestCount, boolean needReset) {
        Mode edge = refreshing;
        refreshing = null;
        startLoading.setVisibility(GONE);
        endLoading.setVisibility(GONE);
        if (edge == Mode.START) {
            canRefreshStart = count >= requestCount;
            if (needReset && count > 0) {
                setSelectionFromTop(count + getHeaderViewsCount(), 0);
            }
        } else if (edge == Mode.END) {
            canRefreshEnd = count >= requestCount;
        }
    }
}
