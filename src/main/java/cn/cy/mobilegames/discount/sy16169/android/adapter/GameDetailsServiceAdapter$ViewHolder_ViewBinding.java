/*
 * Binds the single QMUIRoundButton of a server row, by id tvServiceName, into
 * GameDetailsServiceAdapter.ViewHolder. unbind clears that field after dropping the holder
 * reference.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GameDetailsServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameDetailsServiceAdapter.ViewHolder target;

  @UiThread
  public GameDetailsServiceAdapter$ViewHolder_ViewBinding(GameDetailsServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailsServiceAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
  }
}
