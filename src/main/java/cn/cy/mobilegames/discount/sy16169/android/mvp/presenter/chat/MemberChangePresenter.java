/*
 * Loads the list of membership changes for a group through ChatManager and hands it to the view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.MemberChangeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class MemberChangePresenter extends BasePresenter<MemberChangeContract.View> implements MemberChangeContract.Presenter {
    public MemberChangePresenter(MemberChangeContract.View view) {
        super(view);
    }

    @Override
    public void getMemberChangeList(String tid, String userid, String mobile) {
        // No loading is shown before the request, yet both outcomes call hideLoading on the view.
        ChatManager.instance().getMemberChangeList(tid, userid, mobile, new DataSource.Callback<SuperResult<MemberChangeList>>() {
            @Override
            public void onDataLoaded(SuperResult<MemberChangeList> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The payload is passed on without a null check, so the view must handle a
                    // null list.
                    getView().onMemberChangeList(resultXGet.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // A failure only hides loading; no error text reaches the view.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
