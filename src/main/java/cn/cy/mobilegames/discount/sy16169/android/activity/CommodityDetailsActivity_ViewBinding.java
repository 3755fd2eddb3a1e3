/*
 * Connects CommodityDetailsActivity to its layout. The constructor looks up each required view by
 * id from the source view, casts it and stores it in a field of the activity. It also sends clicks
 * on the exchange button to target.onViewClicked. unbind reverses this: it clears those fields and
 * detaches the listener, and it may run only once per binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  /**
   * Kept separately because unbind nulls target.btnUChange first but still has to detach the
   * listener from this view.
   */
  private View viewBtnUChange;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    // The description names both the field and the method, so a missing view's error message
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.btnUChange, "field 'btnUChange' and method 'onViewClicked'");
    target.btnUChange = Utils.castView(view, R.id.btnUChange, "field 'btnUChange'", TextView.class);
    viewBtnUChange = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tvInventory, "field 'tvInventory'", TextView.class);
    target.ivU = Utils.findRequiredViewAsType(source, R.id.ivU, "field 'ivU'", ImageView.class);
    target.lyGiftDetails = Utils.findRequiredViewAsType(source, R.id.lyGiftDetails, "field 'lyGiftDetails'", LinearLayout.class);
    target.lyGoodsDetails = Utils.findRequiredViewAsType(source, R.id.lyGoodsDetails, "field 'lyGoodsDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // A second unbind on the same binding throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDetails = null;
    target.btnUChange = null;
    target.tvInventory = null;
    target.ivU = null;
    target.lyGiftDetails = null;
    target.lyGoodsDetails = null;

    // Detaching the anonymous listener removes the view's last reference to the activity held by
    // this binding.
    viewBtnUChange.setOnClickListener(null);
    viewBtnUChange = null;
  }
}
