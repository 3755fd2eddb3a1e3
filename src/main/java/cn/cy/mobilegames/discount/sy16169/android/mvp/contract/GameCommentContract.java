/*
 * Game comment contract: the presenter pages comments with a params string and posts a comment
 * with content, game id and int score. The view gets the GameCommentList, or the raw SuperResult
 * of the post.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface GameCommentContract {
    interface GamesCommentView extends BaseContract.View<Presenter> {
        void onGameCommentListResult(GameCommentList gameCommentList);

        void onCommentResult(SuperResult superResult);
    }

    interface Presenter extends BaseContract.Presenter {
        void getGameCommentList(String params, int page);

        void comment(String content, String gameId, int score);
    }
}
