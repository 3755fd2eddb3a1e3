/*
 * Sends home-page, hot-keyword and search requests, building each parameter map with HttpParams.
 * Each call goes to enqueue with a CommonCallback around the caller's DataSource.Callback. Home
 * and hot-keyword requests go through ApplicationApp.api() and both searches through unionApi().
 * Results reach the caller only through the callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Game;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class HomeManager {

    private static HomeManager sInstance;

    public static HomeManager instance() {
        // Created on the first call and shared on every later call.
        if (sInstance == null) {
            synchronized (HomeManager.class) {
                sInstance = new HomeManager();
            }
        }
        return sInstance;
    }

    /**
     * 获取首页游戏
     */
    public void getHomeGame(String action, int version, int coopId,
                            final DataSource.Callback<SuperResult<List<Game>>> callback) {
        // The int arguments version and coopId are sent as decimal strings; for example, coopId 3
        // becomes "3".
        Map<String, String> params = new HttpParams()
                .put("ac", action)
                .put("version", version + "")
                .put("coopid", coopId + "")
                .params();

        // The whole map, keys and values, is written to the log.
        LogUtils.w("http request => getHomeGame: " + params);

        ApplicationApp.api().getHomeGame(params)
                .enqueue(new CommonCallback<SuperResult<List<Game>>>(callback));
    }

    /**
     * 获取热搜
     */
    public void getHotKeywords(String action, int coopId,
                               final DataSource.Callback<SuperResult<List<HotBean>>> callback) {
        // Arguments go out under keys unlike their names: action is sent as "token" and coopId as
        // "reqPageNum". The "ac", "coopid" and "version" values are fixed.
        Map<String, String> params = new HttpParams()
                .put("ac", "searchkey")
                .put("token", action)
                .put("reqPageNum", String.valueOf(coopId))
                .put("coopid", "1")
                .put("version", "210")
                .params();

        // Only key names are logged, so the token value stays out of the log.
        LogUtils.w("http request => getHotKeywords: " + params.keySet());

        ApplicationApp.api().getHotKeywords(params)
                .enqueue(new CommonCallback<SuperResult<List<HotBean>>>(callback));
    }

    /**
     * 搜索游戏
     */
    public void searchGame(String action, int coopId,
                           final DataSource.Callback<SuperResult<SearchGameBean>> callback) {
        // action becomes the search "key" and coopId the "page" number.
        Map<String, String> params = new HttpParams()
                .put("key", action)
                .put("page", String.valueOf(coopId))
                .params();

        LogUtils.w("http request => searchGame: " + params);

        ApplicationApp.unionApi().searchGame(params)
                .enqueue(new CommonCallback<SuperResult<SearchGameBean>>(callback));
    }

    /**
     * 搜索群聊
     */
    public void searchGroupChat(String action, int coopId,
                                final DataSource.Callback<SuperResult<SearchGroupChat>> callback) {
        Map<String, String> params = new HttpParams()
                .put("key", action)
                .put("page", String.valueOf(coopId))
                .params();

        LogUtils.w("http request => searchGroupChat: " + params);

        // Uses the same parameter layout as searchGame but goes to the group-chat endpoint.
        ApplicationApp.unionApi().searchGroupChat(params)
                .enqueue(new CommonCallback<SuperResult<SearchGroupChat>>(callback));
    }
}
