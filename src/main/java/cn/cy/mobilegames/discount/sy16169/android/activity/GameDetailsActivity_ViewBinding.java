/*
 * Fills GameDetailsActivity's view fields from views in its layout and routes seven clickable
 * views to the activity's single onViewClicked method, which gets the clicked view and must tell
 * them apart itself. Each clickable view is also kept in a field of this binder, so unbind can
 * still remove its listener after the activity's fields are cleared. Lookups fail at once, naming
 * the field, when an id is absent or the view has another type. unbind may run only once; a second
 * call throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.widget.CustomGridView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GameDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GameDetailsActivity target;

  /**
   * Kept apart from target.btnDownload1 because unbind nulls that field before it removes this
   * view's click listener; the other six View fields below follow the same rule.
   */
  private View btnDownload1View;

  private View btnDownloadView;

  private View ivAttentionView;

  private View tvViewAllCommentView;

  private View btnToCommentView;

  private View btnForthcomingServiceView;

  private View btnAlreadyOpenView;

  @UiThread
  public GameDetailsActivity_ViewBinding(GameDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailsActivity_ViewBinding(final GameDetailsActivity target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast into its typed field, saved for unbind and given
    // its listener.
    View view;
    // serviceGridView must be the app's CustomGridView; a plain grid under this id would fail the
    // cast.
    target.serviceGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'serviceGridView'", CustomGridView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // bottomLayout must be a CardView, not just any layout.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", CardView.class);
    // The message names both the field and the click method, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.btnDownload1, "field 'btnDownload1' and method 'onViewClicked'");
    target.btnDownload1 = Utils.castView(view, R.id.btnDownload1, "field 'btnDownload1'", TextView.class);
    btnDownload1View = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked tell the seven views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views found with findRequiredViewAsType, like this progress bar, get no listener; only the
    // seven fetched with findRequiredView are clickable.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", TextView.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.ivAttention, "field 'ivAttention' and method 'onViewClicked'");
    // ivAttention is an ImageView yet goes to the same onViewClicked method as the text and round
    // buttons.
    target.ivAttention = Utils.castView(view, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoGameInformation = Utils.findRequiredViewAsType(source, R.id.tvNoGameInformation, "field 'tvNoGameInformation'", TextView.class);
    target.informationLayout = Utils.findRequiredViewAsType(source, R.id.informationLayout, "field 'informationLayout'", LinearLayout.class);
    target.tvNoGameGift = Utils.findRequiredViewAsType(source, R.id.tvNoGameGift, "field 'tvNoGameGift'", TextView.class);
    target.gameGiftLayout = Utils.findRequiredViewAsType(source, R.id.gameGiftLayout, "field 'gameGiftLayout'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllComment, "field 'tvViewAllComment' and method 'onViewClicked'");
    // The link that opens the full comment list is bound the same way as the buttons and shares
    // their handler.
    target.tvViewAllComment = Utils.castView(view, R.id.tvViewAllComment, "field 'tvViewAllComment'", TextView.class);
    tvViewAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnToComment, "field 'btnToComment' and method 'onViewClicked'");
    // btnToComment, btnForthcomingService and btnAlreadyOpen must each be a QMUIRoundButton or the
    // cast fails.
    target.btnToComment = Utils.castView(view, R.id.btnToComment, "field 'btnToComment'", QMUIRoundButton.class);
    btnToCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoServiceInfo = Utils.findRequiredViewAsType(source, R.id.tvNoServiceInfo, "field 'tvNoServiceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnForthcomingService, "field 'btnForthcomingService' and method 'onViewClicked'");
    target.btnForthcomingService = Utils.castView(view, R.id.btnForthcomingService, "field 'btnForthcomingService'", QMUIRoundButton.class);
    btnForthcomingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAlreadyOpen, "field 'btnAlreadyOpen' and method 'onViewClicked'");
    target.btnAlreadyOpen = Utils.castView(view, R.id.btnAlreadyOpen, "field 'btnAlreadyOpen'", QMUIRoundButton.class);
    btnAlreadyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header fields from here on are display-only and get no listeners.
    target.ivGameLogo = Utils.findRequiredViewAsType(source, R.id.ivGameLogo, "field 'ivGameLogo'", QMUIRadiusImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameDes = Utils.findRequiredViewAsType(source, R.id.tvGameDes, "field 'tvGameDes'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvGameDes1 = Utils.findRequiredViewAsType(source, R.id.tvGameDes1, "field 'tvGameDes1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first so the activity holds no view references after unbinding.
    target.serviceGridView = null;
    target.mTitleBar = null;
    target.bottomLayout = null;
    target.btnDownload1 = null;
    target.progressBar1 = null;
    target.btnDownload = null;
    target.progressBar = null;
    target.emptyView = null;
    target.ivAttention = null;
    target.tvNoGameInformation = null;
    target.informationLayout = null;
    target.tvNoGameGift = null;
    target.gameGiftLayout = null;
    target.tvCommentNum = null;
    target.tvViewAllComment = null;
    target.tvNoComment = null;
    target.commentLayout = null;
    target.btnToComment = null;
    target.tvNoServiceInfo = null;
    target.btnForthcomingService = null;
    target.btnAlreadyOpen = null;
    target.ivGameLogo = null;
    target.tvGameName = null;
    target.tvGameDes = null;
    target.tvScore = null;
    target.tvGameDes1 = null;

    // Listeners are removed through the saved views because the activity fields were nulled above;
    // this also drops each anonymous listener's captured reference to the activity.
    btnDownload1View.setOnClickListener(null);
    btnDownload1View = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    tvViewAllCommentView.setOnClickListener(null);
    tvViewAllCommentView = null;
    btnToCommentView.setOnClickListener(null);
    btnToCommentView = null;
    btnForthcomingServiceView.setOnClickListener(null);
    btnForthcomingServiceView = null;
    btnAlreadyOpenView.setOnClickListener(null);
    btnAlreadyOpenView = null;
  }
}
