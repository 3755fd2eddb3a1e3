/*
 * Supports finding a group chat by code and asking to join it: the search goes through HomeManager
 * and the join request through ChatManager. Both replies dismiss the loading indicator. While the
 * view is attached, it then receives either the result or the error message through showError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.HomeManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SearchGroupChatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class SearchGroupChatPresenter extends BasePresenter<SearchGroupChatContract.View> implements SearchGroupChatContract.Presenter {

    public SearchGroupChatPresenter(SearchGroupChatContract.View view) {
        super(view);
    }

    @Override
    public void searchGroupChat(String code,int accountId) {
        // code and accountId are passed as given, and the view receives the unwrapped
        // SearchGroupChat payload. This method only calls hideLoading; raising the indicator is
        // left to the caller.
        HomeManager.instance().searchGroupChat(code,accountId, new DataSource.Callback<SuperResult<SearchGroupChat>>() {
            @Override
            public void onDataLoaded(SuperResult<SearchGroupChat> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSearchGroupChatResult(data.getData());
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
    public void addUserGroupChat(String toCode, String message) {
        if (getView() != null) {
            getView().showLoading();
        }

        // toCode and message are forwarded unchanged. Success carries no payload to the view, only
        // the onAddUserGroupChat signal, so the response body is not inspected here.
        ChatManager.instance().addUserGroupChat(toCode, message, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onAddUserGroupChat();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage data) {
                if (getView() != null) {
                    // On failure the indicator is dismissed and the error message reaches the view.
                    getView().hideLoading();
                    getView().showError(data.getMsg());
                }
            }
        });
    }
}
