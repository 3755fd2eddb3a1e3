/*
 * Serves a view through four requests: changeUz and account info through the wallet manager, and
 * the Uz award list and a one-click pickup through the guild manager. Only changeUz shows and
 * hides loading; the other calls update the view without an indicator. Each callback checks for a
 * view before touching it. The presenter keeps no state, so the calls are independent and can run
 * in any order.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.WalletManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GetUzContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GetUz;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GetUzPresenter extends BasePresenter<GetUzContract.GetUzView> implements GetUzContract.GetUzPresenter {

    public GetUzPresenter(GetUzContract.GetUzView view) {
        super(view);
    }

    /**
     * 游币提现
     */
    @Override
    public void changeUz() {
        // Loading is shown only when a view exists, and the callbacks below hide it on both paths.
        if (getView() != null) {
            getView().showLoading();
        }
        WalletManager.instance().changeUz(new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The whole result is passed on success and null on failure, so the view tests
                    // for null to choose its branch.
                    getView().onChangeUz(data);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onChangeUz(null);
                }
            }
        });
    }

    /**
     * 获取游币信息
     */
    @Override
    public void getAccountInfo() {
        WalletManager.instance().getAccountInfo(new DataSource.Callback<SuperResult<AccountInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<AccountInfo> data) {
                if (getView() != null) {
                    // Only the data payload reaches the view; on failure the server message goes
                    // to showError instead.
                    getView().onAccountInfo(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

    /**
     * 获取游币列表
     */
    @Override
    public void getUzAwardList() {
        GuildManager.instance().getUzList(new DataSource.Callback<SuperResult<GetUz>>() {
            @Override
            public void onDataLoaded(SuperResult<GetUz> data) {
                if (getView() == null) {
                    return;
                }
                // The data payload of the list response goes to the view as is, with no loading
                // indicator around the request.
                getView().onGetUzListResult(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }

    /**
     * 一键提取经会
     */
    @Override
    public void getOneClickPickup() {
        GuildManager.instance().receive(new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                // Success is reported as true without reading the response body.
                getView().onGetOneClickPickupResult(true);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }
}
