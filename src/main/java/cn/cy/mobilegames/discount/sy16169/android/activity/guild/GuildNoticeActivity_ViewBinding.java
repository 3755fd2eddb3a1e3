/*
 * Binds the four views of the guild notice screen's layout into the activity's fields and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup throws an exception naming the field if
 * the id is absent or the view has another type, so the layout and the fields must stay in step.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuildNoticeActivity_ViewBinding implements Unbinder {
  private GuildNoticeActivity target;

  @UiThread
  public GuildNoticeActivity_ViewBinding(GuildNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildNoticeActivity_ViewBinding(GuildNoticeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildNoticeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvEmpty = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
