/*
 * Loads coupon pages and coupon use records from GuildManager and passes each reply's data to the
 * view. page, status and type are forwarded unchanged, with no range check here. Both requests
 * follow one pattern: return if getView() is null, pass null on failure and getData() on success.
 * Each view method must therefore read null as a failed load.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 模块逻辑类
 */
public class CouponPresenter extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {
    public CouponPresenter(CouponContract.CouponView mView) {
        super(mView);
    }

    @Override
    public void getCouponList(int page, int status, int type) {
        GuildManager.instance().getCouponList(page, status, type, new DataSource.Callback<SuperResult<CouponList>>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() == null) {

                    return;
                }
                // The view cannot tell a failed request from a reply whose data was null, since
                // both arrive here as null.
                getView().onCouponListResult(null);
            }

            @Override
            public void onDataLoaded(SuperResult<CouponList> couponListSuperResult) {
                if (getView() == null) {

                    return;
                }
                getView().onCouponListResult(couponListSuperResult.getData());
            }
        });
    }

    @Override
    public void getCouponUseRecord(int page) {
        // Only a page number is sent; unlike getCouponList, there is no status or type filter.
        GuildManager.instance().getCouponUseRecord(page, new DataSource.Callback<SuperResult<CouponUseRecord>>() {
            @Override
            public void onDataFailure(ErrorMessage message) {
                if (getView() == null) {

                    return;
                }
                getView().onCouponUseRecordResult(null);
            }

            @Override
            public void onDataLoaded(SuperResult<CouponUseRecord> couponUseRecordSuperResult) {
                if (getView() == null) {

                    return;
                }
                getView().onCouponUseRecordResult(couponUseRecordSuperResult.getData());
            }
        });
    }
}
