/*
 * Connects the six view fields of WithdrawActivity to views found by id in the layout, and clears
 * them again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType lookup fails, naming the field, when the id is absent or the view
   * has another type, so the layout must contain all six ids.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mBtnall = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'mBtnall'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvwithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvwithdraw'", TextView.class);
    target.mTvbalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvbalance'", TextView.class);
    target.mEtinput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtinput'", EditText.class);
  }

  /**
   * Nulling target first makes a second unbind throw; clearing the fields drops the activity's
   * references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnall = null;
    target.mRecyclerView = null;
    target.mTvwithdraw = null;
    target.mTvbalance = null;
    target.mEtinput = null;
  }
}
