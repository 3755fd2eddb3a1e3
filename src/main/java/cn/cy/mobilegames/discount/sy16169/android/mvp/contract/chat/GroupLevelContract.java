/*
 * Contract for a group's level list: the Presenter requests levels by team id, and the View
 * receives a list of GroupLevel under the parameter name ticketList.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

public interface GroupLevelContract {
    interface Presenter extends BaseContract.Presenter {
        void getGroupLevelList(String team_id);

    }

    interface View extends BaseContract.View<Presenter> {
        void onGroupLevel(List<GroupLevel> ticketList);

    }
}
