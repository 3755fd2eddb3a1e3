/*
 * Loads a guild's advertisement banner and the guild's share data through GuildManager and hands
 * the unwrapped payload of each reply to the view. Both requests follow one pattern: on success
 * the data inside the SuperResult is passed on as is, and on failure the error message goes to
 * showError. Nothing is stored between calls, so the two requests are independent and can be made
 * in any order.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.guild.GuildShareContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 公会分享
 */
public class GuildSharePresenter extends BasePresenter<GuildShareContract.View> implements GuildShareContract.Presenter {
    public GuildSharePresenter(GuildShareContract.View view) {
        super(view);
    }

    /**
     * guildNo is the key given to GuildManager.getAd; HomePresenter calls the same method with a
     * position string instead.
     */
    @Override
    public void getAd(String guildNo) {
        GuildManager.instance().getAd(guildNo, new DataSource.Callback<SuperResult<AdBanner>>() {
            @Override
            public void onDataLoaded(SuperResult<AdBanner> Container) {
                if (getView() != null) {
                    // The payload from getData() reaches onAdResult without a null check.
                    getView().onAdResult(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().showError(error.getMsg());
                }
            }
        });
    }

    /**
     * Needs both the user id and the guild number; the GuildShare payload goes to onShareGuild
     * unchecked.
     */
    @Override
    public void shareGuild(String userId, String guildNo) {
        GuildManager.instance().shareGuild(userId, guildNo, new DataSource.Callback<SuperResult<GuildShare>>() {
            @Override
            public void onDataLoaded(SuperResult<GuildShare> Container) {
                if (getView() != null) {
                    getView().onShareGuild(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().showError(error.getMsg());
                }
            }
        });
    }
}
