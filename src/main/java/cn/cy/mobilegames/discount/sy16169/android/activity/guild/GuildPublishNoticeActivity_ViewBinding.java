/*
 * Looks up the publish screen's title bar, announcement input and creation-time text in the given
 * root and assigns them to the activity; unbind sets them back to null. The decor-view constructor
 * fits an activity whose content view is already set. A missing id, or a view that is not a
 * TextView or TitleBar, throws with the quoted field name.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildPublishNoticeActivity_ViewBinding implements Unbinder {
  private GuildPublishNoticeActivity target;

  @UiThread
  public GuildPublishNoticeActivity_ViewBinding(GuildPublishNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildPublishNoticeActivity_ViewBinding(GuildPublishNoticeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etGuildNotice = Utils.findRequiredViewAsType(source, R.id.etGuildNotice, "field 'etGuildNotice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildPublishNoticeActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etGuildNotice = null;
    target.tvCreateTime = null;
  }
}
