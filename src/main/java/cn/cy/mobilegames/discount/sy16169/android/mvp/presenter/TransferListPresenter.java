/*
 * Fetches one page of transfer records for a given id through TransactionManager and hands the
 * TransferList payload to the view. The callback checks getView() for null first, so a reply that
 * arrives after the view is detached is dropped. Failures only hide the loading indicator and
 * never reach onTransferList, so the view gets no result for a failed page.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.TransferListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class TransferListPresenter extends BasePresenter<TransferListContract.View>
        implements TransferListContract.Presenter {

    public TransferListPresenter(TransferListContract.View view) {
        super(view);
    }

    @Override
    public void transactionList(String id, int page) {
        // id and page are forwarded unchanged, with no validation here.
        TransactionManager.instance().transactionList(id, page, new DataSource.Callback<SuperResult<TransferList>>() {
            @Override
            public void onDataLoaded(SuperResult<TransferList> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onTransferList(data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
