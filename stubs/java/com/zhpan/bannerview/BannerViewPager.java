package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Stand-in for zhpan BannerViewPager (not served): an androidx ViewPager of the adapter's pages,
 * the neighbours showing by the reveal widths, pages turning every 3 s when autoplay is on. It
 * draws no indicator and only the horizontal orientation; the page style is accepted as given.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // On the last page this wraps back to the first, sweeping across every page, because
            // the pager's count is just the data size.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * The visibility is ignored, since the stub has no indicator to show or hide.
     */
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int left, int right) {
        viewPager.setPadding(left, 0, right, 0);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data, onPageClickListener);
        viewPager.setAdapter(adapter);
        removeCallbacks(turn);
        if (autoPlay && data.size() > 1) {
            postDelayed(turn, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
