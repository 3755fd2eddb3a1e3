/*
 * Fills GameDownloadUpdateActivity's list, title bar and empty-view fields by layout id, and
 * clears them again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GameDownloadUpdateActivity_ViewBinding implements Unbinder {
  private GameDownloadUpdateActivity target;

  @UiThread
  public GameDownloadUpdateActivity_ViewBinding(GameDownloadUpdateActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDownloadUpdateActivity_ViewBinding(GameDownloadUpdateActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDownloadUpdateActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call is caught by the check
    // above.
    this.target = null;

    target.mListView = null;
    target.mTitleBar = null;
    target.tvEmpty = null;
  }
}
