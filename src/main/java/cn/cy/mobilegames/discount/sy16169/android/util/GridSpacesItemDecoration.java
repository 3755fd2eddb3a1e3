/*
 * Gives a RecyclerView item the offsets that put spacing pixels between its grid cells, and around
 * the outside too when includeEdge is set; each item works out its cell from its adapter position
 * and the grid's span count.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距：列与列、行与行之间都是 spacing 像素，includeEdge 为 true 时四周也留。
 * 列数取自列表的 GridLayoutManager；orientation 为 RecyclerView.VERTICAL（1）时按列分，
 * 为 HORIZONTAL（0）时按行分。
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;
    private final int orientation;

    public GridSpacesItemDecoration(int spacing, boolean includeEdge, int orientation) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Cell index across the span, taking each item as one span wide; a layout that is not a
        // grid counts as one span.
        int column = position % spanCount;
        int before;
        int after;
        int lead;
        int trail = 0;
        if (includeEdge) {
            // With 3 spans and spacing 9, cells get 9/3, 6/6 and 3/9, so each inner gap adds up to
            // 9.
            before = spacing - column * spacing / spanCount;
            after = (column + 1) * spacing / spanCount;
            // Only the first row gets a leading edge; trail adds the gap after every row, the last
            // one included.
            lead = position < spanCount ? spacing : 0;
            trail = spacing;
        } else {
            // With 3 spans and spacing 9, cells get 0/6, 3/3 and 6/0, so the outer edges stay
            // flush.
            before = column * spacing / spanCount;
            after = spacing - (column + 1) * spacing / spanCount;
            lead = position >= spanCount ? spacing : 0;
        }
        // A horizontal list swaps the axes, so the span shares go on the top and bottom.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(before, lead, after, trail);
        } else {
            outRect.set(lead, before, trail, after);
        }
    }
}
