/*
 * Declares two presenter requests, a paged diamondlist filtered by stage_id and a getAccountInfo
 * that takes no arguments, and two view callbacks that get Diamond and AccountInfo results.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface DiamondContract {

    interface View extends BaseContract.View<Presenter> {
        void onDiamondlist(Diamond result);

        void onAccountInfo(AccountInfo result);
    }

    interface Presenter extends BaseContract.Presenter {
        void diamondlist( int stage_id,int pageNum);

        void getAccountInfo();
    }

}
