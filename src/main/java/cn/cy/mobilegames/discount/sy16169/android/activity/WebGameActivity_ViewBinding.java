/*
 * Connects a WebGameActivity to its layout by finding the required BridgeWebView with id
 * bdWebView, either under the window's decor view or under a given root, and nulls that field
 * again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebGameActivity_ViewBinding implements Unbinder {
  private WebGameActivity target;

  @UiThread
  public WebGameActivity_ViewBinding(WebGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebGameActivity_ViewBinding(WebGameActivity target, View source) {
    this.target = target;

    target.mBdWebView = Utils.findRequiredViewAsType(source, R.id.bdWebView, "field 'mBdWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebGameActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBdWebView = null;
  }
}
