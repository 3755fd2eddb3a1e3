/*
 * Connects a GiftUzListAdapter.ViewHolder to its card layout by finding five views by id in the
 * source row and storing them in the holder's fields. unbind clears those fields and the stored
 * holder, and it may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GiftUzListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftUzListAdapter.ViewHolder target;

  @UiThread
  public GiftUzListAdapter$ViewHolder_ViewBinding(GiftUzListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so the card
    // layout must declare all five.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CardView.class);
    target.btnToDetails = Utils.findRequiredViewAsType(source, R.id.btnToDetails, "field 'btnToDetails'", QMUIRoundButton.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftUzListAdapter.ViewHolder target = this.target;
    // target also serves as the already-unbound marker, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.btnToDetails = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
