/*
 * Binds GetUzActivity's views from a source view into the activity's fields. Clicks on the back
 * icon, the receive area and the change button go to the activity's onViewClicked(View), which
 * tells them apart by id. Each clickable view is also kept in its own field, so unbind() can
 * detach its listener after clearing the activity's fields; unbind() may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * U钻拾取
 */

public class GetUzActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind() so a repeated call is detected.
   */
  private GetUzActivity target;

  /**
   * The three clickable views, kept apart from the activity's fields so their listeners can be
   * removed in unbind().
   */
  private View ivBackClickable;
  private View rlReceiveClickable;
  private View btnChangeClickable;

  @UiThread
  public GetUzActivity_ViewBinding(GetUzActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUzActivity_ViewBinding(final GetUzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageView; the description string names the field in the error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // Passes the clicked view on so onViewClicked can switch on its id; the debounced listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUzBalance = Utils.findRequiredViewAsType(source, R.id.tvUzBalance, "field 'tvUzBalance'", TextView.class);
    // These five TextViews become the entries of the activity's listTv list.
    target.tvGet1 = Utils.findRequiredViewAsType(source, R.id.tvGet1, "field 'tvGet1'", TextView.class);
    target.tvGet2 = Utils.findRequiredViewAsType(source, R.id.tvGet2, "field 'tvGet2'", TextView.class);
    target.tvGet3 = Utils.findRequiredViewAsType(source, R.id.tvGet3, "field 'tvGet3'", TextView.class);
    target.tvGet4 = Utils.findRequiredViewAsType(source, R.id.tvGet4, "field 'tvGet4'", TextView.class);
    target.tvGet5 = Utils.findRequiredViewAsType(source, R.id.tvGet5, "field 'tvGet5'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.rlEndView = Utils.findRequiredViewAsType(source, R.id.rlEndView, "field 'rlEndView'", RelativeLayout.class);
    // Same pattern as the back icon: the view is found, cast, kept for unbind() and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rlReceive, "field 'rlReceive' and method 'onViewClicked'");
    target.rlReceive = Utils.castView(view, R.id.rlReceive, "field 'rlReceive'", RelativeLayout.class);
    rlReceiveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", QMUIRoundButton.class);
    btnChangeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUzActivity target = this.target;
    // Fails fast on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUzBalance = null;
    target.tvGet1 = null;
    target.tvGet2 = null;
    target.tvGet3 = null;
    target.tvGet4 = null;
    target.tvGet5 = null;
    target.tvReceive = null;
    target.rlEndView = null;
    target.rlReceive = null;
    target.btnChange = null;

    // Removing the listeners also drops the anonymous classes' references to the activity.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    rlReceiveClickable.setOnClickListener(null);
    rlReceiveClickable = null;
    btnChangeClickable.setOnClickListener(null);
    btnChangeClickable = null;
  }
}
