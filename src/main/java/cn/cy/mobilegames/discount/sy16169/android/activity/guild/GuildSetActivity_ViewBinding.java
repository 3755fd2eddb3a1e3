/*
 * Connects the settings screen's title bar and verification row to the activity. Taps on the row
 * reach onViewClicked through a listener that suppresses rapid repeat clicks. The row's view is
 * kept in its own field so that unbind can detach the listener even after the activity's field is
 * set to null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildSetActivity_ViewBinding implements Unbinder {
  private GuildSetActivity target;

  private View tvVerifyView;

  @UiThread
  public GuildSetActivity_ViewBinding(GuildSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildSetActivity_ViewBinding(final GuildSetActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // Looked up as a plain View first, so that the same reference can serve both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVerify = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
  }
}
