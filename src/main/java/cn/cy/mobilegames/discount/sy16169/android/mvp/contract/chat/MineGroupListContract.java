/*
 * Contract for the user's own groups: the Presenter fetches a page of groups, one group's info,
 * and an add-user call, and each has a View callback taking MineGroupList, GroupInfo or nothing.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface MineGroupListContract {
    interface Presenter extends BaseContract.Presenter {
        void getMyGroupList(String group, String page, String page_size);

        void getGroupInfo(String group_id);

        /**
         * Same signature as addUserGroupChat in GroupChatListContract.
         */
        void addUserGroupChat(String group_id, String group_ids);

    }

    interface View extends BaseContract.View<Presenter> {
        void onMyGroupList(MineGroupList mineGroupList);

        void onGroupInfo(GroupInfo groupInfo);

        void onAddUserGroupChat();

    }
}
