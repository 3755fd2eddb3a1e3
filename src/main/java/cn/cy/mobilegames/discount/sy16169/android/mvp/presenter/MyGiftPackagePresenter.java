/*
 * Loads one page of the user's gift packages through MineManager and reports it to the view.
 * Unlike most presenters here, it forwards the whole SuperResult on success and the whole
 * ErrorMessage on failure, so unwrapping is left to the view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.MineManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyGiftPackageContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 礼包列表
 */
public class MyGiftPackagePresenter extends BasePresenter<MyGiftPackageContract.View> implements MyGiftPackageContract.Presenter {
    public MyGiftPackagePresenter(MyGiftPackageContract.View view) {
        super(view);
    }

    /**
     * page is passed straight through; the presenter keeps no page counter, so the caller decides
     * which page to ask for next.
     */
    @Override
    public void getGiftPackage(String userId, int page) {
        MineManager.instance().getGiftPackage(userId, page, new DataSource.Callback<SuperResult<List<GiftPackage>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GiftPackage>> Container) {
                if (getView() != null) {
                    // Loading is hidden on both outcomes, always before the result or the error is
                    // delivered.
                    getView().hideLoading();
                    getView().onGiftPackage(Container);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onError(error);
                }
            }
        });
    }
}
