/*
 * Sign-in contract: findSignIn delivers two integer lists to the view, and doSignIn submits a date
 * string and returns a DoSignIn result.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.model.DoSignIn;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

public interface DoSignInContract {
    interface View extends BaseContract.View<Presenter> {
        void onFindSignIn(List<Integer> data_list,List<Integer> data);

        void onDoSignIn(DoSignIn doSignIn);
    }

    interface Presenter extends BaseContract.Presenter {
        void findSignIn();

        void doSignIn(String date);
    }
}
