/*
 * Lists the user's platform coin records page by page and shows the balance passed in by the
 * caller. start puts the balance into the "money" extra, checkIntentExtras reads it back, and
 * initData shows it and wires the recharge button and load-more. Each onResume requests page 1
 * again, and each load-more raises page and requests the next one. onPlatformCurrency receives
 * every page: it replaces the list for page 1, appends later pages, and decides whether load-more
 * stays open.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.PlatformCurrencyAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.PlatformCurrencyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.PlatformCurrencyPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 平台币界面
 */
public class PlatformCurrencyActivity extends BasePlatformActivity<PlatformCurrencyContract.Presenter> implements PlatformCurrencyContract.View{

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_recharge)
    QMUIRoundButton mIvrecharge;
    @BindView(R.id.tv_money)
    TextView mTvmoney;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.tvSc)
    TextView tvSc;
    private PlatformCurrencyAdapter mAdapter;
    /**
     * Starts at 1 and grows through load-more. onResume resets it to 1 and requests page 1.
     */
    private int page = 1;
    private String money;


    public static void start(Activity activity,String money) {
        Intent intent = new Intent(activity, PlatformCurrencyActivity.class);
        intent.putExtra("money",money);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);
        // Makes the recharge button fade while pressed.
        mIvrecharge.setChangeAlphaWhenPress(true);
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // The adapter is created once here, and onPlatformCurrency only replaces or adds its
        // items.
        this.mAdapter = new PlatformCurrencyAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mTvmoney.setText(money);
        //充值
        CommonUtil.fastClick(mIvrecharge, view ->RechargeActivity.start(this,null,0));
        // Load-more increments page before it requests, so the first pull after a fresh page 1
        // asks for page 2.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        // Sends the current page number to the presenter; the reply comes back through
        // onPlatformCurrency.
        presenter.platformCurrencylist(page);
    }

    @Override
    public void onPlatformCurrency(PlatformCurrency platformCurrency) {
        // A missing response or missing data list is handled by the local page. On page 1 the
        // empty message shows and load-more closes. On later pages only the loading indicator
        // stops, so the user can pull again.
        if(platformCurrency == null || platformCurrency.getData() == null){
            if (page == 1) {
                emptyView.show("", getResources().getString(R.string.no_recharge_details));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // The locked amount line appears only when the amount is positive, and nothing here hides
        // it again.
        if (platformCurrency.getLocked_money() > 0) {
            tvSc.setVisibility(View.VISIBLE);
            tvSc.setText(getResources().getString(R.string.lockup) + platformCurrency.getLocked_money());
        }
        // The branch follows the page the response reports, not the local page field.
        if (platformCurrency.getCurrent_page() == 1) {
            // An empty first page shows the empty message but still replaces the adapter list,
            // which drops any older rows.
            if (platformCurrency.getData() == null || platformCurrency.getData().size() == 0) {
                emptyView.show("", getResources().getString(R.string.no_recharge_details));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
            }
            mAdapter.replace(platformCurrency.getData());
            // With last_page 1, the single page closes load-more here. With last_page 3, pages 2
            // and 3 take the else branch: page 2 ends with finishLoadMore and page 3 with
            // finishLoadMoreWithNoMoreData.
            if (platformCurrency.getCurrent_page() == platformCurrency.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            emptyView.hide();
            mAdapter.add(platformCurrency.getData());
            if (platformCurrency.getCurrent_page() < platformCurrency.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reopens load-more that an earlier last page closed. Without this, the list would stay
        // stuck at page 1 after returning to the screen.
        mSmartRefreshLayout.setNoMoreData(false);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_currency;
    }

    //创建代理
    @Override
    protected PlatformCurrencyContract.Presenter createPresenter() {
        return new PlatformCurrencyPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // Reads the balance that start() stored; getString yields null when the extra is absent.
        money =bundle.getString("money");
        return super.checkIntentExtras(bundle);
    }
}
