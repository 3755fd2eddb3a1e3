/*
 * Updates one guild field: the presenter sends the guild id, an int type and the new string value,
 * and the view learns only whether it succeeded.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildInforUpdateContract {
    interface GuildInforUpdateView extends BaseContract.View<GuildInforUpdatePresenter> {
        void onGuildInforUpdateResult(boolean isS);
    }

    interface GuildInforUpdatePresenter extends BaseContract.Presenter {
        void getGuildInforUpdate(String id, int type,String value);
    }
}
