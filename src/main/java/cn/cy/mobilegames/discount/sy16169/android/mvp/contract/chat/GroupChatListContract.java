/*
 * Contract for browsing and joining group chats: the Presenter lists groups, adds users, applies
 * to join and passes applications, and the View has a callback for each.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.netease.nimlib.sdk.team.model.Team;

public interface GroupChatListContract {
    interface Presenter extends BaseContract.Presenter {

        void groupChatList(String group, String ad_code, String message_type, String _dc_browser, String accid, String isvisibility);

        void addUserGroupChat(String group_id, String group_ids);

        void applyJoinTeam(String group_id, String content);

        void passApply(String team_id, String nickname);

    }

    interface View extends BaseContract.View<Presenter> {
        void onGroupChatList(GroupChatList groupChatList);

        void onAddUserGroupChat();

        /**
         * Both callbacks carry a list position that no Presenter method takes as input, so that
         * position has to be kept outside these calls.
         */
        void onApplyJoinTeam(Team team, int position);

        void onPassApply(int position);

    }
}
