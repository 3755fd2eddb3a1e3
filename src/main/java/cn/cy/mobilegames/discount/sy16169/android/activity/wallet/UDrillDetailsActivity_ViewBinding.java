/*
 * Looks up the views of UDrillDetailsActivity by id and stores them in its fields, then clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor fills the nine fields from whatever root it is given. unbind
 * may run once: it drops the target and nulls every field, and a second call throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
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

public class UDrillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private UDrillDetailsActivity target;

  @UiThread
  public UDrillDetailsActivity_ViewBinding(UDrillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UDrillDetailsActivity_ViewBinding(UDrillDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another type.
    target.tvU = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'tvU'", TextView.class);
    target.tvActivatedUz = Utils.findRequiredViewAsType(source, R.id.tvActivatedUz, "field 'tvActivatedUz'", TextView.class);
    target.tvNonactivatedUz = Utils.findRequiredViewAsType(source, R.id.tvNonactivatedUz, "field 'tvNonactivatedUz'", TextView.class);
    target.rlZs = Utils.findRequiredViewAsType(source, R.id.rlZs, "field 'rlZs'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.lyDetails = Utils.findRequiredViewAsType(source, R.id.lyDetails, "field 'lyDetails'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailsTitle, "field 'tvDetailsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UDrillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above instead of touching
    // the activity again.
    this.target = null;

    target.tvU = null;
    target.tvActivatedUz = null;
    target.tvNonactivatedUz = null;
    target.rlZs = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.lyDetails = null;
    target.tvEmpty = null;
    target.tvDetailsTitle = null;
  }
}
