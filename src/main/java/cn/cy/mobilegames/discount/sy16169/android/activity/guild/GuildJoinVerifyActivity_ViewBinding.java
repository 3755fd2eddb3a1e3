/*
 * Binds the join-verify screen's title bar, radio group and three radio buttons into the
 * activity's fields by view id, and sets those fields back to null on unbind. The one-argument
 * constructor searches the activity window's decor view. Utils.findRequiredViewAsType throws when
 * an id is missing from the layout or has the wrong type.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildJoinVerifyActivity_ViewBinding implements Unbinder {
  private GuildJoinVerifyActivity target;

  @UiThread
  public GuildJoinVerifyActivity_ViewBinding(GuildJoinVerifyActivity target) {
    // Uses the whole window as the search root, so every id must be present once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildJoinVerifyActivity_ViewBinding(GuildJoinVerifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildJoinVerifyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }
}
