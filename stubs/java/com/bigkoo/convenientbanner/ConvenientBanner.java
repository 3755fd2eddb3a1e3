/*
 * Builds a banner from a ViewPager and a row of dot images: setPages installs an adapter of
 * holder-made pages and redraws the dots, page changes redraw them, and startTurning reposts a
 * runnable each interval.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Stand-in for bigkoo ConvenientBanner (not served): an androidx ViewPager of pages made by the
 * holders from setPages, a row of dots at the bottom (setPageIndicator: normal, selected), turning
 * to the next page at a fixed interval after startTurning, and page taps passed to the listener.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private List<T> data;
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    private boolean turning;
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // After the last page the modulo returns to page 0; this stub never pauses turning
            // while the banner is touched, unlike the library, which stops on a press and resumes
            // on release.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        dots.setPadding(padding, padding, padding, padding);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<T> creator, List<T> data) {
        this.data = data;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View page = holder.createView(getContext());
                holder.updateUI(getContext(), position, data.get(position));
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        showDots();
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    public ConvenientBanner<T> startTurning(long interval) {
        this.interval = interval;
        removeCallbacks(turn);
        turning = data.size() > 1;
        if (turning) {
            postDelayed(turn, interval);
        }
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    private void showDots() {
        dots.removeAllViews();
        if (indicatorIds == null || data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorIds[i == viewPager.getCurrentItem() ? 1 : 0]);
            dot.setPadding(dots.getPaddingLeft() / 2, 0, dots.getPaddingLeft() / 2, 0);
            dots.addView(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        turning = false;
        super.onDetachedFromWindow();
    }
}
