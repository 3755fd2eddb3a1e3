/*
 * Binds the avatar image and the checkbox of one guild member row into a
 * GuildVerifyListAdapter.ViewHolder, and clears both fields again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GuildVerifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildVerifyListAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and throws if the view is absent or of another type, naming
   * the field in the message.
   */
  @UiThread
  public GuildVerifyListAdapter$ViewHolder_ViewBinding(GuildVerifyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildVerifyListAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.cb = null;
  }
}
