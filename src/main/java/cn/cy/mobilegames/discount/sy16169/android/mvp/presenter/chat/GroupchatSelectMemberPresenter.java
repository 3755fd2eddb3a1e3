/*
 * Presenter for choosing a group member and managing roles. Three requests go to ChatManager:
 * loading the members, transferring ownership, and adding a manager. Each one shows loading first,
 * hides it on both outcomes, and shows the error text on failure. Looking up muted members is
 * handed off to MuteTeamMemberAssist, together with the view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.assist.MuteTeamMemberAssist;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupchatSelectMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GroupchatSelectMemberPresenter extends BasePresenter<GroupchatSelectMemberContract.View> implements GroupchatSelectMemberContract.Presenter {
    public GroupchatSelectMemberPresenter(GroupchatSelectMemberContract.View view) {
        super(view);
    }

    @Override
    public void getGroupMember(String tid) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Loads the members of the group given by tid.
        ChatManager.instance().getGroupMember(tid, new DataSource.Callback<SuperResult<GroupMember>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupMember> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                // Loading is hidden before the null checks, so even a null result clears the
                // indicator. Then nothing is passed on if the result or the view is missing.
                if (resultXGet == null || getView() == null)
                    return;
                getView().onGroupMember(resultXGet.getData());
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

    /**
     * Makes the given user the new owner; the view is told only that it succeeded.
     */
    @Override
    public void changeOwner(String userid, String phone, String manudid, String typename) {
        if (getView() != null) {
            getView().showLoading();
        }
        ChatManager.instance().changeOwner(userid, phone, manudid, typename, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onChangeOwnerSuccess();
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

    @Override
    public void addManager(String userid, String phone, String manudid, String typename) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Sends the same four values to ChatManager's addorDelManager; on success the view gets
        // onAddMangerSuccess.
        ChatManager.instance().addorDelManager(userid, phone, manudid, typename, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onAddMangerSuccess();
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

    @Override
    public void getMuteTeamMember(String userid, String phone, String manudid, String typename) {
        // The view is passed as it is now, and it may be null; this presenter shows no loading for
        // the call, and the helper handles the result and talks to the view.
        MuteTeamMemberAssist.getMuteTeamMember(userid, phone, manudid, typename, getView());
    }
}
