/*
 * Binds the six row views of a GameManageAdapter holder to the views found by id in an inflated
 * row, and clears them again on unbind. Butter Knife creates it when the holder's constructor
 * calls ButterKnife.bind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GameManageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
     */
    private GameManageAdapter.ViewHolder target;

    @UiThread
    public GameManageAdapter$ViewHolder_ViewBinding(GameManageAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup searches the row for the id and casts the view to the given class; a missing
        // or wrong-typed view fails with an exception whose message names the quoted field.
        viewHolder.lyRoot = Utils.findRequiredViewAsType(view, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
        viewHolder.ivLogo = Utils.findRequiredViewAsType(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        viewHolder.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        viewHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tvNum, "field 'tvNum'", TextView.class);
        viewHolder.tvGameDetails = Utils.findRequiredViewAsType(view, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
        viewHolder.ivCheck = Utils.findRequiredViewAsType(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameManageAdapter.ViewHolder viewHolder = this.target;
        // A null target means unbind already ran, so the code falls through to the throw instead
        // of clearing twice.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.lyRoot = null;
            viewHolder.ivLogo = null;
            viewHolder.tvGameName = null;
            viewHolder.tvNum = null;
            viewHolder.tvGameDetails = null;
            viewHolder.ivCheck = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
