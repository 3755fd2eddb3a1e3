/*
 * Wires the eight views of one notice row into an ItemViewHolder's fields by looking each id up
 * under the row's root view, and clears those fields again on unbind. The constructor must run
 * before the holder's fields are read, and unbind may run only once per binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildAnnouncementListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuildAnnouncementListAdapter.ItemViewHolder target;

  @UiThread
  public GuildAnnouncementListAdapter$ItemViewHolder_ViewBinding(GuildAnnouncementListAdapter.ItemViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; a null value afterwards marks this binding as already
    // cleared.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type, so the row layout must contain all eight ids.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.tvGuildNotice = Utils.findRequiredViewAsType(source, R.id.tvGuildNotice, "field 'tvGuildNotice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tvModify, "field 'tvModify'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btnTop, "field 'btnTop'", QMUIRoundButton.class);
    target.lyEdit = Utils.findRequiredViewAsType(source, R.id.lyEdit, "field 'lyEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildAnnouncementListAdapter.ItemViewHolder target = this.target;
    // A second unbind call stops here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its row without keeping those views
    // reachable.
    target.lyRoot = null;
    target.tvGuildNotice = null;
    target.tvCreateTime = null;
    target.tvTop = null;
    target.tvModify = null;
    target.tvDel = null;
    target.btnTop = null;
    target.lyEdit = null;
  }
}
