/*
 * Binds the order number and status text views of one linked-order row into a
 * LinkedOrderNumberAdapter.ViewHolder, and clears both fields again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class LinkedOrderNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedOrderNumberAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another type, makes the lookup throw with the field named in the
   * message.
   */
  @UiThread
  public LinkedOrderNumberAdapter$ViewHolder_ViewBinding(LinkedOrderNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedOrderNumberAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvState = null;
  }
}
