/*
 * Binds OrderDetailsActivity's eleven @BindView fields and clears them on unbind. The one-argument
 * constructor looks views up from the activity window's decor view. Every lookup is required: a
 * missing id or a view of the wrong class fails while binding, with the field name in the message.
 * No listeners are set here; the give button's click handler is attached later in the activity's
 * setData. unbind nulls the target first and then each view field, so a later use of those fields
 * in the activity sees null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 订单详情
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // The decor view is the whole window, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // Each call checks both that the id exists and that the view is an instance of the given
        // class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.lyGiftList = Utils.findRequiredViewAsType(source, R.id.lyGiftList, "field 'lyGiftList'", LinearLayout.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.btnGiveFriend = Utils.findRequiredViewAsType(source, R.id.btnGiveFriend, "field 'btnGiveFriend'", QMUIRoundButton.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding. The
        // activity's null checks on lyGiftList rely on this.
        target.titleBar = null;
        target.tvState = null;
        target.lyGiftList = null;
        target.tvOrderId = null;
        target.tvDate = null;
        target.tvPayType = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.rlBottom = null;
        target.btnGiveFriend = null;
        target.emptyView = null;
    }
}
