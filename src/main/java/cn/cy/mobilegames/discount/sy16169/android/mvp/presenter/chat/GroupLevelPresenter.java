/*
 * Loads the list of levels for one group through ChatManager and hands it to the view. Loading is
 * shown while the request runs and hidden again on both outcomes.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupLevelContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class GroupLevelPresenter extends BasePresenter<GroupLevelContract.View> implements GroupLevelContract.Presenter {
    public GroupLevelPresenter(GroupLevelContract.View view) {
        super(view);
    }

    @Override
    public void getGroupLevelList(String tid) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The answer wraps a list of GroupLevel, and the list is what the view receives.
        ChatManager.instance().getGroupLevelList(tid, new DataSource.Callback<SuperResult<List<GroupLevel>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GroupLevel>> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The list goes to the view as the server returned it, so it may be null or
                    // empty.
                    getView().onGroupLevel(resultXGet.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // A failure only hides loading; no message is shown, and onGroupLevel is not
                // called.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
