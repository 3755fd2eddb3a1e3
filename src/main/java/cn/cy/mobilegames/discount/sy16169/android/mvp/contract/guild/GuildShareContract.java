/*
 * Contract for sharing a guild: the Presenter requests share data by union id and type and fetches
 * an ad by ad code, and the View receives a GuildShare or an AdBanner.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.guild;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 公会分享
 */
public interface GuildShareContract {

    interface Presenter extends BaseContract.Presenter {

        void shareGuild(String union_id, String type);

        /**
         * Same ad request as getAdBanner in UpdataUserContract, but declared here on a
         * BaseContract-based presenter.
         */
        void getAd(String ad_code);
    }

    interface View extends BaseContract.View<Presenter> {
        void onShareGuild(GuildShare guildShare);

        void onAdResult(AdBanner adBanner);
    }


}
