/*
 * ButterKnife binding for RechargeActivity. It looks up each annotated view by id and assigns it
 * to the activity's fields, then clears them again in unbind. Each lookup goes through
 * findRequiredViewAsType, which fails on a missing or mistyped view and names the field in its
 * message.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    // target is kept only so that unbind can null the same fields later.
    this.target = target;

    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tvDiscountCoupon, "field 'tvDiscountCoupon'", TextView.class);
    target.lyDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.lyDiscountCoupon, "field 'lyDiscountCoupon'", LinearLayout.class);
    target.mRechargeRV = Utils.findRequiredViewAsType(source, R.id.mRechargeRV, "field 'mRechargeRV'", RecyclerView.class);
    target.mEtinput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtinput'", EditText.class);
    target.rlInputBg = Utils.findRequiredViewAsType(source, R.id.rlInputBg, "field 'rlInputBg'", RelativeLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvrecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvrecharge'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any repeat call takes the throwing path.
    this.target = null;

    target.tvDiscountCoupon = null;
    target.lyDiscountCoupon = null;
    target.mRechargeRV = null;
    target.mEtinput = null;
    target.rlInputBg = null;
    target.mTitleBar = null;
    target.mTvrecharge = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}
