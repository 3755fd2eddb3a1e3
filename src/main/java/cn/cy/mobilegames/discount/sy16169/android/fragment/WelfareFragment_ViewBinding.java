/*
 * Finds WelfareFragment's custom TabLayout and its ViewPager in the inflated view by id and stores
 * them in the fragment's fields, failing if either is missing or of another type. unbind() nulls
 * both fields and may run only once, throwing IllegalStateException on a repeat call.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.tablayout.TabLayout;

public class WelfareFragment_ViewBinding implements Unbinder {
  private WelfareFragment target;

  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
