/*
 * Join verification contract: joinVerify applies an int op to one application id and reports
 * success as a boolean. getVerifyOp takes an op, and onVerifyOpResult delivers an int op to the
 * view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildJoinVerifyContract {
    interface GuildJoinVerifyView extends BaseContract.View<GuildJoinVerifyPresenter> {
        void onGuildJoinVerifyResult(boolean isS);
        void onVerifyOpResult(int op);
    }

    interface GuildJoinVerifyPresenter extends BaseContract.Presenter {
        void joinVerify(int applicationId, int op);
        void getVerifyOp(int op);
    }
}
