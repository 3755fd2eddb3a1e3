/*
 * Logs into the NetEase IM service through NimUIKit, registering a chat user first when needed.
 * register logs in directly when both accid and token are present. Otherwise it asks ChatManager
 * to register and logs in with the returned credentials, or with the original ones when
 * registration fails with status 500. A successful login stores account, token and accid in
 * Preferences, sets the UIKit account and then applies notification settings. Login failures and
 * exceptions produce no action.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ChatuserReg;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import com.fb.im.api.NimUIKit;
import com.fb.im.preferences.Preferences;
import com.fb.im.preferences.UserPreferences;
import com.fb.im.utils.NimContext;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 云信 Helper
 */

public class IMHelper {
    /**
     * Holds the future of the most recent login call; each Login call replaces it.
     */
    private static AbortableFuture<LoginInfo> loginRequest;

    public static void Login(final String accid, final String token){
        loginRequest = NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtils.i("login success");
                // The saved accid is the one passed to Login, while account and token come from
                // the LoginInfo the service returns; all three are stored before the kit account
                // is set.
                Preferences.saveUserAccount(param.getAccount());
                Preferences.saveUserToken(param.getToken());
                Preferences.saveAccid(accid);
                NimUIKit.setAccount(param.getAccount());
                onLoginSuccess();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    static void onLoginSuccess() {
        initNotificationConfig();
    }
    /**
     * Turns notifications on or off from the user's stored toggle, then loads the status bar
     * config. When none is stored, the NimContext default is used and saved, so later logins reuse
     * it.
     */
    private static void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimContext.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    public static void register(String userName, String userPassword, final String accid, final String token) {
        //注册云信，登录云信，
        if(!TextUtils.isEmpty(accid) && !TextUtils.isEmpty(token)){
            Login(accid, token);
        }else {
            // Registration runs when either accid or token is empty.
            ChatManager.instance().chatuserReg(userName, userPassword, new DataSource.Callback<SuperResult<ChatuserReg>>() {
                @Override
                public void onDataLoaded(SuperResult<ChatuserReg> Reg) {
                    //登录云信
                    Login(Reg.getData().getAccid(), Reg.getData().getToken());
                }

                @Override
                public void onDataFailure(ErrorMessage message) {
                    //注册失败且状态码为500时
                    if(message.getStatus() == 500){
                        //登录云信
                        Login(accid, token);
                    }
                }
            });
        }
    }
}
