/*
 * Binds PaymentMethodActivity's title bar, list and add row to its fields by id, and clears them
 * again in unbind(). The one-argument constructor searches the activity's decor view. Each lookup
 * throws if its view is missing or of another class.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
    private PaymentMethodActivity target;

    @UiThread
    public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lyAdd = Utils.findRequiredViewAsType(source, R.id.lyAdd, "field 'lyAdd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodActivity target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mRecyclerView = null;
        // After this the activity no longer references any view bound here.
        target.lyAdd = null;
    }
}
