/*
 * Game list contract: the presenter loads games, adds or removes one game with an isRelation
 * string and links game ids to group chat ids. The view gets the list, a failure call without
 * data, and boolean results for add and delete, while groupChatAddGames has no callback of its
 * own.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

public interface GameListContract {
    interface GameListView extends BaseContract.View<GameListPresenter> {
        void gameListSuccess(List<GameList> gameList);

        void gameListFail();

        void onDelGameResult(boolean isSuccess);

        void onAddGameResult(boolean isSuccess);
    }

    interface GameListPresenter extends BaseContract.Presenter {
        void getGameList();

        void delGame(String gameId, String isRelation);

        void addGame(String gameId, String isRelation);

        void groupChatAddGames(String tids, String gameIds);
    }
}
