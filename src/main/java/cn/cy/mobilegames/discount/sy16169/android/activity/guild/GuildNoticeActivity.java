/*
 * Lists a guild's notices in a pull-to-refresh list. When join is -1 it also lets the user
 * publish, pin or unpin, delete and edit notices. After each successful change, or a result from
 * the publish screen, it reloads through getNoticeList(guildid, "0") and posts a sticky
 * GuildInfoEvent(true) on EventBus. Publish and edit both open GuildPublishNoticeActivity with
 * request code 1001, and onActivityResult reloads only when that screen returns RESULT_OK. The
 * notices live in a single list that is handed to the adapter and refilled in place by
 * onNoticeListResult.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildAnnouncementListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildNoticeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildNoticePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuildNoticeActivity extends BasePlatformActivity<GuildNoticeContract.GuildNoticePresenter>
    implements GuildNoticeContract.GuildNoticeView, OnTitleBarListener {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.mListView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mSmartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.tvEmpty)
  TextView tvEmpty;
  private int guildid;
  /**
   * Read from the intent, defaulting to 1. Only the value -1 shows the publish button and lets row
   * taps open the item menu.
   */
  private int join;
  private GuildAnnouncementListAdapter adapter;
  /**
   * The same list instance is given to the adapter on every result and is cleared and refilled
   * rather than replaced. Because of this, the setShowMenu changes in the row-tap handler act on
   * the objects the adapter is showing.
   */
  private List<GuildNoticeList> noticeList = new ArrayList<>();

  public static void start(Activity activity, int guildid, int join) {
    Intent intent = new Intent(activity, GuildNoticeActivity.class);
    intent.putExtra("guildid", guildid);
    intent.putExtra("join", join);
    activity.startActivity(intent);
  }

  @Override
  protected boolean checkIntentExtras(Bundle extras) {
    return super.checkIntentExtras(extras);
  }

  @Override
  protected void initViews() {
    super.initViews();
    titleBar.setOnTitleBarListener(this);
    // Pull-to-refresh asks for the same list as the first load, and onNoticeListResult ends the
    // refresh.
    mSmartRefreshLayout.setOnRefreshListener(refreshLayout1 -> presenter.getNoticeList(guildid, "0"));
  }

  @Override
  protected void initData() {
    super.initData();
    guildid = getIntent().getIntExtra("guildid", 0);
    // A missing "join" extra becomes 1, which keeps the screen read-only.
    join = getIntent().getIntExtra("join", 1);

    presenter.getNoticeList(guildid, "0");
    if (join == -1) {
      titleBar.setRightTitle(getString(R.string.publish));
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
    adapter = new GuildAnnouncementListAdapter(this);
    mRecyclerView.setAdapter(adapter);
    // At most one row shows its menu at a time: all flags are cleared, then the tapped row is set.
    // For example, tapping row 2 after row 0 hides the menu on row 0.
    adapter.setOnItemClickListener(position -> {
      if (join == -1) {
        for (int j = 0; j < noticeList.size(); j++) {
          noticeList.get(j).setShowMenu(false);
        }
        noticeList.get(position).setShowMenu(true);
        adapter.notifyDataSetChanged();
      }
    });

    adapter.setOnItemBtnClickListener((v, bean, position) -> {
      switch (v.getId()) {
        case R.id.tvTop://置顶按钮
          // Toggles pinning: a notice with is_top 1 sends 0, and any other value sends 1.
          presenter.noticeTop(bean.getId(), guildid, bean.getIs_top() == 1 ? 0 : 1);
          break;
        case R.id.tvDel://删除按钮
          presenter.noticeDel(bean.getId(), guildid);
          break;
        case R.id.tvModify://修改按钮
          // Editing passes the notice id and its text; the result comes back to onActivityResult
          // under request code 1001.
          GuildPublishNoticeActivity.start(this, guildid, bean.getId(), bean.getNotice(), 1001);
          break;
      }
    });
  }

  @Override
  protected GuildNoticeContract.GuildNoticePresenter createPresenter() {
    return new GuildNoticePresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guild_notice;
  }

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK from request 1001 causes a reload and the GuildInfoEvent post.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1001) {
        presenter.getNoticeList(guildid, "0");
        EventBus.getDefault().postSticky(new GuildInfoEvent(true));
      }
    }
  }

  @Override
  public void onNoticeListResult(boolean success, List<GuildNoticeList> list) {
    // The refresh is finished before the result is checked, so the spinner stops on failure as
    // well as on success.
    mSmartRefreshLayout.finishRefresh();
    if (!success) {
      ToastUtil.showShortToast(this, getString(R.string.get_failed_please_try_again));
    } else {
      // A null or empty list shows tvEmpty and clears the rows, so notices from an earlier load do
      // not stay on screen.
      if (list == null || list.size() == 0) {
        tvEmpty.setVisibility(View.VISIBLE);
        this.noticeList.clear();
        adapter.setData(this.noticeList);
      } else {
        tvEmpty.setVisibility(View.GONE);
        if (this.noticeList != null) {
          this.noticeList.clear();
        }
        this.noticeList.addAll(list);
        adapter.setData(this.noticeList);
      }
    }
  }

  @Override
  public void onTopResult(boolean success) {
    if (success) {
      // Pin results that report failure do nothing at all: no toast, no reload and no event.
      EventBus.getDefault().postSticky(new GuildInfoEvent(true));
      presenter.getNoticeList(guildid, "0");
    }
  }

  @Override
  public void onDelResult(boolean success) {
    if (success) {
      // As with pinning, a delete that reports failure gives no feedback and leaves the list as it
      // is.
      EventBus.getDefault().postSticky(new GuildInfoEvent(true));
      presenter.getNoticeList(guildid, "0");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRightClick(View v) {
    // Publishing a new notice opens the same screen as editing, with an empty id and empty text,
    // under the same request code 1001.
    GuildPublishNoticeActivity.start(this, guildid, "", "", 1001);
  }
}
