/*
 * Fetches game data for a game-browsing view through the games manager: paged game lists, labels,
 * web game lists and a game's roles, plus a coupon redemption request. Every callback returns
 * early when no view is attached. The list and label calls report failure by passing null to the
 * same result method used for success, so the view must treat null as the failure case. The coupon
 * and role calls also pass on a message string. No method here shows or hides loading.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GamesManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GamesContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import java.util.List;

public class GamesPresenter extends BasePresenter<GamesContract.GamesView> implements GamesContract.Presenter {
    public GamesPresenter(GamesContract.GamesView view) {
        super(view);
    }

    /**
     * 获取游戏列表
     */
    @Override
    public void getGameList(String gameNature, String gameSubType, int page, int pageSize, int sort) {
        // page, pageSize and sort are passed on unchanged, so the caller keeps the paging state.
        GamesManager.instance().getGameList(gameNature, gameSubType, page, pageSize, sort, new DataSource.Callback<SuperResult<List<SoftList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<SoftList>> data) {
                if (getView() == null) {
                    return;
                }
                // This result is read with getList, while getGameRole reads getData, so the two
                // responses carry their payload in different fields.
                List<SoftList> list = data.getList();
                getView().onGameListResult(list);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                // Failure is marked by null here, not by an empty list.
                getView().onGameListResult(null);
            }
        });
    }

    /**
     * 获取游戏标签
     */
    @Override
    public void getLabelList(String gameType, String local) {
        // gameType and local are passed through as given.
        GamesManager.instance().getLabelList(gameType, local, new DataSource.Callback<SuperResult<List<GameLabel>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GameLabel>> data) {
                if (getView() == null) {
                    return;
                }
                List<GameLabel> list = data.getList();
                getView().onLabelListResult(list);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onLabelListResult(null);
            }
        });
    }

    /**
     * 获取H5游戏列表
     */
    @Override
    public void getWebGameList(String gameNature, int gameSubType, int type) {
        // Unlike getGameList, gameSubType is an int here, and the result is a single WebGamesBean
        // taken from getData.
        GamesManager.instance().getWebGameList(gameNature, gameSubType, type, new DataSource.Callback<SuperResult<WebGamesBean>>() {
            @Override
            public void onDataLoaded(SuperResult<WebGamesBean> data) {
                if (getView() == null)
                    return;
                WebGamesBean list = data.getData();
                getView().onWebGameListResult(list);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onWebGameListResult(null);
            }
        });
    }

    /**
     * 使用优惠券
     */
    @Override
    public void useCoupon(String id, String serverId, String roleId, String roleName, String grouponId, String grouponCode, String couponCode) {
        // All seven identifiers go to the manager in this order, and they are all Strings, so
        // swapping any two would still compile but send the wrong values.
        GamesManager.instance().useCoupon(id, serverId, roleId, roleName, grouponId, grouponCode, couponCode, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (getView() == null) {
                    return;
                }
                // On success the server's own message travels with the full result, so the view
                // can show it directly.
                String content = data.getMsg();
                getView().onUseCouponResult(data, content);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                String content = errorMessage.getMsg();
                // A null result with the error text tells the view that the coupon call failed.
                getView().onUseCouponResult(null, content);
            }
        });
    }

    @Override
    public void getGameRole(String gameId) {
        GamesManager.instance().getGameRole(gameId, new DataSource.Callback<SuperResult<List<GamesRole>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GamesRole>> data) {
                if (getView() == null) {
                    return;
                }
                List<GamesRole> list = data.getData();
                // The message argument is always null on success and carries the server text on
                // failure.
                getView().onGameRoleResult(list, null);
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onGameRoleResult(null, errorMessage.getMsg());
            }
        });
    }
}
