/*
 * Wires a CreateGuildActivity to its layout: each annotated field is filled from a required view
 * under the given root, and five of those views also get a click listener that forwards to the
 * activity's onViewClick. unbind reverses this by nulling every field and detaching those five
 * listeners, and it may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class CreateGuildActivity_ViewBinding implements Unbinder {
  private CreateGuildActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View avatarClickView;
  private View bgClickView;
  private View createClickView;
  private View manifestoClickView;
  private View introduceClickView;

  @UiThread
  public CreateGuildActivity_ViewBinding(CreateGuildActivity target) {
    // Without an explicit root, all views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGuildActivity_ViewBinding(final CreateGuildActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAvatarTitle = Utils.findRequiredViewAsType(source, R.id.tvAvatarTitle, "field 'tvAvatarTitle'", TextView.class);
    // Reused for each view that is both a field and a click source: it is found once, cast to the
    // field type, stored and given a listener.
    View view;
    // The description string names the field and the method, so a missing view produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClick'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the clicked view itself, so onViewClick can tell the five sources apart by id.
        target.onViewClick(v);
      }
    });
    target.tvBgTitle = Utils.findRequiredViewAsType(source, R.id.tvBgTitle, "field 'tvBgTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBg, "field 'ivBg' and method 'onViewClick'");
    target.ivBg = Utils.castView(view, R.id.ivBg, "field 'ivBg'", ImageView.class);
    bgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.etGuildName = Utils.findRequiredViewAsType(source, R.id.etGuildName, "field 'etGuildName'", EditText.class);
    target.tvManifestoTitle = Utils.findRequiredViewAsType(source, R.id.tvManifestoTitle, "field 'tvManifestoTitle'", TextView.class);
    target.tvManifestoHint = Utils.findRequiredViewAsType(source, R.id.tvManifestoHint, "field 'tvManifestoHint'", TextView.class);
    target.tvIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.tvIntroduceTitle, "field 'tvIntroduceTitle'", TextView.class);
    target.tvIntroduceHint = Utils.findRequiredViewAsType(source, R.id.tvIntroduceHint, "field 'tvIntroduceHint'", TextView.class);
    target.lyGames = Utils.findRequiredViewAsType(source, R.id.lyGames, "field 'lyGames'", LinearLayout.class);
    // The create button also gets a debounced listener, and the activity additionally disables it
    // while a request is pending.
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onViewClick'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManifesto, "field 'btnManifesto' and method 'onViewClick'");
    target.btnManifesto = Utils.castView(view, R.id.btnManifesto, "field 'btnManifesto'", RelativeLayout.class);
    manifestoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIntroduce, "field 'btnIntroduce' and method 'onViewClick'");
    target.btnIntroduce = Utils.castView(view, R.id.btnIntroduce, "field 'btnIntroduce'", RelativeLayout.class);
    introduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGuildActivity target = this.target;
    // Clearing target first means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.titleBar = null;
    target.tvAvatarTitle = null;
    target.ivAvatar = null;
    target.tvBgTitle = null;
    target.ivBg = null;
    target.tvNameTitle = null;
    target.etGuildName = null;
    target.tvManifestoTitle = null;
    target.tvManifestoHint = null;
    target.tvIntroduceTitle = null;
    target.tvIntroduceHint = null;
    target.lyGames = null;
    target.btnCreate = null;
    target.btnManifesto = null;
    target.btnIntroduce = null;

    // Removing the listeners breaks the link from each view back to the activity held by its
    // anonymous listener.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    bgClickView.setOnClickListener(null);
    bgClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
    manifestoClickView.setOnClickListener(null);
    manifestoClickView = null;
    introduceClickView.setOnClickListener(null);
    introduceClickView = null;
  }
}
