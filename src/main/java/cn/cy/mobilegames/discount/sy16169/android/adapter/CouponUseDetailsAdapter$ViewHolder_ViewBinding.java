/*
 * Fills the four text view fields of a CouponUseDetailsAdapter.ViewHolder from its row view and
 * nulls them on unbind. Unbind may run only once, after construction.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class CouponUseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null after unbind marks the bindings as cleared.
   */
  private CouponUseDetailsAdapter.ViewHolder target;

  @UiThread
  public CouponUseDetailsAdapter$ViewHolder_ViewBinding(CouponUseDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is looked up in the row view and cast to TextView; a missing view fails with the
    // quoted field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUseDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvTime = null;
  }
}
