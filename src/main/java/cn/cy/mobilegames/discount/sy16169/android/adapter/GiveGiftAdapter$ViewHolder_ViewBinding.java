/*
 * Connects a GiveGiftAdapter.ViewHolder to its order row. The constructor finds seven views by id
 * in the source row and assigns them to the holder's fields, and unbind clears those fields and
 * the stored holder. The holder's defaultStateColors field is not among them, so it keeps its
 * value across unbind.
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

public class GiveGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiveGiftAdapter.ViewHolder target;

  @UiThread
  public GiveGiftAdapter$ViewHolder_ViewBinding(GiveGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the field named in the
    // message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvMultiGoods = Utils.findRequiredViewAsType(source, R.id.tvMultiGoods, "field 'tvMultiGoods'", TextView.class);
    target.lyGiftList = Utils.findRequiredViewAsType(source, R.id.lyGiftList, "field 'lyGiftList'", LinearLayout.class);
    target.lyGiftListByMulti = Utils.findRequiredViewAsType(source, R.id.lyGiftListByMulti, "field 'lyGiftListByMulti'", LinearLayout.class);
    target.btnGiveGift = Utils.findRequiredViewAsType(source, R.id.btnGiveGift, "field 'btnGiveGift'", QMUIRoundButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftAdapter.ViewHolder target = this.target;
    // Because target is set to null next, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvState = null;
    target.tvMultiGoods = null;
    target.lyGiftList = null;
    target.lyGiftListByMulti = null;
    target.btnGiveGift = null;
    target.root = null;
  }
}
