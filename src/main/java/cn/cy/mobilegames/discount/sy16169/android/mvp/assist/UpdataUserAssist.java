/*
 * Asks the user manager to refresh the current user and hands the returned User content to the
 * update-contract view. On failure the view only gets the error message and receives no
 * onUpdateUser call.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.assist;

import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.UpdataUserContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

public class UpdataUserAssist extends BaseAssist {
    /**
     * Delegates with withLoading false.
     */
    public static void getUpdataUser(UpdataUserContract.View contractView) {
        getUpdataUser(contractView, false);
    }

    public static void getUpdataUser(final UpdataUserContract.View contractView, final boolean withLoading) {
        hideLoading(asView(contractView), withLoading);
        UserManager.instance().updateUser(new DataSource.Callback<SuperResult<User>>() {
            @Override
            public void onDataLoaded(SuperResult<User> result) {
                hideLoading(asView(contractView), withLoading);
                // Any loaded result is forwarded here without checking its status, so the view
                // receives whatever getContent() holds.
                contractView.onUpdateUser(result.getContent());
            }
            @Override
            public void onDataFailure(ErrorMessage message) {
                hideLoading(asView(contractView), withLoading);
                // The error message is shown only when the view is non-null.
                if ((contractView != null) && (contractView instanceof BaseContract.View)) {
                    ((BaseContract.View) contractView).showError(message.getMsg());
                }
            }
        });
    }

}
