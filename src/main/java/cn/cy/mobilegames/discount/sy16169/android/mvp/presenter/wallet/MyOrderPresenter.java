/*
 * Loads one page of order records through WelfareManager rather than WalletManager. It passes the
 * data, or the error message on failure, to the bound view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet;

import cn.cy.mobilegames.discount.sy16169.android.manager.WelfareManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyOrderContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {
    public MyOrderPresenter(MyOrderContract.View view) {
        super(view);
    }

    @Override
    public void myorderlist(int pager) {
        WelfareManager.instance().myorderlist(pager, new DataSource.Callback<SuperResult<MyOrder>>() {
            @Override
            public void onDataLoaded(SuperResult<MyOrder> result) {
                // The null check skips the view update when getView() returns null by the time the
                // result arrives, instead of throwing NullPointerException.
                if (null != getView()) {
                    getView().onMyorder(result.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (null != getView()) {
                    getView().showError(errorMessage.getMsg());
                }
            }
        });
    }

}
