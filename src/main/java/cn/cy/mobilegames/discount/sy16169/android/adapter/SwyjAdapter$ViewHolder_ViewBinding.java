/*
 * Fills the six view fields of a SwyjAdapter.ViewHolder from a row view by id and clears them on
 * unbind. Besides plain TextViews, the row holds a QMUI radius image view and two QMUI round
 * buttons, each checked against its expected class during lookup.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SwyjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwyjAdapter.ViewHolder target;

  @UiThread
  public SwyjAdapter$ViewHolder_ViewBinding(SwyjAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is of a different
    // class, so item_swyj must contain all six ids with matching widget types.
    target.ivGameLogo = Utils.findRequiredViewAsType(source, R.id.ivGameLogo, "field 'ivGameLogo'", QMUIRadiusImageView.class);
    target.btnStarting = Utils.findRequiredViewAsType(source, R.id.btnStarting, "field 'btnStarting'", QMUIRoundButton.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameClaim = Utils.findRequiredViewAsType(source, R.id.tvGameClaim, "field 'tvGameClaim'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
    target.btnRegistrationTask = Utils.findRequiredViewAsType(source, R.id.btnRegistrationTask, "field 'btnRegistrationTask'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwyjAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameLogo = null;
    target.btnStarting = null;
    target.tvGameName = null;
    target.tvGameClaim = null;
    target.tvAward = null;
    target.btnRegistrationTask = null;
  }
}
