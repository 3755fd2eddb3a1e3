/*
 * Serves the my-guild screen with two paged requests through GuildManager: the guild list for a
 * user and a keyword search. Each reply first hides the loading indicator, then checks for missing
 * data before passing anything on. The list request stops quietly when the reply is null, whereas
 * the search reports an empty result through guildEmpty. Failures of both go to showError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyGuildContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 我的公会
 */
public class MyGuildPresenter extends BasePresenter<MyGuildContract.MyGuildView> implements MyGuildContract.MyGuildPresenter {
    public MyGuildPresenter(MyGuildContract.MyGuildView view) {
        super(view);
    }

    /**
     * pageIndex is forwarded unchanged; the presenter holds no paging state of its own.
     */
    @Override
    public void getMyGuild(String userId, int pageIndex) {
        GuildManager.instance().getGuildList(userId, pageIndex, new DataSource.Callback<SuperResult<List<GuildList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GuildList>> Container) {

                if (getView() != null) {
                    // hideLoading runs before the null check so the indicator stops even when
                    // nothing is delivered.
                    getView().hideLoading();
                    // A null reply ends the callback without calling guildListResult, so the view
                    // receives no list update; a non-null reply with null data still reaches
                    // guildListResult.
                    if (Container == null) {
                        return;
                    }

                    List<GuildList> mData = Container.getData();
                    getView().guildListResult(mData);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {

                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMsg());
                }
            }
        });
    }

    //搜索公会
    @Override
    public void searchGuild(String keyword, int pageIndex) {
        // keyword and pageIndex are passed unchanged; an empty keyword is not checked here.
        GuildManager.instance().search(keyword, pageIndex, new DataSource.Callback<SuperResult<SearchGuild>>() {
            @Override
            public void onDataLoaded(SuperResult<SearchGuild> Container) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Either a null reply or a reply without data is treated as no match and
                    // routed to guildEmpty instead of onSearchGuildResult.
                    if (Container == null || Container.getData() == null) {
                        getView().guildEmpty();
                        return;
                    }
                    SearchGuild searchGuild = Container.getData();
                    getView().onSearchGuildResult(searchGuild);
                }

            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMsg());
                }
            }
        });


    }
}
