/*
 * Shows a paged list in a pull-to-refresh RecyclerView, fed by the coupon presenter, with a bottom
 * sheet that changes the sort label. initData reads the guild id and asks for page 1. The refresh
 * and load-more callbacks reset or advance the shared page counter and then request again.
 * onCouponListResult uses that counter and the page numbers in the response to choose between
 * replacing and appending rows and to decide how to close the refresh layout. Picking a sort entry
 * only updates the label and shows a toast; no new request is made.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildMyTeamAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CouponPresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GuildMyTeamActivity extends BasePlatformActivity<CouponContract.CouponPresenter> implements CouponContract.CouponView,OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivMyAvatar)
    QMUIRadiusImageView ivMyAvatar;
    @BindView(R.id.tvMyTeamNum)
    TextView tvMyTeamNum;
    @BindView(R.id.tvMySuperior)
    TextView tvMySuperior;
    @BindView(R.id.tvSortBy)
    TextView tvSortBy;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One-based index of the page most recently requested. onLoadMore raises it before asking, and
     * onCouponListResult lowers it again when a load-more returns null, so a failed page is
     * requested again on the next pull.
     */
    private int page = 1;
    /**
     * Read from the "guildid" launch extra in initData; it is 0 when the extra is missing.
     */
    private int guildid;


    private GuildMyTeamAdapter mAdapter;

    /**
     * Puts the guild id under the "guildid" key, which is the key initData reads back.
     */
    public static void start(Activity activity, int guildid) {
        Intent intent = new Intent(activity, GuildMyTeamActivity.class);
        intent.putExtra("guildid", guildid);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        guildid = getIntent().getIntExtra("guildid", 0);
        // Requests the first page. Because page still holds 1 here, the response goes through the
        // replace branch of onCouponListResult.
        presenter.getCouponList(0, 0, page);

    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        mAdapter = new GuildMyTeamAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request so the result handler can tell a
                // load-more from a refresh; if the page comes back null, the handler steps the
                // counter back.
                page++;
                presenter.getCouponList(0, 0, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the response with current_page 1 replaces the
                // rows instead of appending to them.
                page = 1;
                presenter.getCouponList(0, 0, page);
            }
        });
        // Both handlers are empty, so tapping or long-pressing a row has no effect.
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<CouponList.DataBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<CouponList.DataBean> holder, CouponList.DataBean viewModel) {
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<CouponList.DataBean> holder, CouponList.DataBean viewModel) {

            }

        });
    }

    @Override
    protected CouponContract.CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_my_team;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onCouponListResult(CouponList o) {
        // A null result on the first page clears the rows, shows the empty view and ends the
        // refresh as failed.
        if (o == null && page == 1) {
            mAdapter.replace(new ArrayList<CouponList.DataBean>());
            emptyView.show("", getResources().getString(R.string.no_coupons));
            mSmartRefreshLayout.finishRefresh(false);
            return;
        }
        // A null result on a later page undoes the increment. For example, a failed page 3 sets
        // page back to 2, so the next load-more asks for 3 again.
        if (o == null) {
            page--;
            mSmartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Branches on the page number the server reports, not on the local counter. Page 1
        // replaces the adapter contents; any later page is appended.
        if (o.getCurrent_page() == 1) {
            // An empty first page shows the empty view and switches load-more off at once.
            if (o.getData() == null || o.getData().size() == 0) {
                emptyView.show("", getResources().getString(R.string.no_coupons));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
            }
            mAdapter.replace(o.getData());
            mSmartRefreshLayout.finishRefresh();
            // Example: current_page 1 with last_page 1 means everything fits on one page, so
            // load-more is turned off right after the refresh.
            if (o.getCurrent_page() == o.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        } else {
            emptyView.hide();
            mAdapter.add(o.getData());
            // Example: current_page 2 of last_page 5 calls finishLoadMore, which keeps paging
            // enabled. Page 5 of 5 takes the no-more-data branch instead.
            if (o.getCurrent_page() < o.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        }
    }

    @Override
    public void onCouponUseRecordResult(CouponUseRecord o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * Runs when lyFilter is clicked. Each entry uses its own label as its tag, so tvSortBy shows
     * the chosen label. The toast shows the zero-based position of the entry.
     */
    @OnClick(R.id.lyFilter)
    public void onViewClicked() {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("按时间顺序排列", "按时间顺序排列")
                .addItem("按下级人数排列", "按下级人数排列")
                .addItem("按盟主等级排列", "按盟主等级排列")
                .addItem("按新增人数顺序排列", "按新增人数顺序排列")
                .addItem("按消费总额排列", "按消费总额排列")
                .setAddCancelBtn(true)
                .setGravityCenter(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        tvSortBy.setText(tag);
                        ToastUtils.showLongToast(position+"");
                    }
                }).build().show();
    }
}
