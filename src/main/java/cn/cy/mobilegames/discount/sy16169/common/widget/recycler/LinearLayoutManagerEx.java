package cn.cy.mobilegames.discount.sy16169.common.widget.recycler;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向 LinearLayoutManager。A list changed without the matching notify call (data replaced while a
 * layout is pending) makes RecyclerView throw "Inconsistency detected" from onLayoutChildren; that
 * one layout pass is dropped instead of crashing, and the next notify lays the list out again.
 */
public class LinearLayoutManagerEx extends LinearLayoutManager {

    public LinearLayoutManagerEx(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("LinearLayoutManagerEx", "layout skipped: " + e.getMessage());
        }
    }

    /**
     * Predictive animations replay the old positions, which is where the inconsistency shows.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
