/*
 * Binds the photo view, back icon, more icon and title text of PhotoViewActivity from a view tree,
 * and sends clicks on the three icons to the activity's single onViewClicked handler. The handler
 * tells the icons apart by the View it receives. Each click goes through a
 * DebouncingOnClickListener. The one-argument constructor searches the window's decor view. unbind
 * clears the activity's fields, detaches the three listeners, and throws IllegalStateException if
 * called a second time.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.bm.library.PhotoView;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Kept only for views that got a click listener, so unbind can remove those listeners later.
   */
  private View photoViewTarget;

  private View ivBackTarget;

  private View ivMoreTarget;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    photoViewTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view takes no clicks, so no reference to it is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then set to null, so a second call finds null and fails instead of
    // clearing twice.
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    photoViewTarget.setOnClickListener(null);
    photoViewTarget = null;
    ivBackTarget.setOnClickListener(null);
    ivBackTarget = null;
    ivMoreTarget.setOnClickListener(null);
    ivMoreTarget = null;
  }
}
