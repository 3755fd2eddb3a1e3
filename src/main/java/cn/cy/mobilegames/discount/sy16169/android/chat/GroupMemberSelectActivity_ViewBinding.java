/*
 * Finds the search box, list view, title bar and confirm text view of a GroupMemberSelectActivity
 * by id and assigns them to its fields; unbind clears them again.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupMemberSelectActivity_ViewBinding implements Unbinder {
  private GroupMemberSelectActivity target;

  @UiThread
  public GroupMemberSelectActivity_ViewBinding(GroupMemberSelectActivity target) {
    // The default root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberSelectActivity_ViewBinding(GroupMemberSelectActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // All four views are required; a missing one, or one of the wrong type, fails here with its
    // field named.
    target.mTvselect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvselect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberSelectActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching first marks the binding as cleared before the fields are nulled.
    this.target = null;

    target.etSearch = null;
    target.mListView = null;
    target.titleBar = null;
    target.mTvselect = null;
  }
}
