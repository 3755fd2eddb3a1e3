/*
 * Feeds a search screen with hot keywords and game search results from HomeManager. Both calls
 * send accountId along with the query and dismiss the loading indicator on either outcome.
 * Failures are reported through showError with the server message.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.HomeManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SearchContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void getHotKeywords(String kindCode,int accountId) {
        // The view receives the entire SuperResult wrapper here rather than getData(), so it can
        // read status fields as well as the keyword list.
        HomeManager.instance().getHotKeywords(kindCode,accountId, new DataSource.Callback<SuperResult<List<HotBean>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<HotBean>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onHotKeywords(data);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }

    @Override
    public void searchGame(String gameName,int accountId) {
        // gameName is sent as given, and only the SearchGameBean payload from getData() reaches
        // onSearchGame.
        HomeManager.instance().searchGame(gameName,accountId, new DataSource.Callback<SuperResult<SearchGameBean>>() {
            @Override
            public void onDataLoaded(SuperResult<SearchGameBean> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSearchGame(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }
}
