/*
 * Attaches the logo, title, member-count, tvqunzhu and unread-badge views of one group chat row to
 * a GuildGroupChatAdapter.ViewHolder, and detaches them again on unbind. Each lookup needs the id
 * present in the row and the view to be of the declared type, otherwise construction throws.
 * Unbind works once; a second call throws IllegalStateException.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.fb.im.common.ui.drop.DropFake;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildGroupChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuildGroupChatAdapter.ViewHolder target;

  @UiThread
  public GuildGroupChatAdapter$ViewHolder_ViewBinding(GuildGroupChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
    // Field names and ids differ here, for example mTvgrouptitle is read from tv_grouptitle, so
    // renaming one side means keeping the other in step.
    target.mTvgrouptitle = Utils.findRequiredViewAsType(source, R.id.tv_grouptitle, "field 'mTvgrouptitle'", TextView.class);
    target.mTvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvnum'", TextView.class);
    target.tvqunzhu = Utils.findRequiredViewAsType(source, R.id.tvqunzhu, "field 'tvqunzhu'", TextView.class);
    target.unread_number_tip = Utils.findRequiredViewAsType(source, R.id.unread_number_tip, "field 'unread_number_tip'", DropFake.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildGroupChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.mTvgrouptitle = null;
    target.mTvnum = null;
    target.tvqunzhu = null;
    target.unread_number_tip = null;
  }
}
