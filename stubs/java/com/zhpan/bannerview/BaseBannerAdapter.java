package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Stand-in for zhpan BannerViewPager's BaseBannerAdapter (not served): the banner's pager
 * adapter. Each page inflates getLayoutId, gets a holder from createViewHolder and is bound by
 * onBind(holder, data, position, pageSize).
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends PagerAdapter {
    private List<T> data;
    private BannerViewPager.OnPageClickListener onPageClickListener;

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    void setData(List<T> data, BannerViewPager.OnPageClickListener onPageClickListener) {
        this.data = data;
        this.onPageClickListener = onPageClickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Only the real item count is reported, so paging ends at the last item; the library's
        // adapter reports a far larger count when looping with two or more items.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(getLayoutId(0), container, false);
        onBind(createViewHolder(itemView, 0), data.get(position), position, data.size());
        itemView.setOnClickListener(v -> {
            if (onPageClickListener != null) {
                onPageClickListener.onPageClick(position);
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
