/*
 * Fills the view fields of an AmountAdapter.ViewHolder from its row view and nulls them again on
 * unbind. Unbind may run only once, after construction.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class AmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets this to null, which marks the bindings as cleared.
   */
  private AmountAdapter.ViewHolder target;

  @UiThread
  public AmountAdapter$ViewHolder_ViewBinding(AmountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. It fails with the quoted
    // field name if the view is missing or of another type.
    target.mTvnumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvnumber'", TextView.class);
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above instead of running
    // again.
    this.target = null;

    target.mTvnumber = null;
    target.mTvmoney = null;
    target.mRelativeLayout = null;
  }
}
