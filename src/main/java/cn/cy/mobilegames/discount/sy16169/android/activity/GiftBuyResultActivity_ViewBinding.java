/*
 * Connects the payment-result screen's fields to their views and clears them again, using
 * ButterKnife's Unbinder contract. A constructor looks up each view by its id under a root view,
 * casts it to the field's type and stores it on the activity. unbind() later sets every one of
 * those fields back to null, and it may run only once per binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the activity whose fields are filled in. This reference is the only state here, and
 * unbind() uses it to tell whether it has already run.
 */
public class GiftBuyResultActivity_ViewBinding implements Unbinder {
  private GiftBuyResultActivity target;

  @UiThread
  public GiftBuyResultActivity_ViewBinding(GiftBuyResultActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBuyResultActivity_ViewBinding(GiftBuyResultActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails at once if the id is missing from the layout or the
    // view has another class, so a layout change shows up when the screen opens rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.ivPayResult, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tvPayResult, "field 'tvPayResult'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivOrderInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivOrderInfoIcon, "field 'ivOrderInfoIcon'", ImageView.class);
    // placeholderView is typed as a plain View, so no cast or class check happens here.
    target.placeholderView = Utils.findRequiredView(source, R.id.placeholderView, "field 'placeholderView'");
    target.cvOrderInfo = Utils.findRequiredViewAsType(source, R.id.cvOrderInfo, "field 'cvOrderInfo'", CardView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.btnShowDetails = Utils.findRequiredViewAsType(source, R.id.btnShowDetails, "field 'btnShowDetails'", QMUIRoundButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", QMUIRoundButton.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBuyResultActivity target = this.target;
    // A second unbind() call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.ivPayResult = null;
    target.tvPayResult = null;
    target.tvPrice = null;
    target.ivOrderInfoIcon = null;
    target.placeholderView = null;
    target.cvOrderInfo = null;
    target.tvTip = null;
    target.tvOrderId = null;
    target.btnShowDetails = null;
    target.btnBack = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvGameName = null;
    target.tvRole = null;
  }
}
