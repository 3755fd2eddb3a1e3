/**
 * Stand-in for Umeng share's UMShareAPI (not served): third-party sign-in. The platform SDKs are not
 * in this build, so no sign-in can reach WeChat, QQ or Weibo: every request answers onStart and then
 * onError, as the real SDK does on a device without the platform's app. No user is ever made up.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code of getPlatformInfo, handed to the listener. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Throwable error = new Throwable(unavailableReason(activity, platform));
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, error);
        });
    }

    /** No platform screen is ever opened, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Why the platform cannot be reached: its app is missing, or this build has no SDK for it. */
    static String unavailableReason(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(clientPackage(platform), 0);
            return "当前版本未接入" + platform.name() + "平台";
        } catch (PackageManager.NameNotFoundException e) {
            return "没有安装" + platform.name() + "客户端";
        }
    }

    /** The platform's own app, which does the sign-in or share. */
    private static String clientPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.tencent.mm";
        }
    }
}
