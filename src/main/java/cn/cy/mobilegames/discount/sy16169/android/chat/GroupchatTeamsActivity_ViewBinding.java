/*
 * Looks up the five view fields of GroupchatTeamsActivity by id in a root view, sets them, and
 * clears them again on unbind. Each lookup throws an exception naming the field if the id is
 * missing or has another type, so the layout must contain all five views.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class GroupchatTeamsActivity_ViewBinding implements Unbinder {
  private GroupchatTeamsActivity target;

  @UiThread
  public GroupchatTeamsActivity_ViewBinding(GroupchatTeamsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupchatTeamsActivity_ViewBinding(GroupchatTeamsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupchatTeamsActivity target = this.target;
    // Unbinding works only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even while the activity object lives on.
    target.mTitleBar = null;
    target.mBtnAdd = null;
    target.etSearch = null;
    target.mScrollIndicatorView = null;
    target.mViewPager = null;
  }
}
