/*
 * Loads one page of system messages.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 系统信息
 */

public interface SystemMsgContract {

    interface SystemMsgPresenter extends BaseContract.Presenter {

        //获取系统信息列表
        void getSystemMsgList(int page);
    }

    /**
     * The callback also gets a requestType string, which getSystemMsgList does not take.
     */
    interface SystemMsgView extends BaseContract.View<SystemMsgPresenter> {

        //获取系统信息列表 结果
        void onSystemMsgResult(SystemMsg result, String requestType);
    }
}
