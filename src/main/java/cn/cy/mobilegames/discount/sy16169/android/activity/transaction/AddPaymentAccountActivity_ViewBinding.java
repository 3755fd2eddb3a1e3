/*
 * Binds the seven annotated view fields of AddPaymentAccountActivity to views found by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup must find a view of the stated type, otherwise
 * Utils.findRequiredViewAsType fails with the field name in its message.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddPaymentAccountActivity_ViewBinding implements Unbinder {
  private AddPaymentAccountActivity target;

  @UiThread
  public AddPaymentAccountActivity_ViewBinding(AddPaymentAccountActivity target) {
    // Delegates to the two-argument constructor so that the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentAccountActivity_ViewBinding(AddPaymentAccountActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.mbtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mbtnAdd'", QMUIRoundButton.class);
    target.mTvpay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvpay'", TextView.class);
    target.mtvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mtvname'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtname = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtname'", EditText.class);
    target.mllbank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mllbank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentAccountActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mbtnAdd = null;
    target.mTvpay = null;
    target.mtvname = null;
    target.mEtAccount = null;
    target.mEtname = null;
    target.mllbank = null;
  }
}
