/*
 * Drives the transaction screens through TransactionManager, each call with its own anonymous
 * callback. It lists sell and buy transactions by page, fetches the release fee, and submits a
 * sell-to-buy order. Every callback checks getView() for null before touching the view and hides
 * the loading indicator, which this class never shows itself. Failures send nothing to the view's
 * result methods; only sellBuy surfaces the error text, as a toast.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.TransactionManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.TransactionListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SellBuy;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

public class TransactionPresenter extends BasePresenter<TransactionListContract.View>
        implements TransactionListContract.Presenter {

    public TransactionPresenter(TransactionListContract.View view) {
        super(view);
    }

    @Override
    public void sellTransactionList(int page) {
        // Sell and buy listings both deliver through onTransaction. The callback does not say
        // which list was requested, so the view must track that itself.
        TransactionManager.instance().sellTransactionList(page, new DataSource.Callback<SuperResult<Transaction>>() {
            @Override
            public void onDataLoaded(SuperResult<Transaction> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onTransaction(data.getData());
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

    @Override
    public void buyTransactionList(int page) {
        // Same flow as sellTransactionList, but it queries the buy side.
        TransactionManager.instance().buyTransactionList(page, new DataSource.Callback<SuperResult<Transaction>>() {
            @Override
            public void onDataLoaded(SuperResult<Transaction> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onTransaction(data.getData());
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

    @Override
    public void getReleaseFee() {
        getView();
        // Requests the release fee and passes the TransferFee payload unchanged to onReleaseFee.
        TransactionManager.instance().getReleaseFee(new DataSource.Callback<SuperResult<TransferFee>>() {
            @Override
            public void onDataLoaded(SuperResult<TransferFee> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onReleaseFee(result.getData());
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

    @Override
    public void sellBuy(final String buy_id, String account, String password, String order_no) {
        // buy_id is final so the anonymous callback can capture it and echo it back through
        // onSellBuy. That lets the view match the reply to the order it submitted.
        TransactionManager.instance().sellBuy(buy_id, account, password, order_no, new DataSource.Callback<SuperResult<SellBuy>>() {
            @Override
            public void onDataLoaded(SuperResult<SellBuy> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSellBuy(buy_id,data.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    // The error text goes straight to ToastUtils rather than through a view
                    // method.
                    getView().hideLoading(); ToastUtils.showToast(error.getMsg());
                }
            }
        });

    }

}
