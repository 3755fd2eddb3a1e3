/*
 * Presenter for the group chat list and joining groups, passing four requests to ChatManager. The
 * list request hides loading on the view and hands over the result only when it has data. Join
 * requests and approvals report to the view through a status code: AppSetting.CODE_DEF on success
 * and the error's status on failure, so a single view method handles both outcomes. Adding a user
 * to a group reports only success.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupChatListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import com.netease.nimlib.sdk.team.model.Team;

public class GroupChatListPresenter extends BasePresenter<GroupChatListContract.View> implements GroupChatListContract.Presenter {
    public GroupChatListPresenter(GroupChatListContract.View view) {
        super(view);
    }

    /**
     * All six paging and filter values are sent as strings, exactly as the caller gave them.
     */
    @Override
    public void groupChatList(String tid, String userid, String type, String removeself, String first, String limit) {
        ChatManager.instance().groupChatList(tid, userid, type, removeself, first, limit, new DataSource.Callback<SuperResult<GroupChatList>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupChatList> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    // A null payload hides loading but calls no list callback, so the view keeps
                    // whatever it showed before.
                    if (resultXGet.getData() == null){
                        return;
                    }
                    getView().onGroupChatList(resultXGet.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // A failure only hides loading; no error text is shown.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

        /*
    * @parma objectId  群ID
    * */
    @Override
    public void applyJoinTeam(String objectId,String postscript) {
        ChatManager.instance().applyJoinTeam(objectId,postscript, new DataSource.Callback<Team>() {
            @Override
            public void onDataLoaded(Team bean) {
                    // On success the joined team is passed along with AppSetting.CODE_DEF.
                    if (getView() != null) getView().onApplyJoinTeam(bean,AppSetting.CODE_DEF);
            }
            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                // On failure the team is null and the code comes from the error's status, so the
                // view has to check the code before using the team.
                int msgID = failureMsg.getStatus();
                    if (getView() != null) getView().onApplyJoinTeam(null,msgID);
            }
        });
    }

    @Override
    public void passApply(String objectId, String passBeanList) {
        // Approves pending applications for the group; passBeanList is passed on as one string.
        ChatManager.instance().passApply(objectId,passBeanList, new DataSource.Callback<Void>() {
            @Override
            public void onDataLoaded(Void objectVoid) {
                    if (getView() != null) getView().onPassApply(AppSetting.CODE_DEF);

            }
            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                int msgID = failureMsg.getStatus();
                    // Uses the same code scheme as applyJoinTeam: CODE_DEF on success, otherwise
                    // the error's status.
                    if (getView() != null) getView().onPassApply(msgID);
            }
        });
    }

    @Override
    public void addUserGroupChat(String tid,String typename) {
        ChatManager.instance().addUserGroupChat(tid,typename, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult resultXGet) {
                // Success is reported to a view that is still there, and a failure is ignored.
                if (getView() != null) getView().onAddUserGroupChat();
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
            }
        });
    }
}
