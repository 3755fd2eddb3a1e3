/*
 * Contract for viewing and editing a group's settings: the Presenter loads a GroupInfo by team id
 * and submits name, icon, announcement, intro and verify type, and the View gets the info or a
 * no-argument update callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface ChatInformantionEditContract {
    interface Presenter extends BaseContract.Presenter {
        void getGroupInfo(String team_id);

        void updateGroupSetting(String team_id, String team_name, String team_icon, String team_announcement, String team_intro, String verify_type);

    }

    interface View extends BaseContract.View<Presenter> {
        void onGroupInfo(GroupInfo groupInfo);

        void onUpdateGroupSetting();

    }
}
