package com.fb.im.common.adapter;

/**
 * Tells a TAdapter how to draw each row.
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
