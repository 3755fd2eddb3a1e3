/*
 * Minimal guild list contract pairing getGuildList with a guildListResult callback that passes no
 * data.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildListContract {
    interface GuildListView extends BaseContract.View<GuildListPresenter> {
        void guildListResult();
    }

    interface GuildListPresenter extends BaseContract.Presenter {
        void getGuildList();
    }
}
