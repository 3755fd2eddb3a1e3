package com.zhpan.bannerview;

import android.view.View;

/**
 * Stand-in for zhpan BannerViewPager's BaseViewHolder (not served): one banner page's view.
 * findView(id) finds a view in it.
 */
public abstract class BaseViewHolder<T> {
    private final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);

    protected View findView(int id) {
        return itemView.findViewById(id);
    }
}
