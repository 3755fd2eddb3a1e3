/*
 * Sets the title and a vertical RecyclerView with a SwyjAdapter. It asks the presenter for a
 * coupon list once, in initData. When onCouponListResult gets a list with data, that data replaces
 * the adapter's rows. A null result or null data changes nothing.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SwyjAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CouponPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 试玩有奖：SwyjAdapter 的列表。Like the guild team page it is fed by the coupon presenter (first
 * page); the title bar keeps its own look (BasePlatformActivity leaves it alone). Nothing opens it
 * yet.
 */
public class SwyjActivity extends BasePlatformActivity<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SwyjAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swyj;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected CouponContract.CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        titleBar.setTitle(getString(R.string.swyj_title));
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        // The adapter is kept in a field because onCouponListResult fills it later.
        mRecyclerView.setAdapter(mAdapter = new SwyjAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getCouponList(0, 0, 1);
    }

    @Override
    public void onCouponListResult(CouponList couponList) {
        // A null reply or missing data leaves the current rows as they are, so a failed load does
        // not blank the list.
        if (couponList != null && couponList.getData() != null) {
            mAdapter.replace(couponList.getData());
        }
    }

    /**
     * Required by the coupon contract; this screen never asks for use records, so it does nothing.
     */
    @Override
    public void onCouponUseRecordResult(CouponUseRecord couponUseRecord) {
    }
}
