/*
 * Finds the title bar, password row and its label in SafeCenterActivity's view tree and stores
 * them in the activity's fields. unbind sets them back to null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRlsetpassword = Utils.findRequiredViewAsType(source, R.id.rl_set_password, "field 'mRlsetpassword'", RelativeLayout.class);
    target.mTvtxpwd = Utils.findRequiredViewAsType(source, R.id.tv_txpwd, "field 'mTvtxpwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    SafeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRlsetpassword = null;
    target.mTvtxpwd = null;
  }
}
