/*
 * Fills the four view fields of a ShoppingMallAdapter.ViewHolder by looking each one up by id in a
 * row view, and empties them again on unbind. The constructor does all the lookups at once; unbind
 * may succeed only once per binding object.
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

public class ShoppingMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingMallAdapter.ViewHolder target;

  @UiThread
  public ShoppingMallAdapter$ViewHolder_ViewBinding(ShoppingMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the row layout must hold all four ids with these view classes.
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.ivShopPic, "field 'ivShopPic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvChangeNumber = Utils.findRequiredViewAsType(source, R.id.tvChangeNumber, "field 'tvChangeNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.tvShopName = null;
    target.tvChangeNumber = null;
    target.tvPrice = null;
  }
}
