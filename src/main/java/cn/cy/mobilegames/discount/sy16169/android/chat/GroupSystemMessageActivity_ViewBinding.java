/*
 * Finds the activity's three bound views by id, either under the window's decor view or under a
 * given root, and stores them in its fields. The description passed with each lookup names the
 * field if a view is missing or has the wrong type. unbind sets the fields back to null and throws
 * if called a second time.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.ui.listview.MessageListView;

public class GroupSystemMessageActivity_ViewBinding implements Unbinder {
  private GroupSystemMessageActivity target;

  @UiThread
  public GroupSystemMessageActivity_ViewBinding(GroupSystemMessageActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSystemMessageActivity_ViewBinding(GroupSystemMessageActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'listView'", MessageListView.class);
    target.llempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llempty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSystemMessageActivity target = this.target;
    // Clearing target on the first call is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.listView = null;
    target.llempty = null;
  }
}
