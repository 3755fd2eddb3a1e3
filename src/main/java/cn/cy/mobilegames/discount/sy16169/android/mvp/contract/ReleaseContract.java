/*
 * Publishes an account for sale, and loads the fee terms and the user's account details that the
 * publish screen shows. Results go to separate callbacks, and errors come as an ErrorMessage to
 * onShowError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

/**
 * 发布
 */

public interface ReleaseContract {

    /**
     * getRelease takes every field as a string, including the price, and passes the image as a
     * file path.
     */
    interface Presenter extends BaseContract.Presenter {

        //发布账号
        void getRelease(String gameId, String price, String accountName, String phone, String imgPath);

        //获取手续费信息
        void getReleaseFee();

        //获取账户信息
        void getAccountInfo();
    }

    /**
     * onRelease gets both the SuperResult wrapper and a separate message string.
     */
    interface View extends BaseContract.View<Presenter> {

        //发布 结果
        void onRelease(SuperResult result, String message);

        void onReleaseFee(TransferFee fee);

        void onAccountInfo(AccountInfo fee);

        //error 提示
        void onShowError(ErrorMessage errorMessage);
    }
}
