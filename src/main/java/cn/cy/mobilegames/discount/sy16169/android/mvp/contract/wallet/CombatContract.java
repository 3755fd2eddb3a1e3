/*
 * Declares a paged combatlist request, which takes stage_id, a page number and a limit, and a view
 * callback that gets a Combat result.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface CombatContract {

    interface View extends BaseContract.View<Presenter> {
        void onCombat(Combat result);
    }

    interface Presenter extends BaseContract.Presenter {
        void combatlist(int stage_id,int pageNum,int limit);
    }

}
