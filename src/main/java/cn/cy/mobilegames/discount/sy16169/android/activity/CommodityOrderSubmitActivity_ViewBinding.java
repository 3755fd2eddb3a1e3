/*
 * Connects CommodityOrderSubmitActivity to its layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's fields. Both quantity buttons get debounced
 * listeners that call the same target.onViewClicked, and that method tells the buttons apart by
 * view id. unbind clears every field and both listeners, and a second call throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class CommodityOrderSubmitActivity_ViewBinding implements Unbinder {
  private CommodityOrderSubmitActivity target;

  /**
   * Holds the reduce button separately so unbind can detach its listener after the target field is
   * nulled.
   */
  private View viewBtnReduceNum;

  /**
   * Holds the add button separately for the same reason as the reduce button.
   */
  private View viewBtnAddNum;

  @UiThread
  public CommodityOrderSubmitActivity_ViewBinding(CommodityOrderSubmitActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityOrderSubmitActivity_ViewBinding(final CommodityOrderSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivU = Utils.findRequiredViewAsType(source, R.id.ivU, "field 'ivU'", ImageView.class);
    target.ivUSum = Utils.findRequiredViewAsType(source, R.id.ivUSum, "field 'ivUSum'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // Both the field and the click method are bound from this one lookup, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btnReduceNum, "field 'btnReduceNum' and method 'onViewClicked'");
    target.btnReduceNum = Utils.castView(view, R.id.btnReduceNum, "field 'btnReduceNum'", RelativeLayout.class);
    viewBtnReduceNum = view;
    // ButterKnife's debouncing drops rapid repeat taps, so one burst adds or removes a single unit
    // rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddNum, "field 'btnAddNum' and method 'onViewClicked'");
    target.btnAddNum = Utils.castView(view, R.id.btnAddNum, "field 'btnAddNum'", RelativeLayout.class);
    viewBtnAddNum = view;
    // Shares onViewClicked with the reduce button. A new button needs its own case in that switch,
    // or its taps are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The buy button's field is only assigned here. Its click handling is set in the activity
    // through CommonUtil.fastClick.
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.tvPriceSum, "field 'tvPriceSum'", TextView.class);
    target.btnUChange = Utils.findRequiredViewAsType(source, R.id.btnUChange, "field 'btnUChange'", TextView.class);
    target.lyNum = Utils.findRequiredViewAsType(source, R.id.lyNum, "field 'lyNum'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.lyPayList = Utils.findRequiredViewAsType(source, R.id.lyPayList, "field 'lyPayList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityOrderSubmitActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPic = null;
    target.ivU = null;
    target.ivUSum = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.btnReduceNum = null;
    target.btnAddNum = null;
    target.tvPriceSum = null;
    target.btnUChange = null;
    target.lyNum = null;
    target.mRecyclerView = null;
    target.lyPayList = null;

    // Detaching both listeners drops the anonymous classes' references to the activity.
    viewBtnReduceNum.setOnClickListener(null);
    viewBtnReduceNum = null;
    viewBtnAddNum.setOnClickListener(null);
    viewBtnAddNum = null;
  }
}
