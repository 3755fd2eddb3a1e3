package com.fb.im.api;

import com.fb.im.api.main.LoginSyncDataStatusObserver;
import com.fb.im.model.SimpleCallback;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the IM kit: keeps the app backend address, the app user id, the IM account and the
 * group level names, logs in and out of NIM and hands team and user look-ups on to the NIM
 * services.
 */
public class NimUIKit {

    private static String baseUrl;
    private static String userId;
    private static String account;
    private static List<String> levelMember = new ArrayList<>();

    private static final TeamProvider teamProvider = new TeamProvider();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    /**
     * Data sync counts as running from the login call until NIM answers, whatever the answer, so
     * screens waiting on LoginSyncDataStatusObserver never wait past the login.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        LoginSyncDataStatusObserver.getInstance().onSyncBegin();
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
                LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
                LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
                LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
            }
        });
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
        LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String imAccount) {
        account = imAccount;
    }

    /**
     * Names of the group member levels, lowest level first.
     */
    public static List<String> getLevelMember() {
        return levelMember;
    }

    public static void setLevelMember(List<String> names) {
        levelMember = names;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * Teams and members from the NIM team store.
     */
    public static class TeamProvider {

        public List<Team> getAllTeamsByType(TeamTypeEnum type) {
            return NIMClient.getService(TeamService.class).queryTeamListByTypeBlock(type);
        }

        /**
         * Null when the account is not a member of the team.
         */
        public TeamMember getTeamMember(String tid, String account) {
            return NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        }
    }

    /**
     * User profiles from the NIM user store.
     */
    public static class UserInfoProvider {

        /**
         * Null when the profile is not stored yet; getUserInfoAsync fetches it.
         */
        public UserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }

        public void getUserInfoAsync(List<String> accounts, final SimpleCallback<List<NimUserInfo>> callback) {
            NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            callback.onResult(code == 200, result, code);
                        }
                    });
        }
    }
}
