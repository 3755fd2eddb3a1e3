/*
 * Looks up the title, time and money views of one award row by id and stores them in a
 * GuildAwardAdapter.ViewHolder, then clears those fields on unbind. A missing or wrongly typed
 * view makes the constructor throw, and unbind throws if called twice.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GuildAwardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildAwardAdapter.ViewHolder target;

  @UiThread
  public GuildAwardAdapter$ViewHolder_ViewBinding(GuildAwardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildAwardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
