/*
 * Sends the six guild fields to GuildManager.createGuild in the order they arrive, with no
 * validation here, and reports the outcome to the view. The presenter hides the loading indicator
 * on both outcomes but never shows it, so the caller shows it first.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CreateGuildContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 模块逻辑类
 */
public class CreateGuildPresenter extends BasePresenter<CreateGuildContract.CreateGuildView> implements CreateGuildContract.CreateGuildPresenter {
    public CreateGuildPresenter(CreateGuildContract.CreateGuildView mView) {
        super(mView);
    }

    @Override
    public void createGuild(String guild_name, String guild_icon, String guild_summary
            , String guild_qqgroup, String guild_phone, String guild_area) {
        GuildManager.instance().createGuild(guild_name, guild_icon, guild_summary
                , guild_qqgroup, guild_phone, guild_area, new DataSource.Callback<SuperResult<CreateGuild>>() {

                    @Override
                    public void onDataFailure(ErrorMessage errorMessage) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Failure passes only the message text from getMsg(), unlike the
                            // order-submit presenter, which hands its view the whole ErrorMessage.
                            getView().createGuildFail(errorMessage.getMsg());
                        }
                    }

                    @Override
                    public void onDataLoaded(SuperResult<CreateGuild> createGuildSuperResult) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Success passes getData(), the CreateGuild from the reply, with no
                            // null check, so the view must handle a missing CreateGuild.
                            getView().createGuildSuccess(createGuildSuperResult.getData());
                        }
                    }
                });
    }
}
