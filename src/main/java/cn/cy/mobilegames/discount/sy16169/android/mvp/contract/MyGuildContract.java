/*
 * Loads the user's guilds and searches guilds by keyword, one page at a time.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 工会列表
 */

public interface MyGuildContract {

    interface MyGuildPresenter extends BaseContract.Presenter {

        //获取我的公会列表
        void getMyGuild(String guildId, int status);

        //搜索公会
        void searchGuild(String keywords, int page);
    }

    interface MyGuildView extends BaseContract.View<MyGuildPresenter> {

        //我的公会 结果
        void guildListResult(List<GuildList> result);

        /**
         * Takes no arguments. It is separate from guildListResult, which gets the list.
         */
        void guildEmpty();

        //搜索公会 结果
        void onSearchGuildResult(SearchGuild result);
    }
}
