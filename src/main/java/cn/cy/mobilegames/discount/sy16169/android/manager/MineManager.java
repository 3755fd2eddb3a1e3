/*
 * Sends face-verification, gift-package and real-name requests. Each method assembles a parameter
 * map with HttpParams, and two of them add the session token read from Session for the application
 * context. All of them pass the call to enqueue with a CommonCallback around the caller's
 * DataSource.Callback, so outcomes arrive only through that callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Face;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;

import java.util.List;
import java.util.Map;

public class MineManager {

    private static MineManager sInstance;

    public static MineManager instance() {
        // Created on the first call and shared on every later call.
        if (sInstance == null) {
            synchronized (MineManager.class) {
                sInstance = new MineManager();
            }
        }
        return sInstance;
    }

    /**
     * 人脸认证
     */
    public void getFace(String action, String idNumber, String name,
                        final DataSource.Callback<SuperResult<Face>> callback) {
        // The sign is the MD5 of name, then the fixed literal, then idNumber, joined in that
        // order. With name "A" and idNumber "1" the hashed text is "A1233211", so changing either
        // value or the order changes the sign.
        String sign = MD5Util.stringToMD5(name + "123321" + idNumber);
        Map<String, String> params = new HttpParams()
                .put("ac", action)
                .put("idnumber", idNumber)
                .put("realname", name)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .params();

        // Logs the full map, values included.
        LogUtils.w("http request => getFace: " + params);

        ApplicationApp.api().getFace(params)
                .enqueue(new CommonCallback<SuperResult<Face>>(callback));
    }

    /**
     * 我的礼包
     */
    public void getGiftPackage(String action, int coopId,
                               final DataSource.Callback<SuperResult<List<GiftPackage>>> callback) {
        // action is sent as "uid" and coopId as "page". The "ac", "lbtype", "order" and "coopid"
        // values are fixed, and the token is read from the current Session at call time.
        Map<String, String> params = new HttpParams()
                .put("ac", "packlist")
                .put("uid", action)
                .put("page", String.valueOf(coopId))
                .put("lbtype", "0")
                .put("order", "mycard")
                .put("coopid", "1")
                .put("version", AppSetting.VERSION)
                .put("token", Session.get(Utils.context()).getToken())
                .params();

        // Only key names are logged, which keeps the uid and token values out of the log.
        LogUtils.w("http request => getGiftPackage: " + params.keySet());

        ApplicationApp.api().getGiftPackage(params)
                .enqueue(new CommonCallback<SuperResult<List<GiftPackage>>>(callback));
    }

    /**
     * 实名认证
     */
    public void getRealName(String idNumber, String name,
                            final DataSource.Callback<SuperResult> callback) {
        // idNumber is sent as "sfz", and the token is read from the current Session when the
        // request is built.
        Map<String, String> params = new HttpParams()
                .put("ac", "shiming")
                .put("sfz", idNumber)
                .put("name", name)
                .put("version", AppSetting.VERSION)
                .put("token", Session.get(Utils.context()).getToken())
                .params();

        // Only key names are logged, so the ID number, name and token values are not.
        LogUtils.w("http request => getRealName: " + params.keySet());

        ApplicationApp.api().getRealName(params)
                .enqueue(new CommonCallback<SuperResult>(callback));
    }
}
