/*
 * Guild level contract: getGuildLevel takes an is_look int, and the view receives the GuildLevel
 * with a type string, the same shape as the award contract.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildLevel;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildLevelContract {
    interface GuildLevelView extends BaseContract.View<GuildLevelPresenter> {
        void onGuildLevelResult(GuildLevel guildLevel, String type);
    }

    interface GuildLevelPresenter extends BaseContract.Presenter {
        void getGuildLevel(int is_look);
    }
}
