/*
 * Runs the password-reset flow: requesting a code, checking it, then setting a new password, each
 * step handed to the user manager or to the shared code-sender helper. The two network calls
 * follow one pattern. On success they hide loading and notify the view with no payload. On failure
 * they hide loading and show the server message. The presenter keeps no state, so the view decides
 * the order of the steps.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.assist.IdentifyingCodeSenderAssist;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ForgetPwdContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        super(view);
    }

    @Override
    public void checkIdentifyingCode(String mobile, String code) {
        if (getView() != null) {
            getView().showLoading();
        }
        UserManager.instance().checkIdentifyingCode(mobile, code, new DataSource.Callback<SuperResult<Object>>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCheckIdentifyingCode();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                   getView().hideLoading();
                   getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

    @Override
    public void forgetPwd(String mobile,String code, String password) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The code is sent again along with the new password, so the server receives it in both
        // requests.
        UserManager.instance().forgetPwd(mobile, code, password, new DataSource.Callback<SuperResult<Object>>() {

            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onForgetPwd();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                   getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

    @Override
    public void getIdentifyingCode(String mobile) {
        // Hands off to the shared helper with a fixed type code and the current view, which
        // getView may return as null.
        IdentifyingCodeSenderAssist.getIdentifyingCode(mobile, "7", getView());
    }
}
