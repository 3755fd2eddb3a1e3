/*
 * Fetches gift details through GuildManager, either by user id or by gift id, and delivers both
 * kinds of result to the same view method, onGivePresent. A failure is reported as
 * onGivePresent(null), so the view has to treat null as the error case. No loading indicator is
 * shown or hidden anywhere here.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.PresentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class PresentPresenter extends BasePresenter<PresentContract.PresentView> implements PresentContract.PresentPresenter {
    public PresentPresenter(PresentContract.PresentView view) {
        super(view);
    }

    @Override
    public void getGivePresent(int userid) {
        // userid goes straight to GuildManager.getGiveGift, and the view receives the unwrapped
        // getData() payload.
        GuildManager.instance().getGiveGift(userid, new DataSource.Callback<SuperResult<GiveGift>>() {
            @Override
            public void onDataLoaded(SuperResult<GiveGift> data) {
                if (getView() == null) {
                    return;
                }
                getView().onGivePresent(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onGivePresent(null);
            }
        });
    }

    @Override
    public void getReceivePresent(int giftId) {
        // The result of this lookup by giftId goes to onGivePresent just as getGivePresent's does.
        // If both requests are in flight, the view gets both answers through the same method.
        GuildManager.instance().getReceiveGift(giftId, new DataSource.Callback<SuperResult<GiveGift>>() {
            @Override
            public void onDataLoaded(SuperResult<GiveGift> data) {
                if (getView() == null) {
                    return;
                }
                getView().onGivePresent(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onGivePresent(null);
            }
        });
    }
}
