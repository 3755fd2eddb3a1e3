/*
 * ButterKnife binding for TeamDataActivity. The constructor looks up each view by id under a root
 * view, the window's decor view by default, and stores it in the matching activity field. unbind
 * clears those fields and works only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class TeamDataActivity_ViewBinding implements Unbinder {
  private TeamDataActivity target;

  @UiThread
  public TeamDataActivity_ViewBinding(TeamDataActivity target) {
    // Uses the decor view as root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDataActivity_ViewBinding(TeamDataActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvquncontent = Utils.findRequiredViewAsType(source, R.id.tv_quncontent, "field 'mTvquncontent'", TextView.class);
    target.mTvmember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvmember'", TextView.class);
    target.tvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberTitle, "field 'tvMemberTitle'", TextView.class);
    target.mIvhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvhead'", QMUIRadiusImageView.class);
    target.mTvquntitle = Utils.findRequiredViewAsType(source, R.id.tv_quntitle, "field 'mTvquntitle'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.addMember = Utils.findRequiredViewAsType(source, R.id.addMember, "field 'addMember'", LinearLayout.class);
    target.mTvout = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvout'", TextView.class);
    target.mSwitchmsg = Utils.findRequiredViewAsType(source, R.id.mSwitch_msg, "field 'mSwitchmsg'", Switch.class);
    target.mSwitchzhiding = Utils.findRequiredViewAsType(source, R.id.mSwitch_zhiding, "field 'mSwitchzhiding'", Switch.class);
    target.mLlmember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'mLlmember'", LinearLayout.class);
    target.mTvmanger = Utils.findRequiredViewAsType(source, R.id.tv_manger, "field 'mTvmanger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mTvquncontent = null;
    target.mTvmember = null;
    target.tvMemberTitle = null;
    target.mIvhead = null;
    target.mTvquntitle = null;
    target.mTvtime = null;
    target.addMember = null;
    target.mTvout = null;
    target.mSwitchmsg = null;
    target.mSwitchzhiding = null;
    target.mLlmember = null;
    target.mTvmanger = null;
  }
}
