/*
 * Looks up the payment row's two text views and its selection image by id from the row's root
 * view, stores them in the holder's fields, and clears them again in unbind. unbind may run only
 * once; a second call throws.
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

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PaymentAdapter.ViewHolder target;

    @UiThread
    public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
        this.target = target;

        // The class argument must match both the field's declared type and the view in the layout,
        // or the lookup fails with the quoted field name.
        target.mTvpay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvpay'", TextView.class);
        target.mTvpay1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_1, "field 'mTvpay1'", TextView.class);
        target.mTvselect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mTvselect'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row's views.
        target.mTvpay = null;
        target.mTvpay1 = null;
        target.mTvselect = null;
    }
}
