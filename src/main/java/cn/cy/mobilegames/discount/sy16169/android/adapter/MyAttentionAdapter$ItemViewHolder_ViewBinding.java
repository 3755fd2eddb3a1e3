/*
 * Looks up the eight views of a followed-game row in the given root and stores them in a
 * MyAttentionAdapter.ItemViewHolder, then sets them back to null when unbind runs. Only one unbind
 * is allowed per binding, because the first one clears the stored target.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyAttentionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null here means the fields were already
   * cleared.
   */
  private MyAttentionAdapter.ItemViewHolder target;

  @UiThread
  public MyAttentionAdapter$ItemViewHolder_ViewBinding(MyAttentionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in source with the stated class. The quoted field name is only used to
    // label the error when that lookup fails.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.ivGameAvatar = Utils.findRequiredViewAsType(source, R.id.ivGameAvatar, "field 'ivGameAvatar'", QMUIRadiusImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", CardView.class);
    target.prbar = Utils.findRequiredViewAsType(source, R.id.prbar, "field 'prbar'", QMUIProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionAdapter.ItemViewHolder target = this.target;
    // Stops a second unbind from running after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the holder from keeping references to this row's views.
    target.lyRoot = null;
    target.ivGameAvatar = null;
    target.tvGameName = null;
    target.tvDiscount = null;
    target.tvNum = null;
    target.tvGameDetails = null;
    target.btnDownload1 = null;
    target.prbar = null;
  }
}
