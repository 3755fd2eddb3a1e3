/*
 * Binds the present screen's title bar, scrolling tab indicator and view pager from a view tree
 * into fields of MyPresentActivity. unbind clears those fields again and may run only once per
 * binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MyPresentActivity_ViewBinding implements Unbinder {
  private MyPresentActivity target;

  @UiThread
  public MyPresentActivity_ViewBinding(MyPresentActivity target) {
    // With no view given, the lookups search the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPresentActivity_ViewBinding(MyPresentActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPresentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
