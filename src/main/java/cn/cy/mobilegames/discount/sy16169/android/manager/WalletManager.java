/*
 * Builds wallet requests for balance, combat and diamond histories, pay-password changes, recharge
 * orders, withdrawals and account info, and enqueues each through CommonCallback to the supplied
 * callback. Calls on ApplicationApp.api() carry an ac key plus uid, version, token and an MD5 sign
 * derived from Session. Calls on ApplicationApp.unionApi() send only their own fields, except
 * changeUz, which adds the token. payRecharge takes two callbacks and picks an Alipay or WeChat
 * endpoint from the pay type.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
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

public class WalletManager {
    /**
     * Shared instance, created on the first call to instance().
     */
    private static WalletManager sInstance;

    /**
     * Lazily creates the shared manager on first use; later calls return the stored instance.
     */
    public static WalletManager instance() {
        if (sInstance == null) {
            synchronized (WalletManager.class) {
                sInstance = new WalletManager();
            }
        }

        return sInstance;
    }

    /**
     * Pages the balance history. The sign is MD5(uid + "#" + "123321"), so uid "7" hashes
     * "7#123321". The same sign is used by combatlist and diamondlist.
     */
    public void balancelist(int page,
                            DataSource.Callback<SuperResult<Balance>> callback) {
        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String sign = MD5Util.stringToMD5(uid + "#" + "123321");
        String token = session.getToken();
        Map<String, String> param = new HttpParams()
                .put("ac", "balancelist")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", token)
                .put("page", page + "")
                .params();
        LogUtils.w("http request => balancelist: " + param);
        ApplicationApp.api().balancelist(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Changes the pay password. The sign covers the old and new passwords plus the fixed literal,
     * but not re_password, which is sent separately. Only the method name is logged.
     */
    public void changePassword(String old_password,
                               String new_password,
                               String re_password,
                               DataSource.Callback<SuperResult<String>> callback) {
        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String sign = MD5Util.stringToMD5(old_password + new_password + "123321");
        String token = session.getToken();
        Map<String, String> param = new HttpParams()
                .put("ac", "resetpaypwd")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", token)
                .put("oldpassword", old_password)
                .put("password", new_password)
                .put("repassword", re_password)
                .params();
        LogUtils.w("http request => changePassword");
        ApplicationApp.api().changePassword(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Starts from HttpParams' map and adds the session token directly with put before sending.
     */
    public void changeUz(DataSource.Callback<SuperResult> callback) {
        String token = Session.get(Utils.context()).getToken();
        Map<String, String> param = new HttpParams().params();
        param.put("token", token);
        LogUtils.w("http request => diamondlist: " + param);
        ApplicationApp.unionApi().changeUz(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * The int ac is sent under the key "type"; the request's own "ac" stays "combatlist". status
     * is passed through as a string.
     */
    public void combatlist(int page, int ac, int status,
                           DataSource.Callback<SuperResult<Combat>> callback) {
        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String sign = MD5Util.stringToMD5(uid + "#" + "123321");
        String token = session.getToken();
        Map<String, String> param = new HttpParams()
                .put("ac", "combatlist")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", token)
                .put("page", page + "")
                .put("type", ac + "")
                .put("status", status + "")
                .params();
        LogUtils.w("http request => combatlist: " + param);
        ApplicationApp.api().combatlist(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * The ac argument selects a filter rather than the request's "ac", which stays "diamondlist".
     * 2 sends status 1, 3 sends status 2, 4 sends calc_type 0, and 5 sends type 5. Any other
     * value, for example 1, adds no filter.
     */
    public void diamondlist(int page, int ac,
                            DataSource.Callback<SuperResult<Diamond>> callback) {
        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String sign = MD5Util.stringToMD5(uid + "#" + "123321");
        String token = session.getToken();
        Map<String, String> param = new HttpParams().params();
        param.put("ac", "diamondlist");
        param.put("uid", uid);
        param.put("version", AppSetting.VERSION);
        param.put("sign", sign);
        param.put("token", token);
        param.put("page", page + "");
        if (ac == 2) {
            param.put("status", 1 + "");
        } else if (ac == 3) {
            param.put("status", 2 + "");
        } else if (ac == 4) {
            param.put("calc_type", 0 + "");
        } else if (ac == 5) {
            param.put("type", "5");
        }

        LogUtils.w("http request => diamondlist: " + param);
        ApplicationApp.api().diamondlist(param)
                .enqueue(new CommonCallback<>(callback));

    }

    public void getAccountInfo(DataSource.Callback<SuperResult<AccountInfo>> callback) {
        Session.get(Utils.context()).getToken();
        // Sends only what HttpParams supplies, with no fields of its own.
        Map<String, String> param = new HttpParams().params();
        LogUtils.w("http request => diamondlist: " + param);
        ApplicationApp.unionApi().getAccountInfo(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Fetches the recharge amount options, which arrive as a list of Amount.
     */
    public void getRechargeList(DataSource.Callback<SuperResult<List<Amount>>> callback) {
        Map<String, String> param = new HttpParams().params();
        LogUtils.w("http request => RechargeList: " + param);
        ApplicationApp.unionApi().getRechargeList(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Pages the withdrawal records; page is sent as a string.
     */
    public void getWithdrawalRecordList(int page, DataSource.Callback<SuperResult<WithdrawalRecordList>> callback) {
        Map<String, String> param = new HttpParams().put("page", "" + page).params();
        LogUtils.w("http request => getWithdrawalRecordList: " + param);
        ApplicationApp.unionApi().getWithdrawalRecordList(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Creates a recharge order. A positive id sends that preset "id" and omits amount; 0 or a
     * negative id sends the free "amount" instead. The sign is MD5(uid + username + "pay") with
     * the plain user name. Only one of the two callbacks is ever invoked, chosen by pay.
     */
    public void payRecharge(int id,
                            String amount,
                            String pay,
                            DataSource.Callback<SuperResult<String>> ail,
                            DataSource.Callback<SuperResult<WXPay>> wxCallback) {

        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String username = session.getUserName();
        String sign = MD5Util.stringToMD5(uid + username + "pay");
        String token = session.getToken();
        String coopId = session.getCoopId();
        Map<String, String> param = new HttpParams().params();
        if (id > 0) {
            param.put("id", String.valueOf(id));
        } else {
            param.put("amount", amount);
        }
        param.put("ac", "order");
        param.put("op", "pay");
        param.put("type", pay);
        param.put("uid", uid);
        param.put("version", AppSetting.VERSION);
        param.put("sign", sign);
        param.put("token", token);
        param.put("coopid", coopId);
        param.put("toUserName", username);

        LogUtils.w("http request => payRecharge: " + param);
        // "alipay-kj" routes to the Alipay endpoint and the ail callback; every other pay value
        // goes to the WeChat endpoint with wxCallback.
        if (pay.equals("alipay-kj")) {
            ApplicationApp.api().ailPayRecharge(param)
                    .enqueue(new CommonCallback<>(ail));
            // Without this return the same order would also be sent to the WeChat endpoint.
            return;
        }
        ApplicationApp.api().wxPayRecharge(param)
                .enqueue(new CommonCallback<>(wxCallback));
    }

    /**
     * Pages the platform currency history through unionApi.
     */
    public void platformCurrencylist(int page, DataSource.Callback<SuperResult<PlatformCurrency>> callback) {
        Map<String, String> param = new HttpParams().put("page", "" + page).params();
        LogUtils.w("http request => platformCurrencylist: " + param);
        ApplicationApp.unionApi().platformCurrencylist(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Sets a new pay password after SMS verification, signed with MD5(mobile + password +
     * "123321"). The log line omits the map because it contains the password.
     */
    public void setPayPassword(String mobile, String verify_code, String password,
                               String repassword, DataSource.Callback<SuperResult<String>> callback) {
        Session session = Session.get(Utils.context());
        String uid = session.getUserId();
        String sign = MD5Util.stringToMD5(mobile + password + "123321");
        String token = session.getToken();
        Map<String, String> param = new HttpParams()
                .put("ac", "forgetpaypwd")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", token)
                .put("mobile", mobile)
                .put("verify_code", verify_code)
                .put("password", password)
                .put("repassword", repassword).params();
        LogUtils.w("http request => setPayPassword");
        ApplicationApp.api().setPayPassword(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Submits a withdrawal through unionApi with no sign. The pay password travels in the map, so
     * only the method name is logged.
     */
    public void withdraw(String method, String account, String amount, String password, String payment_id,
                                 DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams()
                .put("method", method)
                .put("account", account)
                .put("amount", amount)
                .put("password", password)
                .put("payment_id", payment_id)
                .params();
        LogUtils.w("http request => withdraw");
        ApplicationApp.unionApi().withdraw(param)
                .enqueue(new CommonCallback<>(callback));
    }
}
