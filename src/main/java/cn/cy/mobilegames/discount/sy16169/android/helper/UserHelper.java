/*
 * Copies server user data into the local Session and pushes profile field changes to the IM user
 * service. updateUser maps each User field onto Session, turns the payment-method flag into a
 * boolean and stores the IM accid in Preferences. The one-field update wraps the field in a map
 * and sends it through the private map form. That form logs the result, shows a toast when the
 * failure carries an exception, then passes the result to the caller's callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class UserHelper {

    /**
     * 更新单个用户信息字段
     */
    public static void update(UserInfoFieldEnum field, Object value, RequestCallbackWrapper<Void> callback) {
        // Capacity 1 fits the single entry this overload sends.
        Map<UserInfoFieldEnum, Object> map = new HashMap<>(1);
        map.put(field, value);
        update(map, callback);
    }

    public static void updateUser(Session info, User user){
        info.setIdNumber(user.getIdnumber());
        info.setRealname(user.getRealname());
        info.setMoney(user.getMoney());
        info.setQuanmoney(user.getQuanmoney());
        info.setCount_credit(user.getCredit());
        info.setCount_experience(user.getExperience());
        info.setLevel(user.getLevel());
        info.setCountforce(user.getCountforce());
        info.setIspaypwd(user.getIspaypwd());
        info.setEarnings(user.getEarnings());
        info.setP_combat(user.getP_combat());
        info.setM_combat(user.getM_combat());
        info.setNickName(user.getNickname());
        // 0 means no payment method is set; any other value, negative ones included, counts as
        // set.
        if(user.getIs_set_otc_payment() == 0){//未设置交易支付方式
            info.setTransferPayment(false);
        }else {
            info.setTransferPayment(true);
        }
        // Stores the IM accid that IMHelper also saves on login and LogoutHelper clears on logout.
        Preferences.saveAccid(user.getYx_accid());
    }

    /**
     * 更新用户资料
     */

    private static void update(final Map<UserInfoFieldEnum, Object> fields, final RequestCallbackWrapper<Void> callback) {
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // 200 means success. A failure code with no exception is neither logged nor
                // toasted, but still reaches the callback.
                if (code == 200) {
                    LogUtils.i("update userInfo success, update fields count=" + fields.size());
                } else if (exception != null) {
                    ToastUtils.showToast(R.string.setting_failed_please_try_again);
                    LogUtils.i("update userInfo failed, exception=" + exception.getMessage());
                }

                // The callback is optional; it receives code, result and exception unchanged,
                // after the logging and toast above.
                if (callback != null) {
                    callback.onResult(code, result, exception);
                }
            }
        });
    }

}
