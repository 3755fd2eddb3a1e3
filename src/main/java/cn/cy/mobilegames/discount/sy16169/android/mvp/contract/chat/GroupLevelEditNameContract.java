/*
 * Contract for renaming a group level: the Presenter takes the team id with the old and new names,
 * and the View gets a no-argument callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GroupLevelEditNameContract {
    interface Presenter extends BaseContract.Presenter {
        void setGroupUserLevelName(String team_id, String old_name, String new_name);

    }

    interface View extends BaseContract.View<Presenter> {
        void onGroupUserLevelName();

    }
}
