/*
 * Puts up the view's loading indicator when the chat groups screen asks for its groups; the
 * presenter sends no request and never hides the indicator itself.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatGroupsContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class ChatGroupsPresenter extends BasePresenter<ChatGroupsContract.View> implements ChatGroupsContract.Presenter {
    public ChatGroupsPresenter(ChatGroupsContract.View view) {
        super(view);
    }

    @Override
    public void ChatGroups() {
        // The view is checked first because the presenter can outlive the screen it was built
        // with.
        if (getView() != null) {
            getView().showLoading();
        }

    }

}
