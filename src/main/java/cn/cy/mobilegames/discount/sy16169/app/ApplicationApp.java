/*
 * Application whose onCreate sets up shared state before any screen runs. It initializes the
 * common library and the activity stack, picks the backend URL, configures HTTP and logging from
 * the debuggable flag, registers the lifecycle handler, then initializes the download and dialog
 * libraries. The static api and unionApi accessors build their Retrofit services lazily from the
 * URLs set here.
 */
package cn.cy.mobilegames.discount.sy16169.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.ActivityLifecycleHandler;
import cn.cy.mobilegames.discount.sy16169.android.config.CommDialogConfig;
import cn.cy.mobilegames.discount.sy16169.android.network.api.Api;
import cn.cy.mobilegames.discount.sy16169.android.network.api.UnionApi;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;
import cn.cy.mobilegames.discount.sy16169.common.base.ConfigBridge;
import cn.cy.mobilegames.discount.sy16169.common.network.http.Http;

import com.arialyy.aria.core.Aria;

import java.util.Stack;

/**
 * 清单里的 Application。按代码依赖的顺序初始化：公共库、后台地址、Http、日志、页面生命周期、各 SDK。
 */
public class ApplicationApp extends App {

    /**
     * 后台地址的设置：资源 backend_url，可由系统属性 backend.url 覆盖（测试和启动命令用它指向本机的服务）。
     */
    public static final String BACKEND_URL_PROPERTY = "backend.url";

    private static ApplicationApp sInstance;
    private static Api sApi;
    private static UnionApi sUnionApi;
    private static Typeface sScoreFont;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Constants 的静态初始化会读字符串资源，必须先有 Commons.init
        Commons.init(this, ConfigBridge.DEFAULT);
        ActivityStack.init(new Stack<>());

        // The system property wins over the string resource when it is set, and both API URLs get
        // the same value.
        String url = System.getProperty(BACKEND_URL_PROPERTY, getString(R.string.backend_url));
        AppSetting.CurrentApiEnv.setApiUrl(url);
        AppSetting.CurrentApiEnv.setUnionApiUrl(url);

        // Debug mode comes from the installed package's debuggable flag.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // MarketAPI 在类加载时复制 URL_BASE_API_PHP，所以要在它之前设置
        AppSetting.setupHttpConfig(debug);
        AppSetting.setupLogConfig(debug);
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler.instance());

        Aria.init(this);
        CommDialogConfig.init(this);
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * Created on the first call from the API URL current at that moment and cached afterwards; a
     * later URL change doesn't affect an instance already built.
     */
    public static Api api() {
        if (sApi == null) {
            sApi = Http.getRetrofitByUrl(AppSetting.CurrentApiEnv.apiUrl()).create(Api.class);
        }
        return sApi;
    }

    /**
     * Same lazy caching, built from the union API URL.
     */
    public static UnionApi unionApi() {
        if (sUnionApi == null) {
            sUnionApi = Http.getRetrofitByUrl(AppSetting.CurrentApiEnv.unionApiUrl()).create(UnionApi.class);
        }
        return sUnionApi;
    }

    /**
     * 评分数字用的字体。
     */
    public static Typeface getScoreFont() {
        if (sScoreFont == null) {
            // A bold default typeface, created on first use and reused after that.
            sScoreFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        }
        return sScoreFont;
    }
}
