/*
 * Finds the indicator view and view pager by id in the given root view and assigns them to the
 * transaction fragment; unbind sets both back to null. A missing or mistyped view makes binding
 * fail at once, and a second unbind throws because the target has already been cleared.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MyTransactionFragment_ViewBinding implements Unbinder {
  private MyTransactionFragment target;

  @UiThread
  public MyTransactionFragment_ViewBinding(MyTransactionFragment target, View source) {
    this.target = target;

    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.mScrollIndicatorView, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollIndicatorView = null;
    target.mViewPager = null;
  }
}
