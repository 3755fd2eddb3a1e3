/*
 * Loads share list entries and the share configuration from GuildManager, and records a share by
 * its id. Each successful result goes to the matching view callback, and each success handler
 * returns early when getView() is null. No loading indicator is involved on any path.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ShareFriendContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareConfig;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class ShareFriendPresenter extends BasePresenter<ShareFriendContract.ShareFriendView> implements ShareFriendContract.ShareFriendPresenter {
    public ShareFriendPresenter(ShareFriendContract.ShareFriendView view) {
        super(view);
    }

    @Override
    public void getShareList() {
        // The ShareList payload is unwrapped with getData() before it reaches onShareListResult.
        GuildManager.instance().getShareList(new DataSource.Callback<SuperResult<ShareList>>() {
            @Override
            public void onDataLoaded(SuperResult<ShareList> data) {
                if (getView() == null) {
                    return;
                }
                getView().onShareListResult(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }

    @Override
    public void getShareConfig() {
        // The configuration is fetched independently of the list, and nothing here orders the two
        // replies, so the view cannot assume one arrives before the other.
        GuildManager.instance().getShareConfig(new DataSource.Callback<SuperResult<ShareConfig>>() {
            @Override
            public void onDataLoaded(SuperResult<ShareConfig> data) {
                if (getView() == null) {
                    return;
                }
                getView().onShareConfigResult(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }

    @Override
    public void addShareRecord(int shareId) {
        // shareId is forwarded as is. The response body is ignored, and the view learns only that
        // the record call succeeded, through onAddShareRecordResult.
        GuildManager.instance().addShareRecord(shareId, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                getView().onAddShareRecordResult();
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }
}
