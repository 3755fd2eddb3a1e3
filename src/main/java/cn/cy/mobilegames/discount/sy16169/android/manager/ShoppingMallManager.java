/*
 * Sends shop requests for item details, item lists and item exchange. Each method fills a
 * parameter map whose "ac" is "shop" and whose "op" selects the operation, then sends it through
 * ApplicationApp.api(). The call is passed to enqueue with a CommonCallback around the caller's
 * DataSource.Callback, so results reach the caller only through that callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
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

public class ShoppingMallManager {

    private static ShoppingMallManager sInstance;

    public static ShoppingMallManager instance() {
        // Created on the first call and shared on every later call.
        if (sInstance == null) {
            synchronized (ShoppingMallManager.class) {
                sInstance = new ShoppingMallManager();
            }
        }
        return sInstance;
    }

    /**
     * 商品详情
     */
    public void getCommodityDetails(String id,
                                    final DataSource.Callback<SuperResult<CommodityDetails>> callback) {
        // Only the item id varies; ac, op and version are fixed.
        Map<String, String> params = new HttpParams()
                .put("ac", "shop")
                .put("op", "details")
                .put("version", AppSetting.VERSION)
                .put("id", id)
                .params();

        ApplicationApp.api().getCommodityDetails(params)
                .enqueue(new CommonCallback<SuperResult<CommodityDetails>>(callback));
    }

    /**
     * 商品列表
     */
    public void getCommodityList(String uid, String type,
                                 final DataSource.Callback<SuperResult<List<CommodityList>>> callback) {
        Map<String, String> params = new HttpParams()
                .put("ac", "shop")
                .put("op", "list")
                .put("uid", uid)
                .put("type", type)
                .put("version", AppSetting.VERSION)
                .params();

        // Logs the full map, including uid and type.
        LogUtils.w("http request => getCommodityList: " + params);

        ApplicationApp.api().getCommodityList(params)
                .enqueue(new CommonCallback<SuperResult<List<CommodityList>>>(callback));
    }

    /**
     * 兑换商品
     */
    public void payCommodityOrder(String goodsId, String num, String pwd,
                                  final DataSource.Callback<SuperResult> callback) {
        // The user id comes from the current Session, not from an argument. The same value feeds
        // both the sign and the "uid" parameter.
        String uid = Session.get(Utils.context()).getUserId();
        // The sign hashes uid, AppSetting.KEY_SIGN, goodsId, num and pwd, joined with no separator
        // in that order. For uid "7", goodsId "3", num "2" and pwd "p" the text is "7", then the
        // key, then "32p", so reordering or changing any part gives a different MD5.
        String sign = MD5Util.stringToMD5(uid + AppSetting.KEY_SIGN + goodsId + num + pwd);
        Map<String, String> params = new HttpParams()
                .put("ac", "shop")
                .put("op", "payment")
                .put("version", AppSetting.VERSION)
                .put("uid", uid)
                .put("sign", sign)
                .put("goodsid", goodsId)
                .put("num", num)
                .put("paypwd", pwd)
                .params();

        ApplicationApp.api().payCommodityOrder(params)
                .enqueue(new CommonCallback<SuperResult>(callback));
    }
}
