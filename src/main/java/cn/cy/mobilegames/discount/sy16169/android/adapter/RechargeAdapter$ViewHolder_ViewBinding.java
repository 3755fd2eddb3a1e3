/*
 * Binds a RechargeAdapter row's payment label and selection image to the holder's fields. On
 * unbind it nulls both and drops the holder, so a repeated unbind throws IllegalStateException.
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

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  @UiThread
  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvpay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvpay'", TextView.class);
    // The ImageView is stored in a field named mTvselect. A view of another type at iv_select
    // makes the lookup throw.
    target.mTvselect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mTvselect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvpay = null;
    target.mTvselect = null;
  }
}
