/*
 * Connects WebGamesListAdapter.ItemViewHolder to one game row. The constructor fetches six views
 * by id from the row, with the logo typed as a QMUIRadiusImageView, and unbind nulls them again. A
 * binding can be cleared only once.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class WebGamesListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which makes a second unbind throw.
   */
  private WebGamesListAdapter.ItemViewHolder target;

  @UiThread
  public WebGamesListAdapter$ItemViewHolder_ViewBinding(WebGamesListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // quoted field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnStart'", QMUIRoundButton.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebGamesListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind hits the check above.
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvPlayNum = null;
    target.tvDes = null;
    target.btnStart = null;
    target.softItemLayout = null;
  }
}
