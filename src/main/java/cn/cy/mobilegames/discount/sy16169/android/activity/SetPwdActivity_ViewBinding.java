/*
 * Connects SetPwdActivity's title bar, two password fields and save button to their layout ids,
 * and clears those fields on unbind so the activity can release its views.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Binds against the window's decor view, so every id must be in the activity's layout.
    // findRequiredViewAsType fails with the quoted field name if a view is missing or has another
    // type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", ClearEditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPassword'", ClearEditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    // Unbinding twice is rejected. The target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.newPassword = null;
    target.repeatPassword = null;
    target.saveBtn = null;
  }
}
