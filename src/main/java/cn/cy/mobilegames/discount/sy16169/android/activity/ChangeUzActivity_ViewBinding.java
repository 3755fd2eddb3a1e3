/*
 * Looks up each bound view of a ChangeUzActivity by id and stores it in the activity's fields.
 * Clicks on ivBack and btnChange go through debouncing listeners to onViewClicked. unbind reverses
 * this by nulling those fields and removing both listeners, and it may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ChangeUzActivity_ViewBinding implements Unbinder {
  private ChangeUzActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View ivBackView;
  private View btnChangeView;

  @UiThread
  public ChangeUzActivity_ViewBinding(ChangeUzActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUzActivity_ViewBinding(final ChangeUzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
    target.tvMf = Utils.findRequiredViewAsType(source, R.id.tvMf, "field 'tvMf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", QMUIRoundButton.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUzBalance = Utils.findRequiredViewAsType(source, R.id.tvUzBalance, "field 'tvUzBalance'", TextView.class);
    target.lyDes = Utils.findRequiredViewAsType(source, R.id.lyDes, "field 'lyDes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUzActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBar = null;
    target.tvMf = null;
    target.btnChange = null;
    target.tvUzBalance = null;
    target.lyDes = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
