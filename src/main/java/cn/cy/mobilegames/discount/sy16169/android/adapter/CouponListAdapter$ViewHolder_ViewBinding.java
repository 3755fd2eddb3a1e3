/*
 * Fills the six view fields of a CouponListAdapter.ViewHolder, including the QMUI round button,
 * from the row view, and nulls them on unbind. Unbind may run only once, after construction.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private CouponListAdapter.ViewHolder target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    // The use button must be a QMUIRoundButton, because the holder calls its alpha and stroke
    // methods. A view of another class with this id fails the typed lookup.
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btnUse, "field 'btnUse'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvDiscount = null;
    target.tvExplain = null;
    target.tvTime = null;
    target.tvType = null;
    target.ivType = null;
    target.btnUse = null;
  }
}
