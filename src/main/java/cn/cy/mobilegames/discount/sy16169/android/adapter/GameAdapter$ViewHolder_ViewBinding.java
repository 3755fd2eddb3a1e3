/*
 * Binds the logo image and the three text views of a game row (name, summary text, download
 * button) into GameAdapter.ViewHolder. Each view is required by id and type. unbind clears the
 * holder reference and then the fields, and it can run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

public class GameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameAdapter.ViewHolder target;

  @UiThread
  public GameAdapter$ViewHolder_ViewBinding(GameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mivlogo'", ImageView.class);
    target.mSoftNameText = Utils.findRequiredViewAsType(source, R.id.soft_name, "field 'mSoftname'", TextView.class);
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_center, "field 'mCentercenter'", TextView.class);
    // The download button is looked up as a TextView, so the layout view must be a TextView or a
    // subclass of it.
    target.mDownButton = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'mDownbtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and a repeated call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImage = null;
    target.mSoftNameText = null;
    target.mCenterText = null;
    target.mDownButton = null;
  }
}
