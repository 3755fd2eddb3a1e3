/*
 * Connects CommodityOrderSuccessActivity's @BindView fields and its onViewClicked handler to views
 * under a given root. The constructor looks up each required view by id, casts it and stores it in
 * the activity. For the two clickable views it installs a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind reverses this by nulling the fields and removing those listeners, and
 * it can run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class CommodityOrderSuccessActivity_ViewBinding implements Unbinder {
    private CommodityOrderSuccessActivity target;

    /**
     * Held so that unbind can clear their click listeners after the activity fields are nulled.
     */
    private View viewShowOrderDetails;
    private View viewTvBack;

    @UiThread
    public CommodityOrderSuccessActivity_ViewBinding(CommodityOrderSuccessActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityOrderSuccessActivity_ViewBinding(final CommodityOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view is of another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvU = Utils.findRequiredViewAsType(source, R.id.tvU, "field 'tvU'", TextView.class);
        view = Utils.findRequiredView(source, R.id.showOrderDetails, "field 'showOrderDetails' and method 'onViewClicked'");
        target.showOrderDetails = Utils.castView(view, R.id.showOrderDetails, "field 'showOrderDetails'", TextView.class);
        viewShowOrderDetails = view;
        // The debouncing listener keeps a burst of taps from running onViewClicked repeatedly;
        // both views share the same handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityOrderSuccessActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvU = null;
        target.showOrderDetails = null;
        target.tvBack = null;

        viewShowOrderDetails.setOnClickListener(null);
        viewShowOrderDetails = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
