/*
 * Finds the five views that CustomDatePickerDialog marks with @BindView, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor searches the dialog
 * window's decor view, so the content view must already be set.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CustomDatePickerDialog_ViewBinding implements Unbinder {
  private CustomDatePickerDialog target;

  @UiThread
  public CustomDatePickerDialog_ViewBinding(CustomDatePickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDatePickerDialog_ViewBinding(CustomDatePickerDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.btnStartDate = Utils.findRequiredViewAsType(source, R.id.btnStartDate, "field 'btnStartDate'", QMUIRoundButton.class);
    target.btnEndDate = Utils.findRequiredViewAsType(source, R.id.btnEndDate, "field 'btnEndDate'", QMUIRoundButton.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDatePickerDialog target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStartDate = null;
    target.btnEndDate = null;
    target.dateLayout = null;
    target.tvCancel = null;
    target.tvOk = null;
  }
}
