/*
 * Binds the edit screen's views to its fields and routes clicks on its three tappable views to
 * onViewClicked. The constructor looks up each required view in the given root and stores the
 * found views on the activity. It also keeps the three clickable views so unbind can remove their
 * listeners and clear every bound field.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ChatInformationEditActivity_ViewBinding implements Unbinder {
  private ChatInformationEditActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners.
   */
  private View viewManifestoEdit;

  private View viewNameEdit;

  private View viewUpdateAvatar;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * layout.
   */
  @UiThread
  public ChatInformationEditActivity_ViewBinding(ChatInformationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatInformationEditActivity_ViewBinding(final ChatInformationEditActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source or has the wrong type, so the
    // layout and the fields must stay in step.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvGuildManifesto = Utils.findRequiredViewAsType(source, R.id.tvGuildManifesto, "field 'tvGuildManifesto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnManifestoEdit, "field 'btnManifestoEdit' and method 'onViewClicked'");
    target.btnManifestoEdit = Utils.castView(view, R.id.btnManifestoEdit, "field 'btnManifestoEdit'", RelativeLayout.class);
    viewManifestoEdit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNameEdit, "field 'btnNameEdit' and method 'onViewClicked'");
    target.btnNameEdit = Utils.castView(view, R.id.btnNameEdit, "field 'btnNameEdit'", LinearLayout.class);
    viewNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUpdateAvatar has a click handler but no field, so only its listener view is kept.
    view = Utils.findRequiredView(source, R.id.tvUpdateAvatar, "method 'onViewClicked'");
    viewUpdateAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInformationEditActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv1 = null;
    target.tvGuildManifesto = null;
    target.btnManifestoEdit = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.btnNameEdit = null;

    // Removes the anonymous listeners, which hold the activity, after the fields are nulled.
    viewManifestoEdit.setOnClickListener(null);
    viewManifestoEdit = null;
    viewNameEdit.setOnClickListener(null);
    viewNameEdit = null;
    viewUpdateAvatar.setOnClickListener(null);
    viewUpdateAvatar = null;
  }
}
