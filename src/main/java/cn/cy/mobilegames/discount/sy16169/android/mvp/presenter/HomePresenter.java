/*
 * Drives the home screen: it loads an advertisement banner for a given position through
 * GuildManager and refreshes the current user through the UpdataUserAssist helper. The banner
 * payload is handed to onAdBanner only when getView() returns a view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.assist.UpdataUserAssist;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.HomeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    /**
     * position selects the banner and is passed to the same GuildManager.getAd that
     * GuildSharePresenter calls with a guild number.
     */
    @Override
    public void getAdBanner(String position) {
        GuildManager.instance().getAd(position, new DataSource.Callback<SuperResult<AdBanner>>() {
            @Override
            public void onDataLoaded(SuperResult<AdBanner> Container) {
                if (getView() != null) {
                    getView().onAdBanner(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
            }
        });
    }

    @Override
    public void updateUser() {
        // The refresh is delegated entirely to UpdataUserAssist; this presenter only hands over
        // its current view.
        UpdataUserAssist.getUpdataUser(getView());
    }
}
