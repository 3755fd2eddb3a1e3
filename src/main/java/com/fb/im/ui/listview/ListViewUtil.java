package com.fb.im.ui.listview;

import android.view.View;
import android.widget.ListView;

/**
 * Row helpers for lists of TAdapter rows; index is the position in the adapter's data, without
 * the list's header views.
 */
public class ListViewUtil {

    /**
     * The holder (view tag) of the row showing that item, or null when the row is off screen.
     */
    public static Object getViewHolderByIndex(ListView listView, int index) {
        int position = index + listView.getHeaderViewsCount();
        int first = listView.getFirstVisiblePosition();
        if (position < first || position > listView.getLastVisiblePosition()) {
            return null;
        }
        View child = listView.getChildAt(position - first);
        return child == null ? null : child.getTag();
    }

    /**
     * Puts the item's row y pixels below the top of the list.
     */
    public static void scrollToPosition(ListView listView, int index, int y) {
        listView.setSelectionFromTop(index + listView.getHeaderViewsCount(), y);
    }
}
