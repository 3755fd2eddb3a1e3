/*
 * Loads one page of system messages through GuildManager. Both outcomes are reported to the view
 * through the single method onSystemMsgResult. No loading indicator is shown or hidden here, and a
 * detached view causes the result to be dropped.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SystemMsgContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.SystemMsgView> implements SystemMsgContract.SystemMsgPresenter {

    public SystemMsgPresenter(SystemMsgContract.SystemMsgView view) {
        super(view);
    }

    @Override
    public void getSystemMsgList(int page) {
        GuildManager.instance().getSystemMsgList(page, new DataSource.Callback<SuperResult<SystemMsg>>() {
            @Override
            public void onDataLoaded(SuperResult<SystemMsg> result) {
                if(getView() != null){
                    // Success passes the payload together with the response's own message, so the
                    // view receives text on both paths.
                    getView().onSystemMsgResult(result.getData(), result.getMsg());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if(getView() != null){
                    // Failure is reported as null data plus the error text, so onSystemMsgResult
                    // must handle a null payload.
                    getView().onSystemMsgResult(null, error.getMsg());
                }
            }
        });
    }

}
