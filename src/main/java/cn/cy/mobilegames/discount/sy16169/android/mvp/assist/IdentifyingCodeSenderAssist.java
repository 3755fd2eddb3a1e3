/*
 * Requests a verification code for a mobile number and IMEI through the user manager and reports
 * the outcome to a sender-contract view as one boolean. The short overload turns loading handling
 * off, and the long one clears the indicator again when either callback fires.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.assist;

import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.IdentifyingCodeSenderContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

public class IdentifyingCodeSenderAssist extends BaseAssist {
    /**
     * Delegates with withLoading false, so no indicator is shown or hidden.
     */
    public static void getIdentifyingCode(String mobile, String imei, IdentifyingCodeSenderContract.View contractView) {
        getIdentifyingCode(mobile, imei, contractView, false);
    }

    public static void getIdentifyingCode(String mobile, String imei, final IdentifyingCodeSenderContract.View contractView, final boolean withLoading) {
        hideLoading(asView(contractView), withLoading);
        UserManager.instance().getIdentifyingCode(mobile, imei, new DataSource.Callback<SuperResult<Object>>() {
            @Override
            public void onDataLoaded(SuperResult<Object> result) {
                hideLoading(asView(contractView), withLoading);
                // Reports true only for a non-null result whose status equals STATUS_SUCCESS; a
                // null result or any other status reports false.
                if (null != result && result.getStatus()==SuperResult.STATUS_SUCCESS){
                    contractView.onIdentifyingCode(true);
                }else {
                    contractView.onIdentifyingCode(false);
                }
            }
            @Override
            public void onDataFailure(ErrorMessage message) {
                hideLoading(asView(contractView), withLoading);
                // The error text and the false callback are both inside this check, so a null view
                // gets no failure notice at all.
                if ((contractView != null) && (contractView instanceof BaseContract.View)) {
                    ((BaseContract.View) contractView).showError(message.getMsg());
                    contractView.onIdentifyingCode(false);
                }
            }
        });
    }

}
