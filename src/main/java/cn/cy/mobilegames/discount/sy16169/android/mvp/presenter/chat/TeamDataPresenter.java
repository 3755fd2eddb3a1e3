/*
 * Backs a group-data screen. It loads a group's details and members, lets the user leave or remove
 * a group, changes a per-user group setting and looks a team up. Most methods go through the
 * ChatManager singleton with a DataSource.Callback, while searchTeam calls the NIM SDK's
 * TeamService directly through NIMClient. leaveGroup, removeGroup and updateUserGroupSetting call
 * showLoading first, getGroupInfo and getGroupMember only hide it, and error reporting differs per
 * method. Callbacks that touch the view check getView() for null first, and the presenter keeps no
 * other state.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.TeamDataContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamDataPresenter extends BasePresenter<TeamDataContract.View> implements
        TeamDataContract.Presenter {

    public TeamDataPresenter(TeamDataContract.View view) {
        super(view);
    }

    @Override
    public void getGroupInfo(String groupId) {
        // showLoading is not called here. On failure the indicator is hidden, but no error message
        // is passed to the view.
        ChatManager.instance().getGroupInfo(groupId, new DataSource.Callback<SuperResult<GroupInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupInfo> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onGroupInfo(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void getGroupMember(String groupId) {
        ChatManager.instance().getGroupMember(groupId, new DataSource.Callback<SuperResult<GroupMember>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupMember> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // A null payload hides the indicator without calling onGroupMember, so the
                    // view receives neither members nor an error.
                    if (data.getData() != null) {
                        getView().onGroupMember(data.getData());
                    }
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

    @Override
    public void leaveGroup(String groupId, String userJid) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The result body is ignored, and reaching onDataLoaded alone triggers onLeaveGroup.
        ChatManager.instance().leaveGroup(groupId, userJid, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLeaveGroup();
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

    @Override
    public void queryMemberList(String teamId) {
        // Unlike the other ChatManager calls, this one yields a plain List of NIM TeamMember
        // objects rather than a SuperResult. The list is handed to the view as received, and the
        // loading indicator is not touched.
        ChatManager.instance().queryMemberList(teamId, new DataSource.Callback<List<TeamMember>>() {
            @Override
            public void onDataLoaded(List<TeamMember> data) {
                if (getView() == null) {
                    return;
                }
                getView().onQueryMemberList(data);
            }

            // Failures are dropped here: the view is not told and nothing is logged.
            @Override
            public void onDataFailure(ErrorMessage errorMsg) {

            }
        });
    }

    @Override
    public void removeGroup(String groupId, String userJid) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Same ChatManager call as in RemoveGroupPresenter, but a failure here only hides the
        // loading indicator and shows no message.
        ChatManager.instance().removeGroup(groupId, userJid, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRemoveGroup();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void searchTeam(String teamId) {
        // Queries the NIM team service directly, bypassing ChatManager. The returned Team goes to
        // onSearchTeam, and no loading indicator is involved.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (getView() != null) {
                    getView().onSearchTeam(team);
                }
            }

            @Override
            public void onFailed(int code) {
                // Failure codes are only written to the debug log and exceptions are ignored, so
                // the view hears nothing on either path.
                LogUtils.d(Integer.valueOf(code));
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    @Override
    public void updateUserGroupSetting(String groupId, String userJid, String setting, String flag) {
        if (getView() != null) {
            getView().showLoading();
        }
        // setting and flag are passed through as strings without checks. On success the view gets
        // onUpdateUserGroupSetting with no data; on failure it gets the error message.
        ChatManager.instance().updateUserGroupSetting(groupId, userJid, setting, flag, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onUpdateUserGroupSetting();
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
