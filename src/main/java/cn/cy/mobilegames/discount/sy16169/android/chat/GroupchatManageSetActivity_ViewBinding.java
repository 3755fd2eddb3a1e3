/*
 * Finds the title bar, owner name, owner row, manager count, manager list and owner icon by id and
 * stores them in the manage-set activity's fields; unbind sets them back to null. Any missing or
 * wrongly typed view makes findRequiredViewAsType throw when binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatManageSetActivity_ViewBinding implements Unbinder {
  private GroupchatManageSetActivity target;

  @UiThread
  public GroupchatManageSetActivity_ViewBinding(
      GroupchatManageSetActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupchatManageSetActivity_ViewBinding(GroupchatManageSetActivity target, View source) {
    this.target = target;

    // Each lookup names the target field in its message, so a failure points to the broken field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mTvqunzhu = Utils.findRequiredViewAsType(source, R.id.tvqunzhu, "field 'mTvqunzhu'", TextView.class);
    target.mRlqunzhu = Utils.findRequiredViewAsType(source, R.id.rl_qunzhu, "field 'mRlqunzhu'", RelativeLayout.class);
    target.mTvmembernum = Utils.findRequiredViewAsType(source, R.id.tv_membernum, "field 'mTvmembernum'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatManageSetActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view so the activity keeps no view references after unbind.
    target.titleBar = null;
    target.mTvqunzhu = null;
    target.mRlqunzhu = null;
    target.mTvmembernum = null;
    target.mListView = null;
    target.mIvLogo = null;
  }
}
