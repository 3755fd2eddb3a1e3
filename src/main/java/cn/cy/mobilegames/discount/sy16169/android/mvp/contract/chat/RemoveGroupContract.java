/*
 * Contract for removing a group by id and owner, with a no-argument View callback on success.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface RemoveGroupContract {
    interface Presenter extends BaseContract.Presenter {
        void removeGroup(String group_id, String group_owner);


    }

    interface View extends BaseContract.View<Presenter> {
        void onRemoveSuccess();

    }
}
