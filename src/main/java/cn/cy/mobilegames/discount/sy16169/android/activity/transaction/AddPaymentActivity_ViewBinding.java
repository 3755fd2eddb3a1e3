/*
 * Binds the title bar, the two WeChat label TextViews and the four row layouts of
 * AddPaymentActivity to views looked up by id, and sets them all to null on unbind. Without an
 * explicit root, it searches the activity window's decor view. A missing view, or one of the wrong
 * type, makes findRequiredViewAsType fail with the field name. These fields must be bound before
 * AddPaymentActivity.initViews writes the WeChat label texts.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class AddPaymentActivity_ViewBinding implements Unbinder {
  private AddPaymentActivity target;

  @UiThread
  public AddPaymentActivity_ViewBinding(AddPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentActivity_ViewBinding(AddPaymentActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.tvWxJy = Utils.findRequiredViewAsType(source, R.id.tvWxJy, "field 'tvWxJy'", TextView.class);
    target.tvWxTx = Utils.findRequiredViewAsType(source, R.id.tvWxTx, "field 'tvWxTx'", TextView.class);
    target.mRlbank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'mRlbank'", QMUIRoundLinearLayout.class);
    target.mRlalipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mRlalipay'", QMUIRoundLinearLayout.class);
    target.mRlwx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'mRlwx'", QMUIRoundLinearLayout.class);
    target.mRlwxTx = Utils.findRequiredViewAsType(source, R.id.rl_wx_tx, "field 'mRlwxTx'", QMUIRoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentActivity target = this.target;
    // Clearing target first means any later unbind call fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tvWxJy = null;
    target.tvWxTx = null;
    target.mRlbank = null;
    target.mRlalipay = null;
    target.mRlwx = null;
    target.mRlwxTx = null;
  }
}
