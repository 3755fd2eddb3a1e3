/*
 * Connects the views of a game search-result row, from its root layout to its download progress
 * button, to SearchGameAdapter.ViewHolder fields. It releases them again on unbind.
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
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SearchGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind, and the null check in unbind
   * relies on that.
   */
  private SearchGameAdapter.ViewHolder target;

  @UiThread
  public SearchGameAdapter$ViewHolder_ViewBinding(SearchGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    // The lookups are typed, so the layout must use the QMUI radius image view and the custom
    // download view at these ids, or construction throws.
    target.ivGameAvatar = Utils.findRequiredViewAsType(source, R.id.ivGameAvatar, "field 'ivGameAvatar'", QMUIRadiusImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvGameDetails = Utils.findRequiredViewAsType(source, R.id.tvGameDetails, "field 'tvGameDetails'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", DownloadProgressTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the holder keeps no references to the views of a released row.
    target.lyRoot = null;
    target.ivGameAvatar = null;
    target.tvGameName = null;
    target.tvDiscount = null;
    target.tvNum = null;
    target.tvGameDetails = null;
    target.btnDownload = null;
  }
}
