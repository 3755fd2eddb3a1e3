/*
 * Connects WebGameAdapter.ViewHolder to one inflated row. The constructor looks up six views by id
 * in that row and stores them in the holder's fields, and unbind clears them again. A binding can
 * be unbound only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class WebGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private WebGameAdapter.ViewHolder target;

  @UiThread
  public WebGameAdapter$ViewHolder_ViewBinding(WebGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnStart'", QMUIRoundButton.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvPlayNum = null;
    target.tvDes = null;
    target.btnStart = null;
    target.softItemLayout = null;
  }
}
