/*
 * Maps SettingActivity's eleven view fields to their layout ids on construction: the title bar,
 * version text, three switches, logout text, four row layouts and the password label. unbind nulls
 * the same eleven so the activity releases its views.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view, so each id must exist in activity_setting as inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view has another
    // type. A renamed id or a changed widget class therefore breaks at bind time rather than
    // later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'", TextView.class);
    target.mSwitchphoto = Utils.findRequiredViewAsType(source, R.id.mSwitch_photo, "field 'mSwitchphoto'", Switch.class);
    target.mSwitchupdate = Utils.findRequiredViewAsType(source, R.id.mSwitch_update, "field 'mSwitchupdate'", Switch.class);
    target.mSwitchapk = Utils.findRequiredViewAsType(source, R.id.mSwitch_apk, "field 'mSwitchapk'", Switch.class);
    target.mTvout = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvout'", TextView.class);
    target.mRlclear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'mRlclear'", RelativeLayout.class);
    target.mRlupdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'mRlupdate'", RelativeLayout.class);
    target.mRlsetpassword = Utils.findRequiredViewAsType(source, R.id.rl_set_password, "field 'mRlsetpassword'", RelativeLayout.class);
    target.mTvtxpwd = Utils.findRequiredViewAsType(source, R.id.tv_txpwd, "field 'mTvtxpwd'", TextView.class);
    target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rlPrivacyPolicy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any binding added above must also be cleared here, in the same set as the constructor.
    target.mTitleBar = null;
    target.tvCurrentVersion = null;
    target.mSwitchphoto = null;
    target.mSwitchupdate = null;
    target.mSwitchapk = null;
    target.mTvout = null;
    target.mRlclear = null;
    target.mRlupdate = null;
    target.mRlsetpassword = null;
    target.mTvtxpwd = null;
    target.rlPrivacyPolicy = null;
  }
}
