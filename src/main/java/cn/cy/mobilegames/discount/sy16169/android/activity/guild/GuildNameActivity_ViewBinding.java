/*
 * Assigns GuildNameActivity's titleBar and etGuildName from views found under a root view, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must be set before binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildNameActivity_ViewBinding implements Unbinder {
  private GuildNameActivity target;

  @UiThread
  public GuildNameActivity_ViewBinding(GuildNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildNameActivity_ViewBinding(GuildNameActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etGuildName = Utils.findRequiredViewAsType(source, R.id.etGuildName, "field 'etGuildName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildNameActivity target = this.target;
    // Bindings can be cleared only once: target is nulled on the first call, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etGuildName = null;
  }
}
