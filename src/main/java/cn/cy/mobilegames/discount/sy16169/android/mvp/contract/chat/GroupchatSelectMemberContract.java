/*
 * Contract for a member picker in a group: the Presenter loads members and changes managers,
 * ownership and mutes, and the View receives the GroupMember result and success callbacks.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.MuteTeamMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GroupchatSelectMemberContract {
    /**
     * Extending MuteTeamMemberContract.Presenter means every implementation must also provide
     * getMuteTeamMember.
     */
    interface Presenter extends BaseContract.Presenter, MuteTeamMemberContract.Presenter {

        void getGroupMember(String teamId);

        void addManager(String team_id, String add_account, String opt_account, String operation);

        void changeOwner(String new_owner_account, String old_owner_account, String team_id, String is_leave);


    }

    /**
     * Extending MuteTeamMemberContract.View likewise adds onMuteTeamMember to this View.
     */
    interface View extends BaseContract.View<Presenter>, MuteTeamMemberContract.View {

        void onGroupMember(GroupMember groupMember);

        void onAddMangerSuccess();

        void onChangeOwnerSuccess();

    }
}
