/*
 * Connects a MyTransferChildAdapter.ViewHolder to the nine child views of one transaction row. The
 * constructor finds each view by id, casts it to QMUIRoundButton or TextView and writes it into
 * the holder. unbind nulls the fields and fails if it is called twice.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyTransferChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyTransferChildAdapter.ViewHolder target;

    @UiThread
    public MyTransferChildAdapter$ViewHolder_ViewBinding(MyTransferChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", QMUIRoundButton.class);
        // Field names and layout ids differ here: mTvname uses R.id.tv_name, mTvtotal uses
        // R.id.tvTotal and mTvtime uses R.id.tv_time. Renaming either side means changing both the
        // field and the id.
        target.mTvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvname'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.mTvtotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'mTvtotal'", TextView.class);
        target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // The tradingVolume and minimumVolume views must exist in the row layout even if they are
        // hidden; a missing id throws here.
        target.tradingVolume = Utils.findRequiredViewAsType(source, R.id.tradingVolume, "field 'tradingVolume'", TextView.class);
        target.minimumVolume = Utils.findRequiredViewAsType(source, R.id.minimumVolume, "field 'minimumVolume'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTransferChildAdapter.ViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a repeated call is rejected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.mTvname = null;
        target.tvUnitPrice = null;
        target.tvNum = null;
        target.mTvtotal = null;
        target.mTvtime = null;
        target.tvStatus = null;
        target.tradingVolume = null;
        target.minimumVolume = null;
    }
}
