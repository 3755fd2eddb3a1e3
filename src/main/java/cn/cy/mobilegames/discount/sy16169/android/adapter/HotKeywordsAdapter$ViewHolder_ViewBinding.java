/*
 * Binds the single keyword button of a hot-search row into a HotKeywordsAdapter.ViewHolder,
 * throwing if the id is missing or the view is not a QMUIRoundButton. unbind clears the field and
 * throws if called a second time.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HotKeywordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotKeywordsAdapter.ViewHolder target;

  @UiThread
  public HotKeywordsAdapter$ViewHolder_ViewBinding(HotKeywordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotKeywordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
