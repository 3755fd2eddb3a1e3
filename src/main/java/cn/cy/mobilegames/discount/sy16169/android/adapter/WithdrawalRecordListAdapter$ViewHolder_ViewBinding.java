/*
 * Binds the five row views of a WithdrawalRecordListAdapter.ViewHolder and can clear them again.
 * The constructor looks up each view by id in the row root and stores it in the holder's field,
 * and unbind() sets those fields back to null. unbind() may run only once per binding.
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

public class WithdrawalRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is nulled in unbind() so that a second call can be
   * detected.
   */
  private WithdrawalRecordListAdapter.ViewHolder target;

  @UiThread
  public WithdrawalRecordListAdapter$ViewHolder_ViewBinding(
      WithdrawalRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the row or the view is not of the given class, so a layout change shows up as soon as the
    // holder is built.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvWithdrawMode = Utils.findRequiredViewAsType(source, R.id.tvWithdrawMode, "field 'tvWithdrawMode'", TextView.class);
    target.tvWithdrawState = Utils.findRequiredViewAsType(source, R.id.tvWithdrawState, "field 'tvWithdrawState'", TextView.class);
    target.tvWithdrawValue = Utils.findRequiredViewAsType(source, R.id.tvWithdrawValue, "field 'tvWithdrawValue'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tvWithdrawTime, "field 'tvWithdrawTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder.
    this.target = null;

    target.ivLogo = null;
    target.tvWithdrawMode = null;
    target.tvWithdrawState = null;
    target.tvWithdrawValue = null;
    target.tvWithdrawTime = null;
  }
}
