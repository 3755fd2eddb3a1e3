/*
 * Fills the logo, level, name, count, introduction and join button fields of a guild search row
 * holder from its row view, and clears them again on unbind. unbind may run only once: it nulls
 * the target first, so a second call throws.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SearchGuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGuildAdapter.ViewHolder target;

  @UiThread
  public SearchGuildAdapter$ViewHolder_ViewBinding(SearchGuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the layout has no view with that
    // id or the view has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's views alive.
    target.ivLogo = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvOther = null;
    target.btnJoin = null;
  }
}
