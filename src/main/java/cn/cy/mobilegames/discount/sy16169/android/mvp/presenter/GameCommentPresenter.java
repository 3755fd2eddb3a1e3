/*
 * Posts a game comment with a rating and loads one page of a game's comments, both through the
 * guild manager. Neither call shows a loading indicator. Each callback returns early when no view
 * is attached; otherwise it gives the view the result, or the server message through showError.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameCommentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GameCommentPresenter extends BasePresenter<GameCommentContract.GamesCommentView> implements GameCommentContract.Presenter {

    public GameCommentPresenter(GameCommentContract.GamesCommentView view) {
        super(view);
    }

    @Override
    public void comment(String id, String content, int rate) {
        // The id, content and rate go to the manager unchanged, and no range check on rate is done
        // here.
        GuildManager.instance().comment(id, content, rate, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                // The whole SuperResult is passed, so the view reads the status and message
                // itself.
                getView().onCommentResult(data);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorMessage.getMsg());
            }
        });

    }

    @Override
    public void getGameCommentList(String gameId, int page) {
        GuildManager.instance().getCommentList(gameId, page, new DataSource.Callback<SuperResult<GameCommentList>>() {
            @Override
            public void onDataLoaded(SuperResult<GameCommentList> data) {
                if (getView() == null) {
                    return;
                }
                // Only the data payload reaches the view, and the page number is not passed back,
                // so the view must track which page it asked for.
                getView().onGameCommentListResult(data.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorMessage.getMsg());
            }
        });
    }

}
