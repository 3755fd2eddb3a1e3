/*
 * Shows a guild's earnings summary above a paged list of award records, requesting pages through
 * the presenter and receiving them in onGuildAwardResult. The guild id comes from the intent that
 * start builds, and initData sends the first request for page 1. Pull-to-refresh resets the page
 * counter and load-more raises it before asking again. Each result updates the summary, replaces
 * or appends to awardList by the page the server reports, and decides whether more pages remain
 * and whether the empty view shows.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildAwardAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildAwardContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildAwardPresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会奖励：收益汇总（总收益、昨日收益、总战力）和分页的奖励记录
 */
public class GuildAwardActivity extends BasePlatformActivity<GuildAwardContract.GuildAwardPresenter>
        implements GuildAwardContract.GuildAwardView {

    TitleBar titleBar;
    TextView tvEarnings;
    TextView tvYesterdayEarnings;
    TextView tvCombat;
    SmartRefreshLayout refresh;
    ListView listView;
    QMUIEmptyView emptyView;

    /**
     * Owned here and handed to the adapter by reference, so results are added to this list and
     * then announced with notifyDataSetChanged rather than passed to the adapter.
     */
    private final List<GuildAward.ListBean> awardList = new ArrayList<>();
    private GuildAwardAdapter mAdapter;
    private int guildId;
    /**
     * The page last requested; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;

    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GuildAwardActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_award;
    }

    @Override
    protected GuildAwardContract.GuildAwardPresenter createPresenter() {
        return new GuildAwardPresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.title_bar);
        tvEarnings = findViewById(R.id.tvEarnings);
        tvYesterdayEarnings = findViewById(R.id.tvYesterdayEarnings);
        tvCombat = findViewById(R.id.tvCombat);
        refresh = findViewById(R.id.refresh);
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.emptyView);

        StatusBarUtil.setTranslucentStatus(this);
        titleBar.setOnTitleBarListener(this);
        titleBar.setLeftIcon(R.drawable.icon_back);
        titleBar.setTitle("公会奖励");
        listView.setAdapter(mAdapter = new GuildAwardAdapter(this, awardList));
    }

    @Override
    protected void initData() {
        super.initData();
        // Without the extra the id falls back to 0 and the request is still sent.
        guildId = getIntent().getIntExtra("guildId", 0);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.getGuildAward(guildId, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                refresh.resetNoMoreData();
                page = 1;
                presenter.getGuildAward(guildId, page);
            }
        });
        showLoading();
        presenter.getGuildAward(guildId, page);
    }

    @Override
    public void onGuildAwardResult(GuildAward guildAward, String msg) {
        // Both indicators are stopped on every result, success or failure, because the callback
        // cannot tell which gesture caused the request.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Null means the request failed, and msg holds the reason.
        if (guildAward == null) {
            // Rolls back the earlier increment so the next load-more asks for the same page again;
            // a failed request for page 3 leaves page at 2, and the retry requests 3. Page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            ToastUtils.showToast(msg);
            return;
        }
        GuildAward.InfoBean info = guildAward.getInfo();
        // When info is missing, the summary texts keep whatever the last result showed.
        if (info != null) {
            tvEarnings.setText(info.getEarnings());
            tvYesterdayEarnings.setText("昨日收益：" + info.getYesterday_earnings());
            tvCombat.setText(getString(R.string.total_combat_power) + "：" + info.getP_combat());
        }
        // The server's current page, not the local counter, decides between replacing and
        // appending, so a page-1 result after a refresh drops the old records.
        if (guildAward.getCurrentPage() <= 1) {
            awardList.clear();
        }
        if (guildAward.getList() != null) {
            awardList.addAll(guildAward.getList());
        }
        mAdapter.notifyDataSetChanged();
        // Once the reported current page reaches the last page, load-more stays off until the next
        // refresh resets it.
        if (guildAward.getCurrentPage() >= guildAward.getLastPage()) {
            refresh.finishLoadMoreWithNoMoreData();
        }
        if (awardList.isEmpty()) {
            emptyView.show("", getString(R.string.no_rewards_available));
        } else {
            emptyView.hide();
        }
    }
}
