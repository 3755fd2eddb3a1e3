/*
 * Feeds the mall screen with the user's guild, a paged list of all guilds, products for a game
 * sorted by a sort string, and a banner for a position string.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 商城
 */

public interface ShoppingMallContract {

    /**
     * getMyGuild has the same signature as the one in MyGuildContract, and its result type matches
     * that contract's guildListResult.
     */
    interface ShoppingPresenter extends BaseContract.Presenter {

        //获取我的公会
        void getMyGuild(String guildId, int status);

        //公会列表
        void guildList(int page);

        //获取商品列表
        void getCommodityList(String gameId, String sort);

        //获取banner
        void getBanner(String position);
    }

    /**
     * There are two guild callbacks. guildListResult gets a plain GuildList list, while
     * onGuildListResult gets a NewGuildList for one page. Banners arrive as one AdBanner, in a
     * parameter named category.
     */
    interface ShoppingView extends BaseContract.View<ShoppingPresenter> {

        //我的公会 结果
        void guildListResult(List<GuildList> result);

        //公会列表 结果
        void onGuildListResult(NewGuildList result);

        //商品列表 结果
        void commodityListResult(List<CommodityList> result);

        //banner 结果
        void onBannerResult(AdBanner category);
    }
}
