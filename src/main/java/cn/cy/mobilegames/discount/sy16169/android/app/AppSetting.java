/*
 * Holds the app's global settings: the API environment, paging and flag constants, payment channel
 * keys, network timeouts and the shared preferences instance. setupHttpConfig builds the HTTP
 * client config from CurrentApiEnv and then derives Constants.URL_BASE_API_PHP. CurrentApiEnv must
 * therefore be set before that call, and code that reads the PHP URL must run after it.
 */
package cn.cy.mobilegames.discount.sy16169.android.app;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.android.network.ApiEnv;
import cn.cy.mobilegames.discount.sy16169.common.network.http.Http;
import cn.cy.mobilegames.discount.sy16169.common.network.http.HttpConfig;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.SPUtils;

public class AppSetting {

    //当前请求的环境
    public static ApiEnv CurrentApiEnv = ApiEnv.FORMAL;
    /**
     * Version string kept as a static text value.
     */
    public static String VERSION = "210";

    public static String KEY_SIGN = "YOUR_SIGN_KEY";

    /**
     * 30 * 60, which is 1800.
     */
    public static long THREE_TIME = 30 * 60;

    public static String CHAT_ACCOUNT = "chat_account";
    public static String CHAT_TOKEN = "chat_token";

    /**
     * Number of items requested per page.
     */
    public static int PAGE_SIZE = 10;
    public static int BIT_DIGIT = 6;

    /**
     * The values 1 to 4 are four distinct action codes used with these names.
     */
    public static int LAHEI = 1;
    public static int JINYAN = 2;
    public static int JIECHU_LAHEI = 3;
    public static int JIECHU_JINYAN = 4;

    public static String VERIFY_TYPE = "verify_Type";
    public static int MINE_GROUP = 1;
    public static int GUILD_GROUP = 2;

    /**
     * -999999 is a default code value kept apart from ordinary small codes.
     */
    public static int CODE_DEF = -999999;

    //全局的SP
    private static SPUtils sAppSharedPrefs = new SPUtils("Duke");

    public static SPUtils getAppSharedPrefs() {
        return sAppSharedPrefs;
    }

    //连接超时时间
    public static final long ConnectTimeout = 30000L;
    //写超时时间
    public static final long WriteTimeout = 20000L;
    //读超时时间
    public static final long ReadTimeout = 20000L;

    //Http相关设置
    public static void setupHttpConfig(boolean isDebug) {
        //配置Http相关参数
        HttpConfig config = new HttpConfig.Builder()
                .subUrls(CurrentApiEnv.allUrls())
                .enableDebug(isDebug)
                .connectTimeout(ConnectTimeout)
                .writeTimeout(WriteTimeout)
                .readTimeout(ReadTimeout)
                .retryOnConnectionFailure(true)
                .addHeader("Connection", "close")
                .build();
        // Http is initialised with all of the environment's URLs before the PHP endpoint is
        // derived.
        Http.init(config);

        String url = CurrentApiEnv.apiUrl();
        // Trailing-slash handling stops a double slash from appearing. A base ending in "/api/"
        // and a base ending in "/api" both become ".../api/guildapi.php".
        if (url.endsWith("/")) {
            Constants.URL_BASE_API_PHP = url.substring(0, url.length() - 1) + "/guildapi.php";
        } else {
            Constants.URL_BASE_API_PHP = url + "/guildapi.php";
        }

    }

    /**
     * Payment channel keys.
     */
    public static final String ALIPAY_KJ = "alipay-kj";
    public static final String WEIXIN = "wxpay";
    public static final String PTB = "ptpay";

    /**
     * 300, with the unit left to its users.
     */
    public static final long JumpTime = 300;

    //日志
    public static void setupLogConfig(boolean isDebug) {
        // Builds a LogUtils.Config whose main switch follows isDebug, with header info on and both
        // borders and file logging off.
        LogUtils.Config config = new LogUtils.Config()
                .setLogSwitch(isDebug)// 设置log总开关
                .setLogHeadSwitch(true)// 设置log头信息开关
                .setBorderSwitch(false)
                .setLog2FileSwitch(false);
    }
}
