/*
 * Connects a GiftListAdapter.ViewHolder to its row layout. The constructor looks up nine views in
 * the source row by id and stores each one in the holder's matching field. Later, unbind clears
 * those same fields and the stored holder. The holder must be bound before bindData reads its
 * views, and unbind can succeed only once.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GiftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftListAdapter.ViewHolder target;

  @UiThread
  public GiftListAdapter$ViewHolder_ViewBinding(GiftListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not of the given class, so the layout must contain each of these ids with the listed
    // widget type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", QMUIRadiusImageView.class);
    target.tvFirstBuy = Utils.findRequiredViewAsType(source, R.id.tvFirstBuy, "field 'tvFirstBuy'", TextView.class);
    target.tvIsBuy = Utils.findRequiredViewAsType(source, R.id.tvIsBuy, "field 'tvIsBuy'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tvZs, "field 'tvZs'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivPic = null;
    target.tvFirstBuy = null;
    target.tvIsBuy = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvZs = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
  }
}
