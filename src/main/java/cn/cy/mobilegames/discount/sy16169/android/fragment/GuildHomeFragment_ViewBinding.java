/*
 * Binds GuildHomeFragment's view fields from an inflated layout and routes clicks on three of
 * those views to its onViewClicked. The constructor looks up each view by id, assigns it to the
 * fragment field and, for clickable views, keeps a reference and installs a listener. unbind
 * reverses this: it nulls every field, detaches the listeners and may be called only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.VerticalScrollView;
import cn.cy.mobilegames.discount.sy16169.widget.CustomRecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuildHomeFragment_ViewBinding implements Unbinder {
  private GuildHomeFragment target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the fragment's
   * fields have been nulled.
   */
  private View tvSearchView;
  private View ivGuildManageView;
  private View ivBuyGiftView;

  @UiThread
  public GuildHomeFragment_ViewBinding(final GuildHomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with an exception whose message includes the description string,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a click that comes too soon after the one before, so a double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.lySearch, "field 'lySearch'", LinearLayout.class);
    // The line field is declared as a plain View, so no cast to a narrower type is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ivGuildManage, "field 'ivGuildManage' and method 'onViewClicked'");
    target.ivGuildManage = Utils.castView(view, R.id.ivGuildManage, "field 'ivGuildManage'", ImageView.class);
    ivGuildManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBuyGift, "field 'ivBuyGift' and method 'onViewClicked'");
    target.ivBuyGift = Utils.castView(view, R.id.ivBuyGift, "field 'ivBuyGift'", ImageView.class);
    ivBuyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.adRecyclerView = Utils.findRequiredViewAsType(source, R.id.adRecyclerView, "field 'adRecyclerView'", CustomRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.noGuildLayout = Utils.findRequiredViewAsType(source, R.id.noGuildLayout, "field 'noGuildLayout'", VerticalScrollView.class);
    target.guildItemRoot = Utils.findRequiredViewAsType(source, R.id.guildItemRoot, "field 'guildItemRoot'", LinearLayout.class);
    target.tvGuildRank = Utils.findRequiredViewAsType(source, R.id.tvGuildRank, "field 'tvGuildRank'", TextView.class);
    // The id ivMyGuildLogo is bound to the field ivGuildLogo, and tvMyGuildName to tvGuildName
    // below. The names differ, so a rename must change both sides.
    target.ivGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivMyGuildLogo, "field 'ivGuildLogo'", QMUIRadiusImageView.class);
    target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
    target.ivGuildLevel = Utils.findRequiredViewAsType(source, R.id.ivGuildLevel, "field 'ivGuildLevel'", ImageView.class);
    target.tvGuildMembers = Utils.findRequiredViewAsType(source, R.id.tvGuildMembers, "field 'tvGuildMembers'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", QMUIRoundButton.class);
    target.ivJoinGuildIcon = Utils.findRequiredViewAsType(source, R.id.ivJoinGuildIcon, "field 'ivJoinGuildIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildHomeFragment target = this.target;
    // A second call fails because the target reference was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even a partly completed unbind cannot
    // run again.
    this.target = null;

    target.tvSearch = null;
    target.lySearch = null;
    target.line = null;
    target.ivGuildManage = null;
    target.ivBuyGift = null;
    target.emptyView = null;
    target.mRecyclerView = null;
    target.adRecyclerView = null;
    target.mRefreshLayout = null;
    target.noGuildLayout = null;
    target.guildItemRoot = null;
    target.tvGuildRank = null;
    target.ivGuildLogo = null;
    target.tvGuildName = null;
    target.ivGuildLevel = null;
    target.tvGuildMembers = null;
    target.btnJoin = null;
    target.ivJoinGuildIcon = null;

    // Detaching the listeners stops the views from holding the fragment through their click
    // callbacks once the bindings are cleared.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivGuildManageView.setOnClickListener(null);
    ivGuildManageView = null;
    ivBuyGiftView.setOnClickListener(null);
    ivBuyGiftView = null;
  }
}
