/*
 * Connects the four view fields of WithdrawalRecordActivity to views found by id, and clears them
 * on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this is built.
   */
  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails, naming the field, when the id is missing or the view has a different type,
   * so the layout must hold all four ids.
   */
  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  /**
   * Nulling target makes a repeated unbind throw; the fields are then cleared so the activity
   * stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.emptyView = null;
  }
}
