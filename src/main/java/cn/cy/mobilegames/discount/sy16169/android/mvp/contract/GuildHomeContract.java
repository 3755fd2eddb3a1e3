/*
 * Minimal guild home contract pairing getGuildHome with a guildHomeResult callback that passes no
 * data.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildHomeContract {
    interface GuildHomeView extends BaseContract.View<GuildHomePresenter> {
        void guildHomeResult();
    }

    interface GuildHomePresenter extends BaseContract.Presenter {
        void getGuildHome();
    }
}
