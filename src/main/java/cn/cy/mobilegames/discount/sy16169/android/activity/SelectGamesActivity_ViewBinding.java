/*
 * Binds SelectGamesActivity's refresh layout, game list and title bar into its fields by id, and
 * nulls them again on unbind so the activity can drop its view references.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectGamesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null here marks the binding as
   * cleared.
   */
  private SelectGamesActivity target;

  @UiThread
  public SelectGamesActivity_ViewBinding(SelectGamesActivity target) {
    // Looks the ids up under the window's decor view, so all three must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGamesActivity_ViewBinding(SelectGamesActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.gameListView = Utils.findRequiredViewAsType(source, R.id.gameListView, "field 'gameListView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGamesActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.gameListView = null;
    target.titleBar = null;
  }
}
