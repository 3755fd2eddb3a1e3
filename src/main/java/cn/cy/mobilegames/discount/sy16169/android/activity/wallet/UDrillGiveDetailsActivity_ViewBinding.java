package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * Looks up the views of UDrillGiveDetailsActivity by id and stores them in its fields, and later
 * clears them. The one-argument constructor takes the window's decor view as the root. The other
 * constructor fills the eight fields from any root. unbind works once: it drops the target, nulls
 * each field, and throws if called again.
 */
public class UDrillGiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value is what the second unbind detects.
   */
  private UDrillGiveDetailsActivity target;

  @UiThread
  public UDrillGiveDetailsActivity_ViewBinding(UDrillGiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UDrillGiveDetailsActivity_ViewBinding(UDrillGiveDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // of another type.
    target.tvU = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'tvU'", TextView.class);
    target.tvActivatedUz = Utils.findRequiredViewAsType(source, R.id.tvActivatedUz, "field 'tvActivatedUz'", TextView.class);
    target.tvNonactivatedUz = Utils.findRequiredViewAsType(source, R.id.tvNonactivatedUz, "field 'tvNonactivatedUz'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.lyDetails = Utils.findRequiredViewAsType(source, R.id.lyDetails, "field 'lyDetails'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailsTitle, "field 'tvDetailsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UDrillGiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind stops at the check above.
    this.target = null;

    target.tvU = null;
    target.tvActivatedUz = null;
    target.tvNonactivatedUz = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.lyDetails = null;
    target.tvEmpty = null;
    target.tvDetailsTitle = null;
  }
}
