/*
 * Fills the four text view fields of a CombatAdapter.ViewHolder from the shared wallet row view
 * and nulls them on unbind. Unbind may run only once, after construction.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class CombatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private CombatAdapter.ViewHolder target;

  @UiThread
  public CombatAdapter$ViewHolder_ViewBinding(CombatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id is looked up in the row view and cast to TextView; a missing view fails with the
    // quoted field name.
    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.mTvvalue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvvalue'", TextView.class);
    target.mTvsmallval = Utils.findRequiredViewAsType(source, R.id.tv_smallval, "field 'mTvsmallval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.mTvtype = null;
    target.mTvtime = null;
    target.mTvvalue = null;
    target.mTvsmallval = null;
  }
}
