/*
 * Connects a GameManageActivity to its layout: the constructor finds the title bar, search field,
 * swipe-refresh layout, list view and add button in a source view, stores each in the activity's
 * fields, and routes add-button clicks to the activity's onViewClicked(). unbind() reverses this,
 * may run only once per binding, and leaves the activity's view fields null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 游戏管理
 */
public class GameManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private GameManageActivity target;

  /**
   * Kept apart from target.btnAdd so unbind() can still remove the click listener after the
   * activity's field is cleared.
   */
  private View btnAddClickable;

  @UiThread
  public GameManageActivity_ViewBinding(GameManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameManageActivity_ViewBinding(final GameManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a layout mismatch shows up at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchGame = Utils.findRequiredViewAsType(source, R.id.etSearchGame, "field 'etSearchGame'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddClickable = view;
    // Debounced listener, so rapid repeated taps do not each reach onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameManageActivity target = this.target;
    // A repeated call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchGame = null;
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.btnAdd = null;

    btnAddClickable.setOnClickListener(null);
    btnAddClickable = null;
  }
}
