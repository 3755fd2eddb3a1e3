/*
 * Looks up each view of a game row inside the given root view and stores it in the matching field
 * of a MobileGameAdapter.ItemViewHolder, then sets those fields back to null on unbind. The
 * constructor fills all eleven fields at once, and unbind can run only once per binding, because
 * it clears the stored target and a second call finds it null and throws.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class MobileGameAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, and that null is the
   * marker for bindings already cleared.
   */
  private MobileGameAdapter.ItemViewHolder target;

  @UiThread
  public MobileGameAdapter$ItemViewHolder_ViewBinding(MobileGameAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in source and the view to have the stated class; the
    // quoted field name only labels the error raised when it is not.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.ivGameAvatar = Utils.findRequiredViewAsType(source, R.id.ivGameAvatar, "field 'ivGameAvatar'", QMUIRadiusImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", CardView.class);
    target.prbar = Utils.findRequiredViewAsType(source, R.id.prbar, "field 'prbar'", QMUIProgressBar.class);
    target.tvDownTxt = Utils.findRequiredViewAsType(source, R.id.tvDownTxt, "field 'tvDownTxt'", TextView.class);
    target.tvWkProduce = Utils.findRequiredViewAsType(source, R.id.tvWkProduce, "field 'tvWkProduce'", QMUIRoundButton.class);
    target.lyWk = Utils.findRequiredViewAsType(source, R.id.lyWk, "field 'lyWk'", QMUIRoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileGameAdapter.ItemViewHolder target = this.target;
    // A second unbind reaches this line with a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so the binding counts as used from
    // this point on.
    this.target = null;

    target.lyRoot = null;
    target.ivGameAvatar = null;
    target.tvGameName = null;
    target.tvDiscount = null;
    target.tvNum = null;
    target.tvGameDetails = null;
    target.btnDownload1 = null;
    target.prbar = null;
    target.tvDownTxt = null;
    target.tvWkProduce = null;
    target.lyWk = null;
  }
}
