/*
 * Sets a member's level name in a group through ChatManager. Loading is shown on the view while
 * the request runs and hidden on both outcomes, but only success is reported.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupLevelEditNameContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GroupLevelEditNamePresenter extends BasePresenter<GroupLevelEditNameContract.View> implements GroupLevelEditNameContract.Presenter {
    public GroupLevelEditNamePresenter(GroupLevelEditNameContract.View view) {
        super(view);
    }

    /**
     * The view's callback receives no data; it only learns that the change was saved.
     */
    @Override
    public void setGroupUserLevelName(String tid, String userid, String level_id) {
        if (getView() != null) {
            getView().showLoading();
        }
        ChatManager.instance().setGroupUserLevelName(tid, userid, level_id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onGroupUserLevelName();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // A failure hides loading and shows no error, so the view cannot tell it apart
                // from a request that is still waiting to be answered.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });

    }
}
