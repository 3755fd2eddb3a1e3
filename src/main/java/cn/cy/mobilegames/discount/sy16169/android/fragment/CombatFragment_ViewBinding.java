/*
 * Connects CombatFragment's four view fields to views in its layout and clears them again. The
 * constructor looks up each id in the source view and casts the result to the field's type. unbind
 * sets all four fields to null.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class CombatFragment_ViewBinding implements Unbinder {
    private CombatFragment target;

    @UiThread
    public CombatFragment_ViewBinding(CombatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception carrying the quoted field name when the
        // id is missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lyDetails = Utils.findRequiredViewAsType(source, R.id.lyDetails, "field 'lyDetails'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CombatFragment target = this.target;
        // The target reference is cleared on the first unbind, so a second call throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.lyDetails = null;
        target.tvEmpty = null;
        target.tvFilter = null;
    }
}
