/*
 * Fills GameListActivity's five view fields by layout id and wires btnAdd to onViewClicked. unbind
 * clears the fields and removes that click listener.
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

public class GameListActivity_ViewBinding implements Unbinder {
  private GameListActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnAddView;

  @UiThread
  public GameListActivity_ViewBinding(GameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameListActivity_ViewBinding(GameListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchGame = Utils.findRequiredViewAsType(source, R.id.etSearchGame, "field 'etSearchGame'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // A single lookup serves both the button field and its click wiring; the message names both
    // for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button.
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchGame = null;
    target.mListView = null;
    target.btnAdd = null;
    target.mSwipeRefreshLayout = null;

    // Removes the listener so the button no longer calls into the unbound activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
