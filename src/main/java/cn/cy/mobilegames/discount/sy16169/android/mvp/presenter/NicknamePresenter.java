/*
 * Submits a new nickname for a user through UserManager and brackets the request with the view's
 * loading indicator. On success the view is told through onNickname with no payload; on failure
 * the error message goes to showError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.NicknameContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 设置昵称
 */
public class NicknamePresenter extends BasePresenter<NicknameContract.View> implements NicknameContract.Presenter {
    public NicknamePresenter(NicknameContract.View view) {
        super(view);
    }

    @Override
    public void nickname(String userId, String nickname) {
        // showLoading is called before the request starts, so the hideLoading in either callback
        // comes after it.
        if (getView() != null)
            getView().showLoading();
        UserManager.instance().nickname(userId, nickname, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult superResult) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onNickname();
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
