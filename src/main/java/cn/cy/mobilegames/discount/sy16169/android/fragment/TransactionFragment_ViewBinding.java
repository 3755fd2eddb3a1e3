/*
 * Butter Knife binding for TransactionFragment. It fills the fragment's five view fields from the
 * inflated layout, and unbind clears them again.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing from the layout or the view is not of
    // the requested type.
    target.mBtnDemand = Utils.findRequiredViewAsType(source, R.id.btn_demand, "field 'mBtnDemand'", TextView.class);
    target.mBtnTurn = Utils.findRequiredViewAsType(source, R.id.btn_turn, "field 'mBtnTurn'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.mScrollIndicatorView, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind is rejected, because the target reference was already cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDemand = null;
    target.mBtnTurn = null;
    target.mViewPager = null;
    target.llBottom = null;
    target.mScrollIndicatorView = null;
  }
}
