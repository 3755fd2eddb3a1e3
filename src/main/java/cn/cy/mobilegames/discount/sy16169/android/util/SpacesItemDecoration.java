/*
 * RecyclerView decoration that gives every item the same fixed pixel offsets, whatever its
 * position.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的间距（像素）：每项上方留 vertical（第一项也留），左右各留 horizontal。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int vertical;
    private final int horizontal;

    public SpacesItemDecoration(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top gap is set on every item, including the first. No bottom offset is set, so the
        // space between items is vertical.
        outRect.top = vertical;
        outRect.left = horizontal;
        outRect.right = horizontal;
    }
}
