/*
 * Loads the list of settled games, and adds or removes a game for a guild or a group chat, all
 * through the guild manager. getGameList hides loading on both paths and reports either the list
 * or a failure signal. The edit calls report only a boolean, so the view learns whether each
 * request succeeded but not why. The guild add and the group-chat add share onAddGameResult, so a
 * view using both cannot tell them apart from the callback alone.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class GameListPresenter extends BasePresenter<GameListContract.GameListView> implements GameListContract.GameListPresenter {

    public GameListPresenter(GameListContract.GameListView view) {
        super(view);
    }

    @Override
    public void getGameList() {
        GuildManager.instance().getSettledGameList(new DataSource.Callback<SuperResult<List<GameList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GameList>> data) {
                // This method never calls showLoading; it only hides the indicator on both paths.
                if (getView() != null)
                    getView().hideLoading();
                // A null response skips the view update, so only the indicator gets hidden.
                if (data != null && getView() != null){
                    // Within this block the local variable shadows the GameList type name.
                    List<GameList> GameList = data.getList();
                    getView().gameListSuccess(GameList);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null)
                    getView().hideLoading();
                // gameListFail carries no message, so the server's error text does not reach the
                // view.
                if (getView() != null)
                    getView().gameListFail();
            }
        });
    }

    /**
     * 将游戏添加到经会群
     */
    @Override
    public void addGame(String guild_id, String game_id) {
        GuildManager.instance().addGame(guild_id, game_id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                // Any success response counts as added, and the response body is not inspected.
                getView().onAddGameResult(true);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onAddGameResult(false);
            }
        });
    }

    /**
     * 将游戏从经会群中移除
     */
    @Override
    public void delGame(String guild_id, String game_id) {
        GuildManager.instance().delGame(guild_id, game_id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                getView().onDelGameResult(true);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onDelGameResult(false);
            }
        });
    }

    /**
     * 将游戏添加到群聊
     */
    @Override
    public void groupChatAddGames(String group_id, String game_id) {
        // Takes a group_id instead of a guild id, but reports through the same onAddGameResult as
        // addGame.
        GuildManager.instance().groupChatAddGame(group_id, game_id, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                getView().onAddGameResult(true);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onAddGameResult(false);
            }
        });
    }

}
