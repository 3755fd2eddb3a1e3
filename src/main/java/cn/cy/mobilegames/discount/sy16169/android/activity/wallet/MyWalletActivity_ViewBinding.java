/*
 * Binds eleven views of a MyWalletActivity to its fields and clears them again. The short
 * constructor uses the activity window's decor view as root, and the long one accepts any root.
 * Every lookup is required, so a layout lacking one of these ids, or holding a view of another
 * class, fails when the binding is built. unbind must run only once per binding, and it nulls the
 * same eleven fields so the activity stops holding its views.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view covers the whole window, so the ids may sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not an instance of
    // the given class. The quoted name goes into that message.
    target.tvActivated = Utils.findRequiredViewAsType(source, R.id.tvActivated, "field 'tvActivated'", TextView.class);
    target.tvNotActivated = Utils.findRequiredViewAsType(source, R.id.tvNotActivated, "field 'tvNotActivated'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRlplatformcurrency = Utils.findRequiredViewAsType(source, R.id.rl_platform_currency, "field 'mRlplatformcurrency'", RelativeLayout.class);
    target.mRlbalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'mRlbalance'", RelativeLayout.class);
    target.mZl = Utils.findRequiredViewAsType(source, R.id.rl_zl, "field 'mZl'", RelativeLayout.class);
    target.mTvu = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'mTvu'", TextView.class);
    // The class checked here is TextView to match the field, so the layout view must be a TextView
    // or a subclass of it.
    target.mBtndrill = Utils.findRequiredViewAsType(source, R.id.btn_drill, "field 'mBtndrill'", TextView.class);
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.mTvbalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvbalance'", TextView.class);
    target.mTvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'mTvZl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes the check above catch a second
    // call.
    this.target = null;

    target.tvActivated = null;
    target.tvNotActivated = null;
    target.mTitleBar = null;
    target.mRlplatformcurrency = null;
    target.mRlbalance = null;
    target.mZl = null;
    target.mTvu = null;
    target.mBtndrill = null;
    target.mTvmoney = null;
    target.mTvbalance = null;
    target.mTvZl = null;
  }
}
