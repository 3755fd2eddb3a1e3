/*
 * Forwards game-catalog, role, newcomer and coupon requests to the two API clients held by
 * ApplicationApp. Each method builds the request parameters and passes the resulting call to
 * enqueue with a CommonCallback built around the caller's DataSource.Callback. The methods return
 * nothing, so the outcome reaches the caller only through that callback. One instance is shared
 * through instance().
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewComer;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import java.util.List;
import java.util.Map;

public class GamesManager {

    private static GamesManager sInstance;

    public static GamesManager instance() {
        // The instance is created on the first call, and the same object is returned on every
        // later call.
        if (sInstance == null) {
            synchronized (GamesManager.class) {
                sInstance = new GamesManager();
            }
        }
        return sInstance;
    }

    /**
     * 分类游戏列表-手机
     */
    public void getGameList(String action, String op, int page, int size, int order,
                            final DataSource.Callback<SuperResult<List<SoftList>>> callback) {
        // page and size become strings by concatenation, so page 2 and size 20 go out as "2" and
        // "20". The version, the "cate" and "cateinfo" values and the "android" platform value are
        // fixed.
        ApplicationApp.api().getGameList(AppSetting.VERSION, "cate", "cateinfo", action,
                op, page + "", size + "", order, "android")
                .enqueue(new CommonCallback<SuperResult<List<SoftList>>>(callback));
    }


    /**
     * H5游戏列表
     */
    public void getWebGameList(String order, int page, int size,
                               final DataSource.Callback<SuperResult<WebGamesBean>> callback) {
        // Uses the fixed "h5list" and "list" values; order is passed through as given.
        ApplicationApp.api().getWebGameList(AppSetting.VERSION, "h5list", "list", order, page + "", size + "")
                .enqueue(new CommonCallback<SuperResult<WebGamesBean>>(callback));
    }

    /**
     * 获取游戏标签列表
     */
    public void getLabelList(String webAction, String action,
                             final DataSource.Callback<SuperResult<List<GameLabel>>> callback) {
        // Both action values come from the caller; only the version is fixed.
        ApplicationApp.api().getLabelList(AppSetting.VERSION, webAction, action)
                .enqueue(new CommonCallback<SuperResult<List<GameLabel>>>(callback));
    }

    /**
     * 获取游戏角色列表
     */
    public void getGameRole(String appId, final DataSource.Callback<SuperResult<List<GamesRole>>> callback) {
        // The map returned by HttpParams.params() is modified directly, with appid added to
        // whatever it already holds.
        Map<String, String> params = new HttpParams()
                .params();

        params.put("appid", appId);
        ApplicationApp.unionApi().getGameRole(params)
                .enqueue(new CommonCallback<SuperResult<List<GamesRole>>>(callback));
    }

    /**
     * 获得首充号
     */
    public void getNewcomer(final DataSource.Callback<SuperResult<NewComer>> callback) {
        Map<String, String> params = new HttpParams()
                .params();
        // No parameters are added beyond those HttpParams.params() supplies.
        ApplicationApp.unionApi().getNewcomer(params)
                .enqueue(new CommonCallback<SuperResult<NewComer>>(callback));
    }

    /**
     * 领取优惠券
     */
    public void useCoupon(String couponId, String appId, String serverId, String gameRole,
                          String appName, String userName, String serverName,
                          final DataSource.Callback<SuperResult> callback) {
        Map<String, String> params = new HttpParams()
                .params();

        // Keys differ from the argument names: couponId is sent as "id" and gameRole as
        // "game_roles_id". The callback receives an untyped SuperResult.
        params.put("id", couponId);
        params.put("app_id", appId);
        params.put("server_id", serverId);
        params.put("game_roles_id", gameRole);
        params.put("app_name", appName);
        params.put("user_name", userName);
        params.put("server_name", serverName);
        ApplicationApp.unionApi().useCoupon(params)
                .enqueue(new CommonCallback<SuperResult>(callback));
    }
}
