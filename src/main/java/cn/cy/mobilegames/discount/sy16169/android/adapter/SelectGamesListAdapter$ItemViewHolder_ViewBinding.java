/*
 * Fills the root, logo, name, details, score and select button fields of a game picker row holder
 * from its row view, and releases them on unbind. The holder's constructor reaches this through
 * ButterKnife.bind, so all six views must exist in the row layout with the stated types.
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

public class SelectGamesListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run, so a second unbind throws.
   */
  private SelectGamesListAdapter.ItemViewHolder target;

  @UiThread
  public SelectGamesListAdapter$ItemViewHolder_ViewBinding(SelectGamesListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw with the field name in its message.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.ivGameAvatar = Utils.findRequiredViewAsType(source, R.id.ivGameAvatar, "field 'ivGameAvatar'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGamesListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the holder outlive its views without keeping them alive.
    target.lyRoot = null;
    target.ivGameAvatar = null;
    target.tvGameName = null;
    target.tvGameDetails = null;
    target.tvScore = null;
    target.btnSelect = null;
  }
}
