/*
 * Requests a face-verification token and submits a real-name check, both through the mine manager,
 * with the name and code passed straight through. Each call shows loading first, and when a view
 * is attached it hides loading in both callbacks.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.MineManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.FaceVerifyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Face;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyContract.View> implements FaceVerifyContract.Presenter {
    public FaceVerifyPresenter(FaceVerifyContract.View view) {
        super(view);
    }

    @Override
    public void getFace(String aliName,String aliCode) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The first argument is a fixed action string passed as is; on success only the token from
        // the returned content reaches the view, through onFace.
        MineManager.instance().getFace("getverifytoken", aliName,aliCode,new DataSource.Callback<SuperResult<Face>>() {
            @Override
            public void onDataLoaded(SuperResult<Face> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onFace(data.getContent().getToken());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                // On failure only the loading indicator is cleared, and no message is passed to
                // the view.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void getRealName(String aliName, String aliCode) {
        if (getView() != null) {
            getView().showLoading();
        }
        MineManager.instance().getRealName(aliName, aliCode, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRealName();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                // Unlike getFace, a failed real-name call passes the server message to showError.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }
}
