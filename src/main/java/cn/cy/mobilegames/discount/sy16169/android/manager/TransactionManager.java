/*
 * Builds request parameter maps for payment-account, OTC listing and order calls, sends each one
 * asynchronously, and hands the reply to the caller's callback through CommonCallback. Requests go
 * to one of two clients. ApplicationApp.api() calls carry explicit ac/op routing keys plus uid,
 * version and an MD5 sign built from the session user. ApplicationApp.unionApi() calls carry only
 * the operation's own fields. Signing methods read the user id and name from Session at call time,
 * and the class keeps no state besides its singleton.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SellBuy;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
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

public class TransactionManager {
    /**
     * Shared instance, created on the first call to instance().
     */
    private static TransactionManager sInstance;

    /**
     * Lazily creates the shared manager on first use; later calls return the stored instance.
     */
    public static TransactionManager instance() {
        if (sInstance == null) {
            synchronized (TransactionManager.class) {
                sInstance = new TransactionManager();
            }
        }
        return sInstance;
    }

    /**
     * Registers a payment account for the logged-in user. The sign is MD5 of the uid, then MD5 of
     * the user name, then the op name. For uid "7" and name "bob" it is MD5("7" + MD5("bob") +
     * "addpaytype"). The numborid argument is sent under the key "numberid".
     */
    public void addPayment(String type, String numborid, String bkname, String openid_zfb, String nickname_zfb, DataSource.Callback<SuperResult> callback) {
        String uid = Session.get(Utils.context()).getUserId();
        String username = Session.get(Utils.context()).getUserName();
        String sign = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(username) + "addpaytype");
        String version = AppSetting.VERSION;
        Map<String, String> param = new HashMap<>();
        param.put("ac", "userdata");
        param.put("op", "addpaytype");
        param.put("uid", uid);
        param.put("version", version);
        param.put("sign", sign);
        param.put("type", type);
        param.put("numberid", numborid);
        param.put("bkname", bkname);
        // openid and nickname are added only when openid_zfb is non-empty. nickname_zfb is then
        // put as given, even if it is empty or null.
        boolean openApi = !TextUtils.isEmpty(openid_zfb);
        if (openApi) {
            param.put("openid", openid_zfb);
            param.put("nickname", nickname_zfb);
        }
        // Logs the full parameter map, sign included.
        LogUtils.w("http request => addPayment: " + param);
        ApplicationApp.api().addPayment(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Fetches one page of the buy-side list; page is sent as its decimal string, for example 2
     * becomes "2".
     */
    public void buyTransactionList(int page, DataSource.Callback<SuperResult<Transaction>> callback) {
        Map<String, String> param = new HttpParams().put("page", String.valueOf(page)).params();
        LogUtils.w("http request => buyTransactionList: " + param);
        ApplicationApp.unionApi().buyTransactionList(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Cancels an order identified by its order number.
     */
    public void cancelTransactionOrder(String orderNo, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("order_no", orderNo).params();
        LogUtils.w("http request => cancelTransactionOrder: " + param);
        ApplicationApp.unionApi().cancelTransactionOrder(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Closes an OTC listing; the id is sent as "otc_id".
     */
    public void closeTransaction(String id, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("otc_id", id).params();
        LogUtils.w("http request => closeTransaction: " + param);
        ApplicationApp.unionApi().closeTransaction(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Sends payId under the key "order_no", so callers pass an order number here.
     */
    public void collect(String payId, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("order_no", payId).params();
        LogUtils.w("http request => collect: " + param);
        ApplicationApp.unionApi().collect(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Deletes a payment account by id, using the same sign scheme as addPayment with "delpaytype"
     * as the op suffix.
     */
    public void delpaytype(String id, DataSource.Callback<SuperResult> callback) {
        String uid = Session.get(Utils.context()).getUserId();
        String username = Session.get(Utils.context()).getUserName();
        String sign = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(username) + "delpaytype");
        String version = AppSetting.VERSION;
        Map<String, String> param = new HttpParams().put("ac", "userdata")
                .put("op", "delpaytype")
                .put("uid", uid)
                .put("version", version)
                .put("sign", sign)
                .put("id", id).params();
        LogUtils.w("http request => delpaytype: " + param);
        ApplicationApp.api().delpaytype(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * The uid argument is sent as "id", while the session user id goes in "uid". The sign here is
     * MD5 of the session uid followed by a fixed literal, with no user name involved.
     */
    public void getPayment(String uid, String paytypeid, DataSource.Callback<SuperResult> callback) {
        String uid2 = Session.get(Utils.context()).getUserId();
        String k = "123321";
        String sign = MD5Util.stringToMD5(uid2 + k);
        String version = AppSetting.VERSION;
        Map<String, String> param = new HttpParams().put("ac", "otc")
                .put("op", "payment")
                .put("id", uid)
                .put("paytypeid", paytypeid)
                .put("uid", uid2)
                .put("version", version)
                .put("sign", sign)
                .params();
        LogUtils.w("http request => getPayment: " + param);
        ApplicationApp.api().getPayment(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Lists the user's saved payment accounts; the sign uses op suffix "paytype" on the same uid +
     * MD5(name) pattern.
     */
    public void getPaymentList(DataSource.Callback<SuperResult<List<PaymentList>>> callback) {
        String uid2 = Session.get(Utils.context()).getUserId();
        String username = Session.get(Utils.context()).getUserName();
        String sign = MD5Util.stringToMD5(uid2 + MD5Util.stringToMD5(username) + "paytype");
        String version = AppSetting.VERSION;
        Map<String, String> param = new HttpParams().put("ac", "userdata")
                .put("op", "paytype")
                .put("uid", uid2)
                .put("version", version)
                .put("sign", sign)
                .params();
        LogUtils.w("http request => getPaymentList: " + param);
        ApplicationApp.api().getPaymentList(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Same request shape and sign as getPayment, with op "receipt" and no paytypeid.
     */
    public void getReceipt(String uid, DataSource.Callback<SuperResult> callback) {
        String uid2 = Session.get(Utils.context()).getUserId();
        String k = "123321";
        String sign = MD5Util.stringToMD5(uid2 + k);
        String version = AppSetting.VERSION;
        Map<String, String> param = new HttpParams().put("ac", "otc")
                .put("op", "receipt")
                .put("id", uid)
                .put("uid", uid2)
                .put("version", version)
                .put("sign", sign)
                .params();
        LogUtils.w("http request => getReceipt: " + param);
        ApplicationApp.api().getReceipt(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * type "1" publishes through releaseDemand, and any other value goes to releaseTurn. type must
     * be non-null because equals is called on it. Only the method name is logged, so the map
     * holding the password is not written out.
     */
    public void getRelease(String type, String publishNumber, String minTransactionNum, String price, String password, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("publish_number", publishNumber).put("min_transaction_num", minTransactionNum).put("price", price).put("password", password).params();
        LogUtils.w("http request => getRelease");
        if (type.equals("1")) {
            ApplicationApp.unionApi().releaseDemand(param).enqueue(new CommonCallback<>(callback));
        } else {
            ApplicationApp.unionApi().releaseTurn(param).enqueue(new CommonCallback<>(callback));
        }
    }

    /**
     * Fetches the release fee with no request parameters and no log line.
     */
    public void getReleaseFee(DataSource.Callback<SuperResult<TransferFee>> callback) {
        ApplicationApp.unionApi().getFee().enqueue(new CommonCallback<>(callback));
    }

    /**
     * Loads order details through the ac/op client, keyed by "id" and signed with session uid plus
     * the fixed literal. This differs from orderDetails, which uses unionApi and an order number.
     */
    public void getReleaseOrderdetails(String id, DataSource.Callback<SuperResult<OrderDetails>> callback) {
        String uid = Session.get(Utils.context()).getUserId();
        String k = "123321";
        String sign = MD5Util.stringToMD5(uid + k);
        String version = AppSetting.VERSION;
        Map<String, String> param = new HttpParams().put("ac", "otc")
                .put("op", "orderdetails")
                .put("id", id)
                .put("uid", uid)
                .put("version", version)
                .put("sign", sign)
                .params();
        LogUtils.w("http request => getReleaseOrderdetails: " + param);
        ApplicationApp.api().getReleaseOrderdetails(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Loads order details from unionApi by order number alone, with no sign.
     */
    public void orderDetails(String order_no, DataSource.Callback<SuperResult<OrderDetails>> callback) {
        Map<String, String> param = new HttpParams().put("order_no", order_no).params();
        LogUtils.w("http request => orderDetails: " + param);
        ApplicationApp.unionApi().orderDetails(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Marks an order as paid with the chosen payment account, sent as "pay_id".
     */
    public void payment(String order_no, String pay_id, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("order_no", order_no).put("pay_id", pay_id).params();
        LogUtils.w("http request => payment: " + param);
        ApplicationApp.unionApi().payment(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * type "0" sends a sell request; every other value sends a buy. A null type throws
     * NullPointerException. The log omits the map because it contains the password.
     */
    public void sellBuy(String type, String otc_id, String buy_num, String password, DataSource.Callback<SuperResult<SellBuy>> callback) {
        Map<String, String> param = new HttpParams().put("otc_id", otc_id).put("buy_num", buy_num).put("password", password).params();
        LogUtils.w("http request => sell");
        if (type.equals("0")) {
            ApplicationApp.unionApi().sell(param).enqueue(new CommonCallback<>(callback));
        } else {
            ApplicationApp.unionApi().buy(param).enqueue(new CommonCallback<>(callback));
        }
    }

    /**
     * Sell-side counterpart of buyTransactionList, with identical paging parameters.
     */
    public void sellTransactionList(int page, DataSource.Callback<SuperResult<Transaction>> callback) {
        Map<String, String> param = new HttpParams().put("page", String.valueOf(page)).params();
        LogUtils.w("http request => sellTransactionList: " + param);
        ApplicationApp.unionApi().sellTransactionList(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Makes a payment account the default; the id is sent as "pay_id".
     */
    public void setDefault(String id, DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams().put("pay_id", id).params();
        LogUtils.w("http request => setDefault: " + param);
        ApplicationApp.unionApi().setDefault(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Loads a single OTC listing by its otc_id.
     */
    public void transactionDetails(String otc_id, DataSource.Callback<SuperResult<TransferDetails>> callback) {
        Map<String, String> param = new HttpParams().put("otc_id", otc_id).params();
        LogUtils.w("http request => transactionDetails: " + param);
        ApplicationApp.unionApi().transactionDetails(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Lists OTC listings filtered by type and paged; both values are sent as strings.
     */
    public void transactionList(String type, int page, DataSource.Callback<SuperResult<TransferList>> callback) {
        Map<String, String> param = new HttpParams().put("type", type).put("page", String.valueOf(page)).params();
        LogUtils.w("http request => transactionList: " + param);
        ApplicationApp.unionApi().transactionList(param).enqueue(new CommonCallback<>(callback));
    }

}
