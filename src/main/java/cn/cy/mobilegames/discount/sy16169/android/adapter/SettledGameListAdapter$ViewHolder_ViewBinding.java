/*
 * Fills the logo image and check box fields of a signed-game list holder from its row view, and
 * clears them on unbind. A second unbind throws, because the first sets the target to null.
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

public class SettledGameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettledGameListAdapter.ViewHolder target;

  @UiThread
  public SettledGameListAdapter$ViewHolder_ViewBinding(SettledGameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or of another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettledGameListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.cb = null;
  }
}
