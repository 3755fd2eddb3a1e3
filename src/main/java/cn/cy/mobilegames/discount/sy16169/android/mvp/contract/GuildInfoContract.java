/*
 * Guild info contract: the presenter loads a guild by guild id and user id, and joins or leaves
 * it. The view gets GuildDetails, plus a join result with a boolean, a my_guild int and the guild
 * id; outGuild has no callback of its own.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GuildInfoContract {
    interface GuildInfoView extends BaseContract.View<GuildInfoPresenter> {
        void onGuildInfoResult(GuildDetails guildDetails);

        void onJoinGuildResult(boolean isGJ,int my_guild,String guildId);
    }

    interface GuildInfoPresenter extends BaseContract.Presenter {
        void getGuildInfo(String guild_id,String user_id);

        void joinGuild(String id);

        void outGuild(String member_id);
    }
}
