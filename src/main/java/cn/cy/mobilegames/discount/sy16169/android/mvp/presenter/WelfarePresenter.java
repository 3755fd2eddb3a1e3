/*
 * Loads gift lists and redeems exchange codes through WelfareManager, reporting each success to
 * the view. getGifts shows the loading indicator itself, while getExchange only hides it, so the
 * caller must show it before an exchange. Each callback checks getView() for null. Failures only
 * hide the indicator and call no result method.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.WelfareManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.WelfareContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class WelfarePresenter extends BasePresenter<WelfareContract.View> implements WelfareContract.Presenter {

    public WelfarePresenter(WelfareContract.View view) {
        super(view);
    }

    @Override
    public void getGifts(String id, String num) {
        if(getView() != null){
            getView().showLoading();
        }
        WelfareManager.instance().getGifts(id,num,new DataSource.Callback<SuperResult<List<Gift>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<Gift>> data) {
                if(getView() != null){
                    getView().hideLoading();
                    // The gift list is read from getContent of the response, not getData.
                    getView().onGifts(data.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if(getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void getExchange(String code) {
        // The raw SuperResult type is used because no payload is read; the success callback alone
        // triggers onExchange.
        WelfareManager.instance().getExchange(code, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if(getView() != null){
                    getView().hideLoading();
                    getView().onExchange();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if(getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }
}
