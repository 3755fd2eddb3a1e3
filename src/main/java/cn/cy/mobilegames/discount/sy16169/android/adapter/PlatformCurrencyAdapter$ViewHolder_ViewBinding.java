/*
 * Attaches the four TextViews of a PlatformCurrencyAdapter row to their ViewHolder fields when
 * built from the row's root view, and clears them again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class PlatformCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PlatformCurrencyAdapter.ViewHolder target;

  @UiThread
  public PlatformCurrencyAdapter$ViewHolder_ViewBinding(PlatformCurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or the view is not a TextView, so the
    // row layout must define all four.
    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.mTvvalue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvvalue'", TextView.class);
    target.mTvsmallval = Utils.findRequiredViewAsType(source, R.id.tv_smallval, "field 'mTvsmallval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCurrencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvtype = null;
    target.mTvtime = null;
    target.mTvvalue = null;
    target.mTvsmallval = null;
  }
}
