/*
 * Wires the six views of a game comment row into GameCommentListAdapter.ViewHolder: avatar, user
 * name, custom RatingBar, comment text, comment time and root layout. Each view is looked up by id
 * in the row and cast to the declared type, and a missing view or wrong type fails as soon as the
 * binding is built. unbind clears the holder reference first and then every field, so a second
 * call throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.RatingBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GameCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameCommentListAdapter.ViewHolder target;

  @UiThread
  public GameCommentListAdapter$ViewHolder_ViewBinding(GameCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a QMUIRadiusImageView in the layout, or this cast fails.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // This is the app's own RatingBar class, not the platform widget, so the layout must use that
    // class.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCommentListAdapter.ViewHolder target = this.target;
    // The null check is what makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.ratingBar = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.lyRoot = null;
  }
}
