/*
 * Drives ListView rows through TViewHolder objects. The delegate picks the holder class for each
 * position, and the adapter turns each class into a view type number. For a new row it builds the
 * holder through its no-argument constructor and lets it create the view. For a recycled row it
 * takes the holder back from the view's tag. Either way the holder is refreshed with the row's
 * item.
 */
package com.fb.im.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter whose rows are TViewHolders: the delegate names the holder class of each
 * position, and each holder class is one view type. The row view's tag is its holder.
 */
public class TAdapter extends BaseAdapter {

    protected final Context context;
    protected final List<?> items;
    protected final TAdapterDelegate delegate;
    private final LayoutInflater inflater;
    /**
     * Maps each holder class to its type number; it is filled lazily by getItemViewType.
     */
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<?> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be at least the number of distinct holder classes, because types run from 0 to that
        // number minus one.
        return delegate.getViewTypeCount();
    }

    /**
     * Types are numbered in the order the holder classes are first met.
     */
    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = delegate.viewHolderAtPosition(position);
        Integer type = viewTypes.get(clazz);
        if (type == null) {
            // The next free number is the map size. For classes A, B, A met in that order, A gets
            // 0 and B gets 1.
            type = viewTypes.size();
            viewTypes.put(clazz, type);
        }
        return type;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                // A missing or inaccessible no-argument constructor surfaces as
                // IllegalStateException.
                holder = delegate.viewHolderAtPosition(position).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create view holder", e);
            }
            // The view created here must carry the holder as its tag, because recycled rows read
            // it back from there.
            convertView = holder.create(inflater, parent);
        } else {
            // ListView only hands back a view of the same type, so the tag holds the right holder
            // class.
            holder = (TViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike.
        holder.refresh(getItem(position));
        return convertView;
    }
}
