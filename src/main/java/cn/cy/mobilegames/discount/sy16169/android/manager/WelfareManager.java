/*
 * Builds parameter maps for the welfare endpoints and sends each map through the shared api()
 * client. The endpoints cover sign-in, sign-in status, gift exchange, the gift list and the order
 * list. The result reaches the caller's DataSource callback through CommonCallback. Most methods
 * read the user id, and where needed the token, from the Session. They derive a sign as the MD5 of
 * the user id plus a fixed suffix, and the order list uses a different suffix. Requests that carry
 * a token are logged through withoutToken, and the class keeps no request state between calls.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.model.DoSignIn;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理福利相关的服务
 */
public class WelfareManager {
    private static WelfareManager sInstance;

    /**
     * Creates the shared instance lazily on the first call and returns that object on later calls.
     */
    public static WelfareManager instance() {
        if (sInstance == null) {
            synchronized (WelfareManager.class) {
                sInstance = new WelfareManager();
            }
        }
        return sInstance;
    }

    // Copy of the request parameters without the token, for logging
    private static Map<String, String> withoutToken(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        // It copies instead of removing from params because the caller still sends the original
        // map, which must keep its token. A null map yields null, which the log line prints as
        // "null".
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    public void doSignIn(String qdTime, DataSource.Callback<SuperResult<DoSignIn>> callback){
        String uid  = Session.get(Utils.context()).getUserId();
        // The sign is the MD5 of the user id followed by a fixed suffix, and findSignIn and
        // getExchange build it the same way, so all three must change together.
        String sign = MD5Util.stringToMD5(uid+"YOUR_SIGN_SALT");
        String token = Session.get(Utils.context()).getToken();
        Map<String, String> params = new HttpParams()
                .put("ac", "common")
                .put("op", "qiandao")
                .put("uid", uid)
                .put("sign", sign)
                .put("version", AppSetting.VERSION)
                .put("qdtime", qdTime)
                .put("token", token)
                .params();
        // Logs a token-free copy, while params itself, token included, is what goes to the API.
        LogUtils.w("http request => doSignIn: "+withoutToken(params));
        ApplicationApp.api().doSignIn(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 检测签到状态
     */
    public void findSignIn(DataSource.Callback<SuperResult<List<Integer>>> callback){
        String uid  = Session.get(Utils.context()).getUserId();
        String sign = MD5Util.stringToMD5(uid+"YOUR_SIGN_SALT");
        Map<String, String> params = new HttpParams()
                .put("ac", "common")
                .put("op", "isqiandao")
                .put("uid", uid)
                .put("sign", sign)
                .put("version", AppSetting.VERSION)
                .params();
        LogUtils.w("http request => findSignIn: "+params);
        ApplicationApp.api().findSignIn(params).enqueue(new CommonCallback<>(callback));

    }

    /**
     * 兑换礼包
     */
    public void getExchange(String giftsid, DataSource.Callback<SuperResult> callback){
        String uid  = Session.get(Utils.context()).getUserId();
        String sign = MD5Util.stringToMD5(uid+"YOUR_SIGN_SALT");
        Map<String, String> params = new HttpParams()
                .put("ac", "gifts")
                .put("op", "exchange")
                .put("uid", uid)
                .put("sign", sign)
                .put("version", AppSetting.VERSION)
                .put("giftsid", giftsid)
                .params();
        LogUtils.w("http request => getExchange: "+params);
        ApplicationApp.api().getExchange(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 获取礼包列表
     */
    public void getGifts(String uid, String type, DataSource.Callback<SuperResult<List<Gift>>> callback){
        // Unlike the other methods here, uid comes from the caller and no sign or token is added.
        Map<String, String> params = new HttpParams()
                .put("ac", "gifts")
                .put("op", "list")
                .put("uid", uid)
                .put("type", type)
                .put("version", AppSetting.VERSION)
                .params();
        LogUtils.w("http request => getGifts: " + params);
        ApplicationApp.api().getGifts(params).enqueue(new CommonCallback<>(callback));
    }

    public void myorderlist(int page, DataSource.Callback<SuperResult<MyOrder>> callback){
        Session session = Session.get(Utils.context());
        String uid  = session.getUserId();
        // This sign puts "#" before the suffix, so it is not interchangeable with the sign built
        // in doSignIn.
        String sign = MD5Util.stringToMD5(uid+"#YOUR_SIGN_SALT");
        String token = session.getToken();
        // page becomes text by string concatenation, so page 2 is sent as "2"; token goes into the
        // map but is left out of the log below.
        Map<String,String> params = new HttpParams()
                .put("ac", "shop")
                .put("op", "myorderlist")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", token)
                .put("page",""+page)
                .params();
        LogUtils.w("http request => myorderlist: "+withoutToken(params));
        ApplicationApp.api().myorderlist(params).enqueue(new CommonCallback<>(callback));
    }
}
