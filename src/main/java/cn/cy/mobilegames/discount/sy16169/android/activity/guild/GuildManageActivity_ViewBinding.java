/*
 * Binds the management screen's title bar and its eight entry TextViews by id. Six of them get a
 * debouncing click listener that forwards to onViewClicked, and the binding keeps those six views
 * so unbind can detach the listeners again. tvInviteVip and mTvqunguanli are bound without a
 * listener, because the activity attaches their clicks itself. The one-argument constructor
 * searches the activity window's decor view.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is cleared in unbind so that a second unbind call fails.
   */
  private GuildManageActivity target;

  /**
   * Each clickable view is kept so that unbind can remove the listener attached to it.
   */
  private View viewInformationEdit;

  private View viewMemberManage;

  private View viewJoinGames;

  private View viewPublishNotice;

  private View viewSet;

  private View viewMyTeam;

  @UiThread
  public GuildManageActivity_ViewBinding(GuildManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildManageActivity_ViewBinding(final GuildManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // The lookup and the cast are split so that the same view can be both stored in the field and
    // given a listener. The message names the field and the method for the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tvInformationEdit, "field 'tvInformationEdit' and method 'onViewClicked'");
    target.tvInformationEdit = Utils.castView(view, R.id.tvInformationEdit, "field 'tvInformationEdit'", TextView.class);
    viewInformationEdit = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick for accepted ones,
    // which routes to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberManage, "field 'tvMemberManage' and method 'onViewClicked'");
    target.tvMemberManage = Utils.castView(view, R.id.tvMemberManage, "field 'tvMemberManage'", TextView.class);
    viewMemberManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoinGames, "field 'tvJoinGames' and method 'onViewClicked'");
    target.tvJoinGames = Utils.castView(view, R.id.tvJoinGames, "field 'tvJoinGames'", TextView.class);
    viewJoinGames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublishNotice, "field 'tvPublishNotice' and method 'onViewClicked'");
    target.tvPublishNotice = Utils.castView(view, R.id.tvPublishNotice, "field 'tvPublishNotice'", TextView.class);
    viewPublishNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener; its click is set up in the activity's initData.
    target.tvInviteVip = Utils.findRequiredViewAsType(source, R.id.tvInviteVip, "field 'tvInviteVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSet, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tvSet, "field 'tvSet'", TextView.class);
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyTeam, "field 'tvMyTeam' and method 'onViewClicked'");
    target.tvMyTeam = Utils.castView(view, R.id.tvMyTeam, "field 'tvMyTeam'", TextView.class);
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Also bound without a listener, because the activity wires it with CommonUtil.fastClick.
    target.mTvqunguanli = Utils.findRequiredViewAsType(source, R.id.tvqunguanli, "field 'mTvqunguanli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildManageActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvInformationEdit = null;
    target.tvMemberManage = null;
    target.tvJoinGames = null;
    target.tvPublishNotice = null;
    target.tvInviteVip = null;
    target.tvSet = null;
    target.tvMyTeam = null;
    target.mTvqunguanli = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through target.
    viewInformationEdit.setOnClickListener(null);
    viewInformationEdit = null;
    viewMemberManage.setOnClickListener(null);
    viewMemberManage = null;
    viewJoinGames.setOnClickListener(null);
    viewJoinGames = null;
    viewPublishNotice.setOnClickListener(null);
    viewPublishNotice = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
  }
}
