/*
 * Guild award contract: the presenter requests a page of awards with an is_look int, and the view
 * receives the GuildAward together with a type string.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildAwardContract {
    interface GuildAwardView extends BaseContract.View<GuildAwardPresenter> {
        void onGuildAwardResult(GuildAward guildAward, String type);
    }

    interface GuildAwardPresenter extends BaseContract.Presenter {
        void getGuildAward(int page,int is_look);
    }
}
