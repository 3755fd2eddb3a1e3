/*
 * Presenter for the group settings editor, relaying two requests from the view to ChatManager's
 * group calls. Each request shows loading on the view, then one callback hides it again and either
 * reports the result or shows the error text. Every callback rechecks the view, because an answer
 * can arrive after the screen has gone.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatInformantionEditContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class ChatInformantionEditPresenter extends BasePresenter<ChatInformantionEditContract.View> implements ChatInformantionEditContract.Presenter {
    public ChatInformantionEditPresenter(ChatInformantionEditContract.View view) {
        super(view);
    }

    /**
     * Saves the group's settings in one request carrying all six values; the view only learns that
     * it succeeded, with no data returned.
     */
    @Override
    public void updateGroupSetting(String tid, String manudid, String usersid, String level_name, String level_notice, String typename) {
        if (getView() != null) {
            getView().showLoading();
        }
        ChatManager.instance().updateGroupSetting(tid, manudid, usersid, level_name, level_notice, typename, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onUpdateGroupSetting();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // The same failure path serves both requests: loading is hidden and the message
                // text from ErrorMessage is shown to the user.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(failureMsg.getMsg());
                }
            }
        });
    }


    /**
     * Loads the group's details for the editor so its fields can be filled.
     */
    @Override
    public void getGroupInfo(String tid) {
        if (getView() != null) {
            getView().showLoading();
        }
        ChatManager.instance().getGroupInfo(tid, new DataSource.Callback<SuperResult<GroupInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupInfo> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Only the payload of the wrapped result is passed on, and it may be null if
                    // the server sent no data.
                    getView().onGroupInfo(resultXGet.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(failureMsg.getMsg());
                }
            }
        });
    }
}
