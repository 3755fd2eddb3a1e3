/*
 * Declares one page-numbered platformCurrencylist request and one view callback that gets a
 * PlatformCurrency result; the type argument of BaseContract.View binds View to this Presenter
 * type.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface PlatformCurrencyContract {

    interface View extends BaseContract.View<Presenter> {
        void onPlatformCurrency(PlatformCurrency result);
    }

    interface Presenter extends BaseContract.Presenter {
        void platformCurrencylist(int pageNum);
    }

}
