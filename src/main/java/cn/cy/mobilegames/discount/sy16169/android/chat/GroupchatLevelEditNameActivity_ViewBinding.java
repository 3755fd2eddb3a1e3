/*
 * Finds the title bar, name box and clear icon by id and stores them in the edit activity's
 * fields; unbind sets them back to null. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatLevelEditNameActivity_ViewBinding implements Unbinder {
  private GroupchatLevelEditNameActivity target;

  @UiThread
  public GroupchatLevelEditNameActivity_ViewBinding(
      GroupchatLevelEditNameActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupchatLevelEditNameActivity_ViewBinding(GroupchatLevelEditNameActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etlevelName = Utils.findRequiredViewAsType(source, R.id.etlevelName, "field 'etlevelName'", EditText.class);
    target.ivdel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivdel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatLevelEditNameActivity target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity holds no views after unbind.
    target.titleBar = null;
    target.etlevelName = null;
    target.ivdel = null;
  }
}
