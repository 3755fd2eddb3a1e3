/*
 * Looks up the search box, list view and title bar of a GroupMemberActivity by id and assigns them
 * to its fields, then clears those fields again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, fails here with the field
    // name in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    // Unbinding a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is detached first, so a later call sees it as already cleared.
    this.target = null;

    target.etSearch = null;
    target.mListView = null;
    target.titleBar = null;
  }
}
