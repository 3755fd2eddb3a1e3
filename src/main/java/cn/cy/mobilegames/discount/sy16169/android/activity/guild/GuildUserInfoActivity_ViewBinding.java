/*
 * Wires the annotated view fields of GuildUserInfoActivity to layout views and routes clicks on
 * the remark row to onViewClicked. Views are found under the window's decor view, or under a given
 * root; findRequiredViewAsType throws when an id is missing or has the wrong type. The remark row
 * is looked up once and used both for the field and for a debouncing click listener. That view is
 * kept in lyRemarkView so unbind can detach the listener. unbind nulls target first, so a second
 * call throws IllegalStateException, and then clears every field.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private GuildUserInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener, which reaches back to the activity.
   */
  private View lyRemarkView;

  /**
   * Searching from the decor view requires the activity's content view to be set already.
   */
  @UiThread
  public GuildUserInfoActivity_ViewBinding(GuildUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildUserInfoActivity_ViewBinding(final GuildUserInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", QMUIRadiusImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", ClearEditText.class);
    // Looked up as a plain View first, so the same view is both cast into the field and given the
    // click listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.lyRemark, "field 'lyRemark' and method 'onViewClicked'");
    target.lyRemark = Utils.castView(view, R.id.lyRemark, "field 'lyRemark'", LinearLayout.class);
    lyRemarkView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    target.userIdLv = Utils.findRequiredViewAsType(source, R.id.user_id_lv, "field 'userIdLv'", LinearLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userAcountLv = Utils.findRequiredViewAsType(source, R.id.user_acount_lv, "field 'userAcountLv'", LinearLayout.class);
    target.membershipGradeTv = Utils.findRequiredViewAsType(source, R.id.membership_grade_tv, "field 'membershipGradeTv'", TextView.class);
    target.membershipGradeLv = Utils.findRequiredViewAsType(source, R.id.membership_grade_lv, "field 'membershipGradeLv'", LinearLayout.class);
    target.bindTelAccountTv = Utils.findRequiredViewAsType(source, R.id.bind_tel_account_tv, "field 'bindTelAccountTv'", TextView.class);
    target.telStatusTv = Utils.findRequiredViewAsType(source, R.id.tel_status_tv, "field 'telStatusTv'", TextView.class);
    target.telLv = Utils.findRequiredViewAsType(source, R.id.tel_lv, "field 'telLv'", LinearLayout.class);
    target.userInfoLl = Utils.findRequiredViewAsType(source, R.id.user_info_ll, "field 'userInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildUserInfoActivity target = this.target;
    // Guards against a second unbind after the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBar = null;
    target.headIv = null;
    target.tvNickName = null;
    target.nickname = null;
    target.etRemark = null;
    target.lyRemark = null;
    target.userIdTv = null;
    target.userIdLv = null;
    target.userNameTv = null;
    target.userAcountLv = null;
    target.membershipGradeTv = null;
    target.membershipGradeLv = null;
    target.bindTelAccountTv = null;
    target.telStatusTv = null;
    target.telLv = null;
    target.userInfoLl = null;

    // Detaching the listener breaks the link from the view back to the activity through the
    // captured target.
    lyRemarkView.setOnClickListener(null);
    lyRemarkView = null;
  }
}
