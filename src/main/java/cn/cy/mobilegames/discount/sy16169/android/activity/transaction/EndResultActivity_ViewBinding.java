/*
 * Binds the views of EndResultActivity's layout to that activity's fields and later releases them.
 * One constructor looks up each required view by id inside a given root view and stores it on the
 * target. The other uses the activity's window decor view as that root. unbind() may run once
 * after binding: it drops the target reference and nulls every field it set.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings were already
     * released.
     */
    private EndResultActivity target;

    @UiThread
    public EndResultActivity_ViewBinding(EndResultActivity target) {
        // The decor view is the root of the whole window, so the activity's content view must
        // already be set, or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EndResultActivity_ViewBinding(EndResultActivity target, View source) {
        // The target is stored first so that unbind() can later clear exactly these fields.
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from source or the view is
        // not of the given class, and the quoted field name appears in that message. A layout
        // missing any one of these nineteen views therefore stops binding at that field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tvPayee, "field 'tvPayee'", TextView.class);
        target.tvTextTypeKey = Utils.findRequiredViewAsType(source, R.id.tvTextTypeKey, "field 'tvTextTypeKey'", TextView.class);
        target.tvTextTypeValue = Utils.findRequiredViewAsType(source, R.id.tvTextTypeValue, "field 'tvTextTypeValue'", TextView.class);
        target.rlBank = Utils.findRequiredViewAsType(source, R.id.rlBank, "field 'rlBank'", RelativeLayout.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
        target.payer = Utils.findRequiredViewAsType(source, R.id.payer, "field 'payer'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
        target.tvSellName = Utils.findRequiredViewAsType(source, R.id.tvSellName, "field 'tvSellName'", TextView.class);
        target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tvBuyName, "field 'tvBuyName'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
        target.tvMinimumVolume = Utils.findRequiredViewAsType(source, R.id.tvMinimumVolume, "field 'tvMinimumVolume'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndResultActivity target = this.target;
        // A second unbind() finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding object no longer holds the activity.
        this.target = null;

        // Drops the activity's references to the bound views so the old view hierarchy is no
        // longer reachable through these fields.
        target.mTitleBar = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvTotal = null;
        target.tvPayee = null;
        target.tvTextTypeKey = null;
        target.tvTextTypeValue = null;
        target.rlBank = null;
        target.bank = null;
        target.payer = null;
        target.tvPayment = null;
        target.tvSellName = null;
        target.tvBuyName = null;
        target.tvOrderId = null;
        target.tvUnitPrice = null;
        target.tvAmount = null;
        target.tvFee = null;
        target.tvMinimumVolume = null;
        target.mSmartRefreshLayout = null;
    }
}
