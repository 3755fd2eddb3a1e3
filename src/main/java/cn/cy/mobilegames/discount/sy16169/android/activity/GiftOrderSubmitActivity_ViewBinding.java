/*
 * Connects GiftOrderSubmitActivity's annotated fields to the views of its layout and routes clicks
 * on the two quantity buttons to its onViewClicked. The constructor looks up each view by id under
 * a root view, failing when a required view is missing or has the wrong type. It also keeps both
 * button views, so that unbind can later detach their listeners. unbind clears every field and
 * listener and may run only once per binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GiftOrderSubmitActivity_ViewBinding implements Unbinder {
  private GiftOrderSubmitActivity target;

  private View btnReduceNumView;
  private View btnAddNumView;

  @UiThread
  public GiftOrderSubmitActivity_ViewBinding(GiftOrderSubmitActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftOrderSubmitActivity_ViewBinding(final GiftOrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // The raw view is also kept in btnReduceNumView, because unbind must remove its listener after
    // the target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btnReduceNum, "field 'btnReduceNum' and method 'onViewClicked'");
    target.btnReduceNum = Utils.castView(view, R.id.btnReduceNum, "field 'btnReduceNum'", RelativeLayout.class);
    btnReduceNumView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing them to
    // onViewClicked, so a quick double tap does not change the quantity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddNum, "field 'btnAddNum' and method 'onViewClicked'");
    target.btnAddNum = Utils.castView(view, R.id.btnAddNum, "field 'btnAddNum'", RelativeLayout.class);
    btnAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.tvPriceSum, "field 'tvPriceSum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", QMUIRoundButton.class);
    target.lyNum = Utils.findRequiredViewAsType(source, R.id.lyNum, "field 'lyNum'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.lyPayList = Utils.findRequiredViewAsType(source, R.id.lyPayList, "field 'lyPayList'", LinearLayout.class);
    target.lyUzPay = Utils.findRequiredViewAsType(source, R.id.lyUzPay, "field 'lyUzPay'", LinearLayout.class);
    target.tvUzBalance = Utils.findRequiredViewAsType(source, R.id.tvUzBalance, "field 'tvUzBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOrderSubmitActivity target = this.target;
    // A second unbind throws instead of running again, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.btnReduceNum = null;
    target.btnAddNum = null;
    target.tvPriceSum = null;
    target.tvDes = null;
    target.btnPay = null;
    target.lyNum = null;
    target.mRecyclerView = null;
    target.lyPayList = null;
    target.lyUzPay = null;
    target.tvUzBalance = null;

    // The listeners are removed from the stored views so that they no longer reference the
    // activity.
    btnReduceNumView.setOnClickListener(null);
    btnReduceNumView = null;
    btnAddNumView.setOnClickListener(null);
    btnAddNumView = null;
  }
}
