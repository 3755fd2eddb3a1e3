/*
 * Assigns the title bar, image, scroll container and video view of RuleDescriptionActivity by
 * looking up their ids in a view tree. unbind nulls those fields again and may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import org.salient.artplayer.VideoView;

public class RuleDescriptionActivity_ViewBinding implements Unbinder {
  private RuleDescriptionActivity target;

  @UiThread
  public RuleDescriptionActivity_ViewBinding(RuleDescriptionActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleDescriptionActivity_ViewBinding(RuleDescriptionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", ScrollView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and then setting it to null makes any repeat call throw
    // IllegalStateException.
    RuleDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPic = null;
    target.picView = null;
    target.mVideoView = null;
  }
}
