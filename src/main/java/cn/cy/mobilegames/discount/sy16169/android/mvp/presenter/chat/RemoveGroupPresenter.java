/*
 * Removes a group membership for a RemoveGroupContract view. removeGroup shows the loading
 * indicator and delegates to ChatManager.removeGroup. On either outcome it hides the indicator
 * again, then reports success or the error message.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.RemoveGroupContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class RemoveGroupPresenter extends BasePresenter<RemoveGroupContract.View> implements
        RemoveGroupContract.Presenter {

    public RemoveGroupPresenter(RemoveGroupContract.View view) {
        super(view);
    }

    @Override
    public void removeGroup(String groupId, String userJid) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The response body is not read, so reaching onDataLoaded alone counts as success.
        // getView() is checked again inside each branch because it may be null by the time the
        // callback runs.
        ChatManager.instance().removeGroup(groupId, userJid, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRemoveSuccess();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(errorMsg.getMsg());
                }
            }
        });
    }
}
