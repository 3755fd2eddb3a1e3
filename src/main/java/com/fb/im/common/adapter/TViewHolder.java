package com.fb.im.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a TAdapter. Subclasses need a no-argument constructor: the adapter makes them by
 * reflection from the class its delegate names.
 */
public abstract class TViewHolder {

    protected View view;

    protected abstract int getResId();

    /**
     * Looks up the child views of view, once per row.
     */
    protected abstract void inflate();

    /**
     * Shows item in the row; called every time the row is bound.
     */
    protected abstract void refresh(Object item);

    View create(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(getResId(), parent, false);
        view.setTag(this);
        inflate();
        return view;
    }
}
