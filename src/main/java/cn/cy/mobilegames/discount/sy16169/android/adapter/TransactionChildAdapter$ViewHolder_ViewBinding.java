/*
 * Fills the seven view fields of a TransactionChildAdapter.ViewHolder from a row view by id and
 * clears them on unbind. The fields are six TextViews and one LinearLayout; each is checked for
 * its expected class as it is looked up.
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

public class TransactionChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionChildAdapter.ViewHolder target;

  @UiThread
  public TransactionChildAdapter$ViewHolder_ViewBinding(TransactionChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so item_transaction_child
    // must contain every id listed here.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.minimumVolume = Utils.findRequiredViewAsType(source, R.id.minimumVolume, "field 'minimumVolume'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The field name differs from its id: mBtnTransaction is the TextView whose id is
    // tv_transaction.
    target.mBtnTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'mBtnTransaction'", TextView.class);
    target.lyPayMethods = Utils.findRequiredViewAsType(source, R.id.lyPayMethods, "field 'lyPayMethods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionChildAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.minimumVolume = null;
    target.nickname = null;
    target.tvUnitPrice = null;
    target.tvAmount = null;
    target.mBtnTransaction = null;
    target.lyPayMethods = null;
  }
}
