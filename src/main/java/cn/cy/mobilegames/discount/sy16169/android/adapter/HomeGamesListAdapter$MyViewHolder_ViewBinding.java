/*
 * Looks up the nine views of one home game row and stores them in a
 * HomeGamesListAdapter.MyViewHolder: the clickable root layout, the avatar, the text fields, the
 * download card and the progress bar. unbind later clears them. The binding is created when the
 * holder's constructor calls ButterKnife.bind, and the adapter then reads these fields on every
 * bind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class HomeGamesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeGamesListAdapter.MyViewHolder target;

  /**
   * Each lookup searches source by id and throws if the view is missing or has another type,
   * naming the field. A layout that drops or renames one of these ids therefore fails as soon as
   * the row is created.
   */
  @UiThread
  public HomeGamesListAdapter$MyViewHolder_ViewBinding(HomeGamesListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    target.ivGameAvatar = Utils.findRequiredViewAsType(source, R.id.ivGameAvatar, "field 'ivGameAvatar'", QMUIRadiusImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", CardView.class);
    target.prbar = Utils.findRequiredViewAsType(source, R.id.prbar, "field 'prbar'", QMUIProgressBar.class);
    target.tvDownTxt = Utils.findRequiredViewAsType(source, R.id.tvDownTxt, "field 'tvDownTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGamesListAdapter.MyViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw; after unbinding, the holder's view
    // fields are null and the holder cannot be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRoot = null;
    target.ivGameAvatar = null;
    target.tvGameName = null;
    target.tvDiscount = null;
    target.tvNum = null;
    target.tvGameDetails = null;
    target.btnDownload1 = null;
    target.prbar = null;
    target.tvDownTxt = null;
  }
}
