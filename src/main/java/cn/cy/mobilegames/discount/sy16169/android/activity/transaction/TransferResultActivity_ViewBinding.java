/*
 * Binds the widgets of a TransferResultActivity layout into the activity's fields by resource id
 * when constructed, and nulls them all on unbind. Lookups fail with an exception if an id is
 * missing or has the wrong type, and unbind refuses a second call because it clears its own
 * activity reference first.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the target activity until unbind, then null.
 */
public class TransferResultActivity_ViewBinding implements Unbinder {
  private TransferResultActivity target;

  @UiThread
  public TransferResultActivity_ViewBinding(TransferResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferResultActivity_ViewBinding(TransferResultActivity target, View source) {
    // Each findRequiredViewAsType call throws on a missing id or type mismatch; the quoted field
    // text goes into that error.
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvstatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvstatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.mTvtotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvtotal'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvMinimumVolume = Utils.findRequiredViewAsType(source, R.id.tvMinimumVolume, "field 'tvMinimumVolume'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tvTradeType, "field 'tvTradeType'", TextView.class);
    // The close button must be a QMUIRoundButton, since the activity calls its
    // setChangeAlphaWhenDisable.
    target.mBtnclose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnclose'", QMUIRoundButton.class);
    target.rvOrderNumber = Utils.findRequiredViewAsType(source, R.id.rvOrderNumber, "field 'rvOrderNumber'", RecyclerView.class);
    target.tvLinkedNumber = Utils.findRequiredViewAsType(source, R.id.tvLinkedNumber, "field 'tvLinkedNumber'", TextView.class);
  }

  /**
   * Overrides must call super so the fields below are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferResultActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor; each newly bound field needs a null line here too.
    target.mTitleBar = null;
    target.mTvstatus = null;
    target.tvName = null;
    target.mTvtime = null;
    target.mTvtotal = null;
    target.tvAmount = null;
    target.tvUnitPrice = null;
    target.tvMinimumVolume = null;
    target.tvTradeType = null;
    target.mBtnclose = null;
    target.rvOrderNumber = null;
    target.tvLinkedNumber = null;
  }
}
