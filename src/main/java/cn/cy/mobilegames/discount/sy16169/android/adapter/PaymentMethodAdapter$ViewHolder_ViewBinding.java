/*
 * Looks up the five views of a payment method row (the kind label, its second line, the account
 * number, the default marker and the icon) and stores them in the holder. unbind clears them once
 * and throws if called again.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PaymentMethodAdapter.ViewHolder target;

    @UiThread
    public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent from the row layout or
        // the view has another type.
        target.mTvpaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'mTvpaytype'", TextView.class);
        target.mTvpaytype1 = Utils.findRequiredViewAsType(source, R.id.tv_paytype_1, "field 'mTvpaytype1'", TextView.class);
        target.mTvnumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvnumber'", TextView.class);
        target.tv_def = Utils.findRequiredViewAsType(source, R.id.tv_def, "field 'tv_def'", TextView.class);
        target.mIvpay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'mIvpay'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentMethodAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing in the same order as the lookups keeps the two lists easy to compare when a
        // view is added.
        target.mTvpaytype = null;
        target.mTvpaytype1 = null;
        target.mTvnumber = null;
        target.tv_def = null;
        target.mIvpay = null;
    }
}
