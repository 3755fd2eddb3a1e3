/*
 * Contract for a team's data screen. The Presenter covers group info, per-user settings, leaving
 * or removing the group, member lists and a team search. The View has one callback for each call,
 * and the settings, leave and remove callbacks take no arguments.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamDataContract {
    interface Presenter extends BaseContract.Presenter {
        void getGroupInfo(String team_id);

        void updateUserGroupSetting(String team_id, String team_nick, String group_remark_icon, String group_remark_name);

        void leaveGroup(String team_id, String accid);

        void removeGroup(String team_id, String group_owner);

        /**
         * getGroupMember yields the app's GroupMember model, while queryMemberList yields NetEase
         * IM TeamMember objects, so the screen works with members from two sources.
         */
        void getGroupMember(String team_id);

        void searchTeam(String team_id);

        void queryMemberList(String teamId);
    }

    interface View extends BaseContract.View<Presenter> {
        void onGroupInfo(GroupInfo groupInfo);

        void onUpdateUserGroupSetting();

        void onLeaveGroup();

        void onRemoveGroup();

        void onGroupMember(GroupMember groupMember);

        void onSearchTeam(Team team);

        void onQueryMemberList(List<TeamMember> teamMemberList);
    }
}
