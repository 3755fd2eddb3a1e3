/*
 * Wires the three TextViews of a GroupRetreatRecordAdapter.ViewHolder to tv_name, tv_type and
 * tv_time in a row view, and clears them again on unbind. The constructor must run before bindData
 * touches those fields, and findRequiredViewAsType fails if a view is missing or has another
 * class.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GroupRetreatRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupRetreatRecordAdapter.ViewHolder target;

  @UiThread
  public GroupRetreatRecordAdapter$ViewHolder_ViewBinding(GroupRetreatRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvname'", TextView.class);
    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRetreatRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvname = null;
    target.mTvtype = null;
    target.mTvtime = null;
  }
}
