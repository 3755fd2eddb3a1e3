package com.zhpan.bannerview;

import android.view.View;

/**
 * Stand-in for zhpan BannerViewPager's BaseViewHolder (not served): one banner page's view.
 * c(id) finds a view in it (the name comes from the shrunk library the app was built against).
 */
public abstract class BaseViewHolder<T> {
    private final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);

    protected View c(int id) {
        return itemView.findViewById(id);
    }
}
