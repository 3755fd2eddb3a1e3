/*
 * Assigns GuildMyTeamActivity's view fields from views found under a root view, and routes clicks
 * on lyFilter to onViewClicked; unbind undoes both steps. Every lookup is a required one, so the
 * layout must already contain each id when the constructor runs. The one-argument constructor
 * searches the window's decor view, which means the content view has to be set first.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuildMyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GuildMyTeamActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the activity's lyFilter
   * field has been cleared.
   */
  private View lyFilterView;

  @UiThread
  public GuildMyTeamActivity_ViewBinding(GuildMyTeamActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildMyTeamActivity_ViewBinding(final GuildMyTeamActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.ivMyAvatar, "field 'ivMyAvatar'", QMUIRadiusImageView.class);
    target.tvMyTeamNum = Utils.findRequiredViewAsType(source, R.id.tvMyTeamNum, "field 'tvMyTeamNum'", TextView.class);
    target.tvMySuperior = Utils.findRequiredViewAsType(source, R.id.tvMySuperior, "field 'tvMySuperior'", TextView.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tvSortBy, "field 'tvSortBy'", TextView.class);
    // findRequiredView throws when the id is missing. The description names both the field and the
    // click method so that the error message points to both.
    View view = Utils.findRequiredView(source, R.id.lyFilter, "field 'lyFilter' and method 'onViewClicked'");
    target.lyFilter = Utils.castView(view, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    lyFilterView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls onViewClicked, so a
    // double tap opens only one bottom sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildMyTeamActivity target = this.target;
    // Bindings can be cleared only once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivMyAvatar = null;
    target.tvMyTeamNum = null;
    target.tvMySuperior = null;
    target.tvSortBy = null;
    target.lyFilter = null;
    target.emptyView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removes the listener so the view no longer holds the activity through the anonymous
    // listener's captured target.
    lyFilterView.setOnClickListener(null);
    lyFilterView = null;
  }
}
