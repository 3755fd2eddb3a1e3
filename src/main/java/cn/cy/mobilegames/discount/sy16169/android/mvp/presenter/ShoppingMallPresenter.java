/*
 * Connects a shopping-mall screen to two manager singletons. Each request method passes its
 * arguments to ShoppingMallManager or GuildManager along with an anonymous callback, and that
 * callback later pushes the result back to the view. The only state is the view held by
 * BasePresenter. Every callback checks getView() for null first, so a result that arrives after
 * the view is gone is dropped. Each handled outcome calls hideLoading, but this class never calls
 * showLoading, so the view must show its own loading indicator before calling in.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.ShoppingMallManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ShoppingMallContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class ShoppingMallPresenter extends BasePresenter<ShoppingMallContract.ShoppingView> implements ShoppingMallContract.ShoppingPresenter {

    public ShoppingMallPresenter(ShoppingMallContract.ShoppingView view) {
        super(view);
    }

    @Override
    public void getCommodityList(String type, String page) {
        // Commodity results are read through getContent, while the guild and banner requests below
        // read getData. On failure the view receives null, so commodityListResult must treat null
        // as a failed load.
        ShoppingMallManager.instance().getCommodityList(type, page, new DataSource.Callback<SuperResult<List<CommodityList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<CommodityList>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().commodityListResult(data.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().commodityListResult(null);
                }
            }
        });
    }

    @Override
    public void getMyGuild(String id, int page) {
        // Uses the GuildManager overload that takes an id plus a page. Unlike guildList below, it
        // yields a plain list of GuildList rather than a wrapper object.
        GuildManager.instance().getGuildList(id, page, new DataSource.Callback<SuperResult<List<GuildList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GuildList>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // An empty response or missing data ends the callback after the loader is
                    // hidden. In that case guildListResult is never called, so the view gets no
                    // data callback at all.
                    if(data == null || data.getData() == null){
                        return;
                    }
                    List<GuildList> guildLists = data.getData();
                    getView().guildListResult(guildLists);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    // A failure only hides the loader and does not call guildListResult.
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void guildList(int page) {
        // Page-only overload of getGuildList. Its payload is a NewGuildList object rather than a
        // list.
        GuildManager.instance().getGuildList(page, new DataSource.Callback<SuperResult<NewGuildList>>() {
            @Override
            public void onDataLoaded(SuperResult<NewGuildList> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onGuildListResult(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Null tells onGuildListResult that the load failed, the same convention
                    // commodityListResult uses.
                    getView().onGuildListResult(null);
                }
            }
        });
    }

    @Override
    public void getBanner(String type) {
        // Fetches the ad banner for the given type through GuildManager and hands its payload to
        // onBannerResult.
        GuildManager.instance().getAd(type, new DataSource.Callback<SuperResult<AdBanner>>() {
            @Override
            public void onDataLoaded(SuperResult<AdBanner> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onBannerResult(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    // Unlike the other failures in this class, a banner failure forwards the error
                    // message to showError.
                    getView().hideLoading();getView().showError(error.getMsg());
                }
            }
        });
    }
}
