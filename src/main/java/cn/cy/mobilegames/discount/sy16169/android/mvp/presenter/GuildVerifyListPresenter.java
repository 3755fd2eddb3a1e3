/*
 * Serves the guild approval screen: it fetches the list of entries awaiting approval for a guild
 * and sends the approval of a single user back to the server. The list reply is unwrapped and
 * given to onGuildVerifyListResult, while an approval is reported as a boolean through
 * onRatifyJoinResult. Both requests go through GuildManager and check getView() before touching
 * the view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildVerifyListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 审批列表
 */
public class GuildVerifyListPresenter extends BasePresenter<GuildVerifyListContract.GuildVerifyListView> implements GuildVerifyListContract.GuildVerifyListPresenter {
    public GuildVerifyListPresenter(GuildVerifyListContract.GuildVerifyListView view) {
        super(view);
    }

    @Override
    public void getGuildVerifyList(String guildNo) {
        GuildManager.instance().getGuildVerifyList(guildNo, new DataSource.Callback<SuperResult<List<GuildVerifyList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GuildVerifyList>> Container) {
                if (getView() != null) {
                    // The List from getData() is passed as is, with no null or empty check.
                    getView().onGuildVerifyListResult(Container.getData());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
            }
        });
    }

    /**
     * userId is an int here while guildNo stays a String, matching the argument types of
     * GuildManager.ratifyJoin.
     */
    @Override
    public void ratifyJoin(String guildNo, int userId) {
        GuildManager.instance().ratifyJoin(guildNo, userId, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult Container) {
                if (getView() != null) {
                    getView().onRatifyJoinResult(true);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().onRatifyJoinResult(false);
                }
            }
        });
    }
}
