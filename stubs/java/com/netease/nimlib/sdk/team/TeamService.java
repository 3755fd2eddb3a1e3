/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * teams and their members, kept in NimStore. Naming an unknown team id makes the team (see NimStore).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamService {

    /**
     * A free team takes the user in at once. A team that needs approval gets an ApplyJoinTeam system
     * message for its owner and answers RES_TEAM_APPLY_SENT; a private team answers RES_NO_PERMISSION.
     */
    public InvocationFuture<Team> applyJoinTeam(String tid, String postscript) {
        Team team = NimStore.team(tid);
        if (NimStore.member(tid, NimStore.account) != null) {
            return NimStore.failure(ResponseCode.RES_TEAM_ALREADY_MEMBER);
        }
        if (team.getVerifyType() == VerifyTypeEnum.Private) {
            return NimStore.failure(ResponseCode.RES_NO_PERMISSION);
        }
        if (team.getVerifyType() == VerifyTypeEnum.Apply) {
            SystemMessage message = new SystemMessage(NimStore.systemMessages.size() + 1,
                    SystemMessageType.ApplyJoinTeam, NimStore.account, tid);
            NimStore.systemMessages.add(0, message);
            NimStore.notify(NimStore.systemObservers, message);
            return NimStore.failure(ResponseCode.RES_TEAM_APPLY_SENT);
        }
        NimStore.members(tid).add(new TeamMember(NimStore.account, TeamMemberType.Normal));
        return NimStore.success(team);
    }

    public InvocationFuture<Void> passApply(String tid, String account) {
        if (NimStore.member(tid, account) != null) {
            return NimStore.failure(ResponseCode.RES_TEAM_ALREADY_MEMBER);
        }
        NimStore.members(tid).add(new TeamMember(account, TeamMemberType.Normal));
        answerApplications(tid, account, SystemMessageStatus.passed);
        return NimStore.success(null);
    }

    public InvocationFuture<Void> rejectApply(String tid, String account, String reason) {
        answerApplications(tid, account, SystemMessageStatus.declined);
        return NimStore.success(null);
    }

    private void answerApplications(String tid, String account, SystemMessageStatus status) {
        for (SystemMessage message : NimStore.systemMessages) {
            if (message.getType() == SystemMessageType.ApplyJoinTeam && message.getStatus() == SystemMessageStatus.init
                    && tid.equals(message.getTargetId()) && account.equals(message.getFromAccount())) {
                message.setStatus(status);
            }
        }
    }

    public InvocationFuture<Team> searchTeam(String tid) {
        return NimStore.success(NimStore.team(tid));
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        return NimStore.success(new ArrayList<>(NimStore.members(tid)));
    }

    public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType) {
        NimStore.team(tid).setMessageNotifyType(notifyType);
        return NimStore.success(null);
    }

    /** The teams of the given type that the user belongs to; returns at once. */
    public List<Team> queryTeamListByTypeBlock(TeamTypeEnum type) {
        List<Team> list = new ArrayList<>();
        for (Team team : NimStore.teams.values()) {
            if (team.getType() == type && NimStore.member(team.getId(), NimStore.account) != null) {
                list.add(team);
            }
        }
        return list;
    }

    /** Null when the account is not in the team; returns at once. */
    public TeamMember queryTeamMemberBlock(String tid, String account) {
        return NimStore.member(tid, account);
    }
}
