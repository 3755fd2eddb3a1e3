/*
 * Binds the balance screen's views: the constructor finds each required view under a root view and
 * writes it into the activity's matching field. unbind clears the target reference and then nulls
 * every bound field.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 描述: 我的余额界面的控件绑定
 */
public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;
    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar,
                "field 'mTitleBar'", TitleBar.class);
        target.mTvbalance = Utils.findRequiredViewAsType(source,
                R.id.tv_balance, "field 'mTvbalance'", TextView.class);
        target.mBtnbalance = Utils.findRequiredViewAsType(source,
                R.id.btn_balance, "field 'mBtnbalance'", QMUIRoundButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lyDetails = Utils.findRequiredViewAsType(source,
                R.id.lyDetails, "field 'lyDetails'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source,
                R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so this binding keeps no reference
        // to the activity afterwards.
        this.target = null;

        target.mTitleBar = null;
        target.mTvbalance = null;
        target.mBtnbalance = null;
        target.mRecyclerView = null;
        target.lyDetails = null;
        target.tvEmpty = null;
    }
}
