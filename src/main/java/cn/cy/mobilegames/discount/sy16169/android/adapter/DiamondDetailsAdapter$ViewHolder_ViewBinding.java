/*
 * Binds the four text views of a diamond-detail row to the fields of
 * DiamondDetailsAdapter.ViewHolder, looking each one up by id in the row view and requiring it to
 * exist with the given type. unbind drops both the holder reference and those fields, so it can
 * run only once per binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class DiamondDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiamondDetailsAdapter.ViewHolder target;

  @UiThread
  public DiamondDetailsAdapter$ViewHolder_ViewBinding(DiamondDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.mValueText = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvvalue'", TextView.class);
    target.mSmallValueText = Utils.findRequiredViewAsType(source, R.id.tv_smallval, "field 'mTvsmallval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondDetailsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeText = null;
    target.mTimeText = null;
    target.mValueText = null;
    target.mSmallValueText = null;
  }
}
