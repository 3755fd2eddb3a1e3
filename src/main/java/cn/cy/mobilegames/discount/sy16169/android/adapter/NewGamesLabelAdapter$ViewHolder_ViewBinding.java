/*
 * Binds the label holder's tvLabelName field to the QMUIRoundButton with the same id in the row
 * view, and clears it on unbind. unbind works once: after it nulls the stored target, a second
 * call throws IllegalStateException.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class NewGamesLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGamesLabelAdapter.ViewHolder target;

  @UiThread
  public NewGamesLabelAdapter$ViewHolder_ViewBinding(NewGamesLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGamesLabelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
