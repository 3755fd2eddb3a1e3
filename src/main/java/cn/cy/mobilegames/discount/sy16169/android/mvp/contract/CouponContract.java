/*
 * Coupon contract: the presenter lists coupons by state with page and limit, and fetches the use
 * record of one coupon by id. Each result goes to its own view callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface CouponContract {
    interface CouponView extends BaseContract.View<CouponPresenter> {
        void onCouponListResult(CouponList couponList);

        void onCouponUseRecordResult(CouponUseRecord couponUseRecord);
    }

    interface CouponPresenter extends BaseContract.Presenter {
        void getCouponList(int state, int page, int limit);

        void getCouponUseRecord(int couponId);
    }
}
