/*
 * Shows every commodity the server offers the logged-in user in a two-column grid. mList is the
 * one list shared with ShoppingMallAdapter. initData shows the loading state and asks the
 * presenter for the list. commodityListResult then refills mList in place and picks a failure,
 * empty or content state. Tapping a cell passes that entry's id and type to
 * CommodityDetailsActivity. The static instance field points to this screen from initViews until
 * onDestroy.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.ShoppingMallAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ShoppingMallContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.ShoppingMallPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * U钻商城：服务端为该用户提供的商品两列排开，点一件按它的类型进入商品详情（类型 1 用 U钻兑换，类型 2 盟主礼包付款购买）
 */
public class ShoppingMallActivity extends BasePlatformActivity<ShoppingMallContract.ShoppingPresenter> implements ShoppingMallContract.ShoppingView {

    /**
     * The mall on screen, null when none; CommodityOrderSuccessActivity finishes it after a
     * purchase.
     */
    public static Activity instance;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced
     * by a new one.
     */
    private List<CommodityList> mList = new ArrayList<>();
    private ShoppingMallAdapter mAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShoppingMallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_mall;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected ShoppingMallContract.ShoppingPresenter createPresenter() {
        return new ShoppingMallPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle(getString(R.string.u_diamond_mall));
        gridView.setNumColumns(2);
        mAdapter = new ShoppingMallAdapter(this, mList);
        gridView.setAdapter(mAdapter);
        // position indexes mList directly, which matches the grid because the adapter is built on
        // the same list.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                CommodityDetailsActivity.start(this, mList.get(position).getId(), mList.get(position).getType()));
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty view starts in its loading state and stays there until commodityListResult
        // replaces it.
        emptyView.show(true);
        // No type: every commodity the server offers this user
        presenter.getCommodityList(Session.get(this).getUserId(), "");
    }

    /**
     * Null means the request failed.
     */
    @Override
    public void commodityListResult(List<CommodityList> result) {
        // Cleared before choosing a branch, so a failed or empty reply leaves no items from an
        // earlier load on screen.
        mList.clear();
        if (result == null) {
            emptyView.show("", getString(R.string.get_failed));
        } else if (result.isEmpty()) {
            emptyView.show("", getString(R.string.no_data));
        } else {
            emptyView.hide();
            mList.addAll(result);
        }
        // Called in every branch because the list was cleared even when nothing is added back.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The contract requires this callback, but this screen only asks for the commodity list, so it
     * does nothing here.
     */
    @Override
    public void guildListResult(List<GuildList> result) {
    }

    @Override
    public void onGuildListResult(NewGuildList result) {
    }

    @Override
    public void onBannerResult(AdBanner category) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check matters when a newer mall has already replaced instance: destroying the older
        // one must not clear the newer reference.
        if (instance == this) {
            instance = null;
        }
    }
}
