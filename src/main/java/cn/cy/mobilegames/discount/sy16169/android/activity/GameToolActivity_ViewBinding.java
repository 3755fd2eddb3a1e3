/*
 * Binds the four views of GameToolActivity, three rows and the title bar, from a source view into
 * the activity's fields, and clears them in unbind(). It attaches no click listeners, because the
 * activity wires its rows itself through CommonUtil.fastClick.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 *游戏工具
 */

public class GameToolActivity_ViewBinding implements Unbinder {
  private GameToolActivity target;

  @UiThread
  public GameToolActivity_ViewBinding(GameToolActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameToolActivity_ViewBinding(GameToolActivity target, View source) {
    this.target = target;

    // Throws if any id is missing or names a view of another class.
    target.mRldownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'mRldownload'", RelativeLayout.class);
    target.mRlupdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'mRlupdate'", RelativeLayout.class);
    target.mRldelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRldelete'", RelativeLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameToolActivity target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRldownload = null;
    target.mRlupdate = null;
    target.mRldelete = null;
    target.mTitleBar = null;
  }
}
