/*
 * Connects the five annotated view fields of GiveGiftResultActivity to views found by id, and sets
 * them back to null on unbind. Each lookup must find a view of the stated type; the quoted string
 * names the field in the error raised otherwise. unbind() clears its target before the fields, so
 * a second call throws IllegalStateException instead of running twice.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GiveGiftResultActivity_ViewBinding implements Unbinder {
  private GiveGiftResultActivity target;

  @UiThread
  public GiveGiftResultActivity_ViewBinding(GiveGiftResultActivity target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveGiftResultActivity_ViewBinding(GiveGiftResultActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", QMUIRoundButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUserInfo = null;
    target.btnShare = null;
    target.root = null;
    target.ivAvatar = null;
  }
}
