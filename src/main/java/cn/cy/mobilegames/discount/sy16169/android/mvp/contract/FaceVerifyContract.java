/*
 * Identity check contract: getFace and getRealName both take a uid and ID card number. The face
 * path returns an fvuid string, while the real-name path reports completion with no data.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface FaceVerifyContract {
    interface View extends BaseContract.View<Presenter> {
        void onFace(String fvuid);

        void onRealName();
    }

    interface Presenter extends BaseContract.Presenter {
        void getFace(String uid, String idcard);

        void getRealName(String uid, String idcard);
    }
}
