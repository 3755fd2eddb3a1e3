/*
 * Binds seven views of a PlatformCurrencyActivity to its fields and later clears them. The short
 * constructor uses the activity window's decor view as root, and the long one accepts any root.
 * Every lookup is required, so a layout lacking one of these ids, or holding a view of another
 * class, fails when the binding is built. unbind must run only once and nulls the same seven
 * fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformCurrencyActivity_ViewBinding implements Unbinder {
  private PlatformCurrencyActivity target;

  @UiThread
  public PlatformCurrencyActivity_ViewBinding(PlatformCurrencyActivity target) {
    // The decor view spans the whole window, so the ids can be anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCurrencyActivity_ViewBinding(PlatformCurrencyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view is not an instance
    // of the given class. The quoted field name labels the error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvrecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'mIvrecharge'", QMUIRoundButton.class);
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tvSc, "field 'tvSc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCurrencyActivity target = this.target;
    // Fails on a second unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated call.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mIvrecharge = null;
    target.mTvmoney = null;
    target.emptyView = null;
    target.tvSc = null;
  }
}
