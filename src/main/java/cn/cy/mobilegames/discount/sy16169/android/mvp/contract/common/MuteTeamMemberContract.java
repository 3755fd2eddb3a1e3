/*
 * Contract for muting group members that GroupchatSelectMemberContract mixes in. Its View callback
 * carries a success flag and a group_ids string.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common;

public interface MuteTeamMemberContract {

    interface Presenter {
        void getMuteTeamMember(String group_id, String group_ids, String is_allow_msg, String opt_account);

    }

    interface View {
        void onMuteTeamMember(boolean success, String group_ids);

    }
}
