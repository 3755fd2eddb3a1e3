/*
 * Fills GameDownloadManageActivity's list, title bar and empty-text fields from the views with
 * matching ids, found in the window's decor view or a given root, and fails at once when an id is
 * missing or has another type. unbind clears the three fields and the target.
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

public class GameDownloadManageActivity_ViewBinding implements Unbinder {
  private GameDownloadManageActivity target;

  @UiThread
  public GameDownloadManageActivity_ViewBinding(GameDownloadManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDownloadManageActivity_ViewBinding(GameDownloadManageActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDownloadManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.mListView = null;
    target.mTitleBar = null;
    target.tvEmpty = null;
  }
}
