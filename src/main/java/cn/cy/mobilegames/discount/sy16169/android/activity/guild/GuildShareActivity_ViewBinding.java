/*
 * Binds the share screen's title bar, QR image, two buttons and empty view into the activity.
 * Clicks on both buttons go to the same onViewClicked, which tells them apart by id. Each button
 * is looked up once as a View, cast into its typed field and kept in a private field, so unbind
 * can detach its listener after the activity's fields are set to null. A missing id or a wrong
 * view type throws with the quoted field name.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildShareActivity_ViewBinding implements Unbinder {
  private GuildShareActivity target;

  private View btnShareView;
  private View btnPosterView;

  @UiThread
  public GuildShareActivity_ViewBinding(GuildShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildShareActivity_ViewBinding(final GuildShareActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", QMUIRoundButton.class);
    btnShareView = view;
    // The debouncing listener drops clicks that follow a handled click too closely, which limits
    // duplicate popups or ad requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPoster, "field 'btnPoster' and method 'onViewClicked'");
    target.btnPoster = Utils.castView(view, R.id.btnPoster, "field 'btnPoster'", QMUIRoundButton.class);
    btnPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildShareActivity target = this.target;
    // As in the other bindings, a second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivQrCode = null;
    target.btnShare = null;
    target.btnPoster = null;
    target.emptyView = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPosterView.setOnClickListener(null);
    btnPosterView = null;
  }
}
