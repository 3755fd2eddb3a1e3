/*
 * Connects the gift-details screen's fields to their views and clears them again. The constructor
 * finds each view by id under a root and stores it, cast, on the activity. unbind() nulls those
 * same fields, and it can run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class GiftDetailsActivity_ViewBinding implements Unbinder {
  private GiftDetailsActivity target;

  @UiThread
  public GiftDetailsActivity_ViewBinding(GiftDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailsActivity_ViewBinding(GiftDetailsActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tvZs, "field 'tvZs'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.lyGoodsDetails = Utils.findRequiredViewAsType(source, R.id.lyGoodsDetails, "field 'lyGoodsDetails'", LinearLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", TextView.class);
    target.ivGive = Utils.findRequiredViewAsType(source, R.id.ivGive, "field 'ivGive'", ImageView.class);
    // The layout id title_bar feeds the field mTitlebar. The string passed along only names the
    // field in the error raised when the view is missing.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailsActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails the check above.
    this.target = null;

    target.tvName = null;
    target.tvZs = null;
    target.tvPrice = null;
    target.tvDetails = null;
    target.lyGoodsDetails = null;
    target.btnBuy = null;
    target.ivGive = null;
    target.mTitlebar = null;
    target.emptyView = null;
  }
}
