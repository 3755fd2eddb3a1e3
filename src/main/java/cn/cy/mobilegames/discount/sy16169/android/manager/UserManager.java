/*
 * Sends account requests for verification codes, password reset, nickname change, the user
 * agreement and a profile refresh, all through ApplicationApp.api(). Each request is an ac/op
 * parameter map delivered asynchronously to the caller's callback via CommonCallback. Calls made
 * without a session, such as the code and password-reset requests, carry the fixed
 * Constants.TOKEN. nickname and updateUser take uid and token from Session. Each call builds its
 * MD5 sign from a different input.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;

import java.util.Map;

public class UserManager {
    /**
     * Shared instance, created on the first call to instance().
     */
    private static UserManager sInstace;

    /**
     * Lazily creates the shared manager on first use; later calls return the stored instance.
     */
    public static UserManager instance() {
        if (sInstace == null) {
            synchronized (UserManager.class) {
                sInstace = new UserManager();
            }
        }
        return sInstace;
    }

    /**
     * Checks a verification code under ac "getpassword" without a sign, sending the code as
     * "verify_code".
     */
    public void checkIdentifyingCode(String mobile,
                                     String verityCode,
                                     DataSource.Callback<SuperResult<Object>> callback) {
        Map<String, String> param = new HttpParams()
                .put("ac", "getpassword")
                .put("version", AppSetting.VERSION)
                .put("token", Constants.TOKEN)
                .put("mobile", mobile)
                .put("verify_code", verityCode)
                .params();
        LogUtils.w("http request => checkIdentifyingCode: " + param);
        ApplicationApp.api().checkIdentifyingCode(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Resets the login password. The sign is MD5(mobile + "123321" + code), so mobile "138" with
     * code "99" hashes "13812332199". Only the method name is logged, keeping the new password out
     * of the log.
     */
    public void forgetPwd(String newPwd,
                          String mobile,
                          String verityCode,
                          DataSource.Callback<SuperResult<Object>> callback) {
        String needMD5 = mobile + "123321" + verityCode;
        String md5Str = MD5Util.stringToMD5(needMD5);
        Map<String, String> param = new HttpParams()
                .put("ac", "getpassword")
                .put("password", newPwd)
                .put("sign", md5Str)
                .put("mobile", mobile)
                .put("verify_code", verityCode)
                .put("version", AppSetting.VERSION)
                .put("token", Constants.TOKEN)
                .params();
        LogUtils.w("http request => forgetPwd");
        ApplicationApp.api().forgetPwd(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Requests a verification code, signed with MD5(mobile + KEY_SIGN + type). The mobile value is
     * sent under the key "email".
     */
    public void getIdentifyingCode(String mobile,
                                   String type,
                                   DataSource.Callback<SuperResult<Object>> callback) {
        String sign = MD5Util.stringToMD5(mobile + AppSetting.KEY_SIGN + type);
        Map<String, String> param = new HttpParams()
                .put("ac", "getcode")
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", Constants.TOKEN)
                .put("email", mobile)
                .put("type", type)
                .params();
        LogUtils.w("http request => updateUser: " + param);
        ApplicationApp.api().getIdentifyingCode(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Fetches the agreement text using the literal version "210" rather than AppSetting.VERSION,
     * and no sign.
     */
    public void getUserAgreement(DataSource.Callback<SuperResult> callback) {
        Map<String, String> param = new HttpParams()
                .put("ac", "contact")
                .put("op", "agreement")
                .put("token", Constants.TOKEN)
                .put("version", "210").params();
        LogUtils.w("http request => getUserAgreement: " + param);
        ApplicationApp.api().getUserAgreement(param)
                .enqueue(new CommonCallback<>(callback));
    }

    /**
     * Changes the nickname. The password is hashed into the sign as MD5(uid + MD5(password) +
     * "nickname") but is not sent as its own field.
     */
    public void nickname(String nickname,
                         String password,
                         DataSource.Callback<SuperResult> callback) {
        String uid = Session.get(Utils.context()).getUserId();
        String sign = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "nickname");
        Map<String, String> param = new HttpParams().put("ac", "userdata").put("op", "nickname")
                .put("uid", uid).put("nickname", nickname).put("version", AppSetting.VERSION)
                .put("sign", sign).put("token", Session.get(Utils.context()).getToken())
                .params();
        LogUtils.w("http request => nickname: " + param);
        ApplicationApp.api().nickname(param).enqueue(new CommonCallback<>(callback));
    }

    /**
     * Refreshes the cached user profile (op "recache"), signed with MD5(KEY_SIGN + "@" + uid) and
     * sent with the session token.
     */
    public void updateUser(DataSource.Callback<SuperResult<User>> callback) {
        String uid = Session.get(Utils.context()).getUserId();
        String sign = MD5Util.stringToMD5(AppSetting.KEY_SIGN + "@" + uid);
        Map<String, String> param = new HttpParams()
                .put("ac", "common")
                .put("op", "recache")
                .put("uid", uid)
                .put("version", AppSetting.VERSION)
                .put("sign", sign)
                .put("token", Session.get(Utils.context()).getToken())
                .params();
        LogUtils.w("http request => updateUser: " + param);
        ApplicationApp.api().updateUser(param)
                .enqueue(new CommonCallback<>(callback));
    }

}
