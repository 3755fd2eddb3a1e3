/*
 * Binds the member manage screen's title bar, text rows and join row to the activity's fields. The
 * constructor fills every field from the given root, and unbind nulls them. Click handlers for
 * these rows are attached by the activity, so no listeners are set or removed here.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class ChatMemberManageActivity_ViewBinding implements Unbinder {
  private ChatMemberManageActivity target;

  /**
   * Uses the activity window's decor view as the root, so lookups cover the whole layout.
   */
  @UiThread
  public ChatMemberManageActivity_ViewBinding(ChatMemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched view type makes that lookup throw, which stops the binding before
   * the screen runs.
   */
  @UiThread
  public ChatMemberManageActivity_ViewBinding(ChatMemberManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mTvinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'mTvinyan'", TextView.class);
    target.mTvjiechujinyann = Utils.findRequiredViewAsType(source, R.id.tv_jiechujinyan, "field 'mTvjiechujinyann'", TextView.class);
    target.tvJoinqun = Utils.findRequiredViewAsType(source, R.id.tvJoinqun, "field 'tvJoinqun'", TextView.class);
    target.tvRefundRecord = Utils.findRequiredViewAsType(source, R.id.tvRefundRecord, "field 'tvRefundRecord'", TextView.class);
    target.tvJoinRecord = Utils.findRequiredViewAsType(source, R.id.tvJoinRecord, "field 'tvJoinRecord'", TextView.class);
    target.rlJoinQun = Utils.findRequiredViewAsType(source, R.id.rlJoinQun, "field 'rlJoinQun'", RelativeLayout.class);
  }

  /**
   * The activity owns the click handlers for these views, so unbind only nulls the fields; calling
   * it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatMemberManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTvinyan = null;
    target.mTvjiechujinyann = null;
    target.tvJoinqun = null;
    target.tvRefundRecord = null;
    target.tvJoinRecord = null;
    target.rlJoinQun = null;
  }
}
