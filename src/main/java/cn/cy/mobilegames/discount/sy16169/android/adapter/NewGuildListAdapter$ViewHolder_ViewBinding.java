/*
 * Looks up each of the twelve child views the guild row holder needs from the row's root view by
 * id and stores them in the holder's fields, and later drops those references again. The
 * constructor must run before the holder's bindData touches any field, and unbind reverses it
 * exactly once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class NewGuildListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled here. unbind sets it to null, which also marks that the
     * bindings are gone.
     */
    private NewGuildListAdapter.ViewHolder target;

    @UiThread
    public NewGuildListAdapter$ViewHolder_ViewBinding(NewGuildListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup pairs a layout id with a field and an expected type. The quoted field name
        // is only used in the error raised when the view is missing or has another type.
        target.lyBg = Utils.findRequiredViewAsType(source, R.id.lyBg, "field 'lyBg'", LinearLayout.class);
        target.rlMyRanking = Utils.findRequiredViewAsType(source, R.id.rlMyRanking, "field 'rlMyRanking'", RelativeLayout.class);
        target.ivMyRanking = Utils.findRequiredViewAsType(source, R.id.ivMyRanking, "field 'ivMyRanking'", ImageView.class);
        target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tvMyRanking, "field 'tvMyRanking'", TextView.class);
        target.ivRanking = Utils.findRequiredViewAsType(source, R.id.ivRanking, "field 'ivRanking'", ImageView.class);
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
        target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewGuildListAdapter.ViewHolder target = this.target;
        // A second unbind call fails here rather than doing nothing, because target was already
        // cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the holder stop referencing the row's views. Keep this list in
        // step with the lookups above when adding a field.
        target.lyBg = null;
        target.rlMyRanking = null;
        target.ivMyRanking = null;
        target.tvMyRanking = null;
        target.ivRanking = null;
        target.tvRanking = null;
        target.ivLogo = null;
        target.ivLevel = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvOther = null;
        target.btnJoin = null;
    }
}
