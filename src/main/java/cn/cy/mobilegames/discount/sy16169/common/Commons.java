/*
 * Static helpers shared by the app: init stores the application context (through Utils) and a
 * ConfigBridge, and the other methods read that context, so init has to run before any of them.
 * Activity-level actions such as closing, exiting and restarting are passed on to ActivityStack.
 * The rest are self-contained helpers: masking emails, ID numbers and phone numbers, checking
 * mobile numbers, formatting money amounts by truncating them, mapping network failures to
 * localized messages, and posting work to the main thread through one shared Handler.
 */
package cn.cy.mobilegames.discount.sy16169.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;
import cn.cy.mobilegames.discount.sy16169.common.base.ConfigBridge;
import cn.cy.mobilegames.discount.sy16169.common.network.http.Http;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

public class Commons {

    /**
     * Main-thread Handler, created lazily on the first runOnUi call and reused after that.
     */
    private static Handler sHandler;
    /**
     * Stays null until init runs; getConfigBridge returns ConfigBridge.DEFAULT until then.
     */
    private static ConfigBridge sConfigBridge;

    public static void closeAllActivities(){
        // Records which activity was on top of the stack before every tracked activity is
        // finished.
        LogUtils.e("resentActivityName: " + ActivityStack.getPresentActivityName());
        ActivityStack.closeAllActivities();
    }

    public static void exit() {
        ActivityStack.exit();
    }

    public static ConfigBridge getConfigBridge() {
        return sConfigBridge == null ? ConfigBridge.DEFAULT : sConfigBridge;
    }

    public static Context getContext() {
        return Utils.context();
    }

    public static String getString(@StringRes int resId) {
        return Utils.context().getString(resId);
    }

    /**
     * 隐藏邮箱帐号中间字符
     */
    public static String hideEmailNo(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Strings without "@" come back unchanged, and the domain part is always kept whole.
        if (str.indexOf("@") == -1) return str;
        String head = str.substring(0, str.indexOf("@"));
        String tail = str.substring(str.indexOf("@"));
        if (head.length() >= 8) {
            return head.substring(0, 5) + "****" + tail;
        } else if (head.length() >= 4) {
            return head.substring(0, 3) + "***" + tail;
        } else if (head.length() >= 2) {
            return head.substring(0, 2) + "***" + tail;
        } else {
            return head.substring(0, 1) + "***" + tail;
        }
    }

    /**
     * 隐藏身份证号码中间位数
     */
    public static String hideIdnumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        // Keeps the first 4 and last 3 word characters and replaces everything between them with a
        // fixed "****", e.g. "110101199003071234" becomes "1101****234". Runs shorter than 8 word
        // characters do not match and stay as they are.
        return str.replaceAll("(\\w{4})(\\w+)(\\w{3})", "$1****$3");
    }

    /**
     * 隐藏手机号码中间4位
     */
    public static String hidePhoneNo(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Counts positions from the end, so prefixes such as a country code stay visible, e.g.
        // "13812345678" becomes "138" + "****" + "5678". A 7- or 8-character input masks 3
        // characters instead, and 6 or fewer are returned as they are.
        if (str.length() > 8) {
            return str.substring(0, str.length() - 8) + "****" + str.substring(str.length() - 4);
        } else if (str.length() > 6) {
            return str.substring(0, str.length() - 6) + "***" + str.substring(str.length() - 3);
        } else {
            return str;
        }
    }

    /**
     * The context has to be registered before the bridge is stored, because getContext, getString
     * and resolveNetworkFailure all read it through Utils.
     */
    public static void init(@NonNull Context context, @NonNull ConfigBridge configBridge) {
        Utils.init(context);
        Commons.sConfigBridge = configBridge;
    }

    public static boolean isMobileNo(String mobiles) {
        // Accepts 11 digits: a prefix of 13x, 15x (except 154) or 18x, followed by 8 more digits.
        // For example, "13812345678" matches and "15412345678" does not.
        String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    public static String resolveBigDecimalMoney(double data, int decimalSize) {
        // Going through the double's String form builds the BigDecimal from the short decimal text
        // rather than the exact binary value. ROUND_DOWN truncates, e.g. 12.349 with 2 places
        // gives "12.34", and 100.0 gives "100" because toPlainString avoids "1E+2".
        return new BigDecimal(data + "").setScale(decimalSize, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    public static String resolveBigDecimalMoneyZero(double data, int decimalSize) {
        // Zero, including -0.0, returns "0" at once without going through BigDecimal.
        if (data == 0) {
            return "0";
        }
        return new BigDecimal(data + "").setScale(decimalSize, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    public static String resolveBigDecimalMoney(String data, int decimalSize) {
        // Null or empty text is treated as "0". Any other text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException.
        if (TextUtils.isEmpty(data)) {
            data = "0";
        }
        return new BigDecimal(data).setScale(decimalSize, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    public static String resolveNetworkFailure(Throwable t) {
        String result = "";
        // Only timeouts and JSON parse errors map to a message; every other throwable gives "",
        // and every non-null throwable has its stack trace printed.
        if (t != null) {
            if (t instanceof SocketTimeoutException) {
                result = Utils.context().getString(R.string.data_network_timeout);
            } else if (t instanceof JsonSyntaxException) {
                result = Utils.context().getString(R.string.data_result_resolve_error);
            }
            t.printStackTrace();
            if (Http.getConfig().isEnableDebug()) {

            }
        }
        return result;
    }

    public static void restart() {
        ActivityStack.restart();
    }

    public static void restartTo(Class<? extends Activity> cls, Bundle bundle) {
        ActivityStack.restartTo(cls, bundle);
    }

    public static boolean runOnUi(Runnable runnable) {
        return runOnUi(runnable, 0);
    }

    public static boolean runOnUi(Runnable runnable, long delayMillis) {
        if (sHandler == null) {
            synchronized (Commons.class) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // A delay of 0 still enqueues the runnable instead of running it inline, even when the
        // caller is on the main thread. The result is postDelayed's own return value.
        return sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 如果不足位数则去除“0”或“.”
     */
    public static String rvZeroAndDot(String result) {
        if (result.isEmpty()) return "";
        // Only strings with a dot after the first character are trimmed, so integers such as "100"
        // keep their zeros, while "2.000" becomes "2." and then "2".
        if (result.indexOf(".") > 0) {
            result = result.replaceAll("0+?$|0 ", "");//去掉多余的0
            if (result.lastIndexOf(".") == result.length() - 1)
                result = result.replaceAll("[.]$|[. ]", "");//如最后一位是.则去掉
        }
        return result;
    }
}
