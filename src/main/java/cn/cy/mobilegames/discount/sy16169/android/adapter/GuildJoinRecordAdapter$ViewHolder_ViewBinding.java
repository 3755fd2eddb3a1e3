/*
 * Looks up the three text views of one record row inside the given view and stores them on a
 * GuildJoinRecordAdapter.ViewHolder, then nulls them again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GuildJoinRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildJoinRecordAdapter.ViewHolder target;

  @UiThread
  public GuildJoinRecordAdapter$ViewHolder_ViewBinding(GuildJoinRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView, so the row layout must contain all three ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildJoinRecordAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.tvTime = null;
  }
}
