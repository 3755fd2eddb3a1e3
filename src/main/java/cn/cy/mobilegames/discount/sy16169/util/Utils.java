/*
 * Static helpers shared by older screens, grouped by the separator comments below. Most are
 * independent of one another. The shared pieces are the debug flag and tag used by D and E, which
 * other classes such as JsonMananger and QRCodeUtil call to log failures. Also shared are
 * checkEmpty and getLong, which feed several formatters, and putCropExtras, used by the gallery
 * and crop intents. Many helpers report bad or missing input as 0, -1, "0" or null instead of
 * throwing.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

/**
 * 旧版页面共用的工具方法：字符串与数字检查、格式化、页面跳转、安装包查询、图片选择与裁剪、
 * HTTP 响应读取和调试日志。
 */
public class Utils {

    /** 为 true 时 D/E 才输出日志，由 Session 按 manifest 的调试标记设置。 */
    public static boolean sDebug = false;
    /** 日志标签，由 Session 设为应用名。 */
    public static String sLogTag = Constants.APP_NAME;

    private static final String FILE_PROVIDER = "cn.cy.mobilegames.discount.sy16169.provider";
    /**
     * Same pattern as in PhoneCat; the two are separate copies, so a change to the rule has to be
     * made in both.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");
    /**
     * Digits with at most one fractional part and an optional minus sign; "+1", ".5" and "1." are
     * rejected, while any integer also matches.
     */
    private static final Pattern DOUBLE = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * D and E write nothing while sDebug is false, so the failure logs from the helpers below are
     * dropped then.
     */
    public static void D(String msg) {
        if (sDebug) {
            Log.d(sLogTag, msg);
        }
    }

    public static void E(String msg) {
        if (sDebug) {
            Log.e(sLogTag, msg);
        }
    }

    // ---------------------------------------------------------------- 字符串与数字

    /**
     * null 与 "null" 都当作空串，其余取 toString()。
     */
    public static String checkEmpty(Object obj) {
        if (obj == null) {
            return "";
        }
        // The comparison is on the string form, so any object whose toString gives "null" is
        // emptied too.
        String s = obj.toString();
        return "null".equals(s) ? "" : s;
    }

    /**
     * 标题和摘要可能带 HTML 标签或实体（如 &amp;nbsp;），去掉后返回纯文本。
     */
    public static String checkTitle(Object obj) {
        String s = checkEmpty(obj);
        if (s.length() == 0) {
            return s;
        }
        // Html.fromHtml decodes entities and drops tags; trim then removes ordinary whitespace at
        // the ends.
        return Html.fromHtml(s).toString().trim();
    }

    /**
     * 空值显示为 "0"。
     */
    public static String checkValue(String value) {
        // Only the non-empty branch trims, so "  " comes back as an empty string, not "0".
        return TextUtils.isEmpty(value) || "null".equals(value) ? "0" : value.trim();
    }

    /**
     * 不是整数时返回 0。
     */
    public static int checkInt(String value) {
        // A null value throws inside the try and also gives 0, as do values outside int range,
        // e.g. "3000000000".
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unlike isEmail and isMobileNO, isInteger and isDouble do not trim, so " 5" fails.
     */
    public static boolean isInteger(String value) {
        return value != null && INTEGER.matcher(value).matches();
    }

    public static boolean isDouble(String value) {
        return value != null && DOUBLE.matcher(value).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value.trim()).matches();
    }

    public static boolean isMobileNO(String value) {
        return value != null && MOBILE.matcher(value.trim()).matches();
    }

    public static String getUTF8String(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * 下载次数：不足一万原样显示，否则以"万"为单位保留一位小数，如 "12345" → "1.2万"。
     */
    public static String parseDownCount(String count) {
        // Counts that are not numbers become 0 and show as "0".
        long n = getLong(count);
        if (n < 10000) {
            return String.valueOf(n);
        }
        // Pattern 0.# keeps at most one decimal and drops a zero one, e.g. 20000 gives "2万" and
        // 105000 gives "10.5万".
        return new DecimalFormat("0.#").format(n / 10000d) + "万";
    }

    /**
     * 列表行左侧的下载量文字，如 "1.2万次下载"。
     */
    public static String parseCountSize(String count) {
        return parseDownCount(count) + "次下载";
    }

    /**
     * 手机号用户名隐藏中间四位，如 13812345678 → 138****5678，其余原样返回。
     */
    public static String parseUserName(String name) {
        if (isMobileNO(name)) {
            // Keeps the first three and last four digits; names that are not mobile numbers, null
            // included, come back unchanged.
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }

    // ---------------------------------------------------------------- 时间与大小

    /** 毫秒时间 → yyyy-MM-dd */
    public static String formatDate(long millis) {
        // A new formatter on each call because SimpleDateFormat is not thread-safe; the device's
        // default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** 毫秒时间 → MM-dd */
    public static String formatMonth(long millis) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** 毫秒时间 → yyyy-MM-dd HH:mm */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 服务器的秒时间按给定格式显示，如 dateToString(1546272000, "yyyy.MM.dd") → "2019.01.01"。
     */
    public static String dateToString(long seconds, String pattern) {
        // The multiplication turns seconds into the milliseconds Date expects.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * 字节数换算为 B/KB/MB/GB，保留两位小数。
     */
    public static String byte2FitMemorySize(long byteNum) {
        // Each unit is 1024 times the last, e.g. 1536 gives "1.50KB"; negative sizes show as 0B.
        if (byteNum < 0) {
            return "0B";
        } else if (byteNum < 1024) {
            return String.format(Locale.CHINA, "%dB", byteNum);
        } else if (byteNum < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", byteNum / 1024d);
        } else if (byteNum < 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", byteNum / 1048576d);
        }
        return String.format(Locale.CHINA, "%.2fGB", byteNum / 1073741824d);
    }

    /**
     * 下载列表里的大小，总以 MB 显示，如 1572864 → "1.50MB"；负数（未知）显示为 "--"。
     */
    public static String getAppSize(long size) {
        if (size < 0) {
            return "--";
        }
        // Always megabytes, even for small files, e.g. 512000 gives "0.49MB".
        return new DecimalFormat("0.00").format(size / 1048576d) + "MB";
    }

    /**
     * 下载进度百分比，总大小未知时为 0%。
     */
    public static String getNotiPercent(long current, long total) {
        if (total <= 0) {
            return "0%";
        }
        // Integer division truncates, e.g. 999 of 1000 shows "99%".
        return (int) (current * 100 / total) + "%";
    }

    /**
     * 把下载库的原始状态码换成列表使用的状态：1 等待，2 下载中，4 暂停，32 排队，8 完成，16 失败，
     * 128 已取消。
     */
    public static int translateStatus(int status) {
        // Each listed raw code maps to one list state; any code not listed counts as failed (16).
        switch (status) {
            case 190:
                return 1;
            case 192:
                return 2;
            case 193:
                return 4;
            case 194:
            case 195:
            case 196:
                return 32;
            case 200:
                return 8;
            case 490:
                return 128;
            default:
                return 16;
        }
    }

    /**
     * Absolute addresses and empty input come back as they are; otherwise host and path are joined
     * with exactly one slash, e.g. host "h/" with "/a.png" and host "h" with "a.png" both give
     * "h/a.png". The string "null" counts as empty through checkEmpty.
     */
    public static String checkUrlContainHttp(String host, String url) {
        url = checkEmpty(url);
        if (url.length() == 0 || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }

    /**
     * Chinese display names for the common share platforms; any other platform falls back to its
     * enum constant name.
     */
    public static String umSharepPlatform(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "新浪微博";
            default:
                return platform.name();
        }
    }

    // ---------------------------------------------------------------- 页面

    public static void toOtherClass(Activity activity, Class<?> cls) {
        // Each navigation helper follows the start call with the fade transition, which has to
        // come right after the start call to apply to it.
        activity.startActivity(new Intent(activity, cls));
        overridePendingTransition(activity);
    }

    public static void toOtherClass(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        overridePendingTransition(activity);
    }

    public static void toOtherClass(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
        overridePendingTransition(activity);
    }

    /**
     * 关闭页面并带退出动画。
     */
    public static void finish(Activity activity) {
        activity.finish();
        // Called after finish, so the slide animation applies to this page's exit.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void overridePendingTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void setText(Activity activity, TextView textView, int resId) {
        textView.setText(activity.getString(resId));
    }

    /**
     * 下载按钮：文字资源、文字颜色（颜色或选择器）、背景（颜色或图片）。
     */
    public static void setTvColorAndBg(Context context, TextView tv, int textRes, int colorRes, int bgRes) {
        tv.setText(textRes);
        // getColorStateList accepts a plain colour or a selector, so the text colour can follow
        // the view's state.
        tv.setTextColor(context.getResources().getColorStateList(colorRes));
        tv.setBackgroundResource(bgRes);
    }

    /**
     * 同上，文字直接给出（如进度 "45%"）。
     */
    public static void setTvColorAndBg(Context context, TextView tv, int colorRes, int bgRes, String text) {
        tv.setText(text);
        tv.setTextColor(context.getResources().getColorStateList(colorRes));
        tv.setBackgroundResource(bgRes);
    }

    /**
     * 带进度的下载按钮，文字颜色取颜色资源（或选择器的默认色）。
     */
    public static void setTvColorAndBg(Context context, DownloadProgressTextView tv, int textRes, int colorRes, int bgRes) {
        setTvColorAndBg(context, tv, context.getString(textRes), colorRes, bgRes);
    }

    public static void setTvColorAndBg(Context context, DownloadProgressTextView tv, String text, int colorRes, int bgRes) {
        tv.setText(text);
        // Only the default colour is used, so this button's text does not follow pressed or
        // selected states; setTvSelectorColorAndBg picks the colour for the current state instead.
        tv.setTextColor(context.getResources().getColorStateList(colorRes).getDefaultColor());
        tv.setBackgroundResource(bgRes);
        tv.invalidate();
    }

    /**
     * 文字颜色是选择器时用：按按钮当前的状态（按下、选中等）取色。
     */
    public static void setTvSelectorColorAndBg(Context context, DownloadProgressTextView tv, int textRes, int colorRes, int bgRes) {
        tv.setText(context.getString(textRes));
        ColorStateList colors = context.getResources().getColorStateList(colorRes);
        // The colour is resolved once from the current drawable state, so later state changes do
        // not update it until this method is called again.
        tv.setTextColor(colors.getColorForState(tv.getDrawableState(), colors.getDefaultColor()));
        tv.setBackgroundResource(bgRes);
        tv.invalidate();
    }

    /**
     * 领取礼包后弹出礼包码，可一键复制。
     */
    public static void ReceiveGift(final Context context, final String card) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.gift_package_number)
                .setMessage(checkEmpty(card))
                .setPositiveButton(R.string.copy, (dialog, which) -> {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // A null or "null" card is shown and copied as an empty string through
                    // checkEmpty.
                    cm.setPrimaryClip(ClipData.newPlainText("card", checkEmpty(card)));
                    ToastUtil.showShortToast(context, R.string.copy_successful);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void HideOrToggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a focused view, its window token is used to hide the keyboard; with none,
        // toggleSoftInput flips the keyboard's state, which can also show it.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---------------------------------------------------------------- 状态栏

    public static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        // Reads, changes and writes back the window attributes so that only the translucent-status
        // bit changes.
        WindowManager.LayoutParams params = win.getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(params);
    }

    /**
     * 图片沉浸：内容画到状态栏下面，状态栏透明。页面自己用 showHideStatusView 占位。
     */
    public static void setPictureImmersion(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Layout fullscreen plus stable lets content extend under the status bar; this overwrites
        // any other system UI flags set on the decor view before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Colour 0 is fully transparent.
        window.setStatusBarColor(0);
    }

    /**
     * 把占位视图的高度设为状态栏高度并显示出来。
     */
    public static void showHideStatusView(View statusView) {
        Context context = statusView.getContext();
        int height = 0;
        // Looks up the platform's status_bar_height dimension; if it is not found, the placeholder
        // ends up 0 px tall but still visible.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = context.getResources().getDimensionPixelSize(resId);
        }
        // The view must already have layout parameters from its parent layout; the height is set
        // on them and applied again.
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        lp.height = height;
        statusView.setLayoutParams(lp);
        statusView.setVisibility(View.VISIBLE);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5 dp at density 1.5 is
        // 7.5 and gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- 网络

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 移动网络下有系统代理（如 wap 接入点）时返回它，否则返回 null。
     */
    public static HttpHost detectProxy(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only an available mobile connection is checked; Wi-Fi and other types return null
        // without reading the proxy properties.
        if (info == null || !info.isAvailable() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return null;
        }
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // A missing port property defaults to 80, and a non-numeric one becomes 0 through getLong.
        return new HttpHost(host, (int) getLong(System.getProperty("http.proxyPort", "80")));
    }

    /**
     * 整个响应体按 UTF-8 读成字符串，读不到时返回 null。
     */
    public static String getStringResponse(HttpResponse response) {
        try {
            HttpEntity entity = response.getEntity();
            // Reads the whole body into memory as UTF-8; any exception, including one from a null
            // response, is logged and gives null.
            return entity == null ? null : EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            E("read response failed: " + e.getMessage());
            return null;
        }
    }

    public static InputStream getInputStreamResponse(HttpResponse response) {
        try {
            HttpEntity entity = response.getEntity();
            // Returns the live content stream, which the caller has to read and close.
            return entity == null ? null : entity.getContent();
        } catch (Exception e) {
            E("read response failed: " + e.getMessage());
            return null;
        }
    }

    // ---------------------------------------------------------------- 已安装应用

    public static List<PackageInfo> getAllInstalledApps(Context context) {
        // Flag 0 asks only for basic package information.
        return context.getPackageManager().getInstalledPackages(0);
    }

    public static ArrayList<String> getAllInstalledPkg(List<PackageInfo> apps) {
        ArrayList<String> list = new ArrayList<String>();
        for (PackageInfo info : apps) {
            list.add(info.packageName);
        }
        return list;
    }

    /**
     * 非系统应用的信息，每个应用一个 map：packagename、title、version_name、version_code，
     * withIcon 为 true 时另有 icon（Drawable）。
     */
    public static ArrayList<HashMap<String, Object>> getNoSystemApkInfo(Context context, boolean withIcon) {
        PackageManager pm = context.getPackageManager();
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // Skips packages without application info and those with the system flag, which
            // includes system apps the user has updated.
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("packagename", info.packageName);
            map.put("title", info.applicationInfo.loadLabel(pm).toString());
            map.put("version_name", info.versionName);
            // Stored as an Integer, unlike the string values above it.
            map.put("version_code", info.versionCode);
            if (withIcon) {
                // Icons are loaded only on request; each loadIcon call builds a drawable for that
                // app.
                map.put("icon", info.applicationInfo.loadIcon(pm));
            }
            list.add(map);
        }
        return list;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 已安装应用的版本号，未安装时为 -1。
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            // A missing package gives -1 instead of an exception.
            int code = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            D(packageName + " versionCode " + code);
            return code;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- 文件与缓存

    /**
     * 删除文件或整个目录，也接受 file:// 开头的地址；空值不处理。
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Uri.getPath strips the scheme and leaves the local path.
        if (path.startsWith(Constants.KEY_FILE)) {
            path = Uri.parse(path).getPath();
        }
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion; children go before their directory because a non-empty directory cannot be
        // deleted. delete results are not checked, so anything left behind is not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * 清空应用的内部和外部缓存目录。
     */
    public static void clearCache(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable, hence the skip;
        // the cache directories themselves stay and only their contents are removed.
        File[] dirs = {context.getCacheDir(), context.getExternalCacheDir()};
        for (File dir : dirs) {
            if (dir == null) {
                continue;
            }
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
    }

    // ---------------------------------------------------------------- 图片

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // PNG is lossless and ignores the quality value.
        return out.toByteArray();
    }

    /**
     * 以 RGB_565 读入图片资源，省内存。
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 takes two bytes a pixel and has no alpha, so transparent areas decode without
        // transparency.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // The stream is closed in finally even if decoding throws; a decode that fails returns
        // null.
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                E("close resource stream failed: " + e.getMessage());
            }
        }
    }

    /**
     * 把图片资源写到缓存目录下的 png 文件，返回该文件。
     */
    public static File drawableToFile(Context context, int resId) {
        // The name depends only on the resource id, so repeated calls overwrite the same file in
        // the cache directory.
        File file = new File(context.getCacheDir(), "res_" + resId + ".png");
        // If writing fails, the error is logged and the file is still returned, possibly empty or
        // partial.
        try (FileOutputStream out = new FileOutputStream(file)) {
            BitmapFactory.decodeResource(context.getResources(), resId)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            E("drawableToFile failed: " + e.getMessage());
        }
        return file;
    }

    public static String getPhotoFileName() {
        // Built from the current time to the second, so two calls within the same second give the
        // same name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * 从相册选图；crop 为 true 时请求方形裁剪并在 "data" 中返回位图。
     */
    public static Intent getPhotoPickIntent(boolean crop) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType(Constants.MIMETYPE_IMAGE);
        if (crop) {
            // An 80 × 80 square crop, the same size cropImageUriAfterKikat uses.
            putCropExtras(intent, 80, 80);
        }
        return intent;
    }

    /**
     * 拍照并存到给定文件。
     */
    public static Intent getTakePickIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // From API 24 the platform refuses file: URIs in intents, so the file is shared through
        // the FileProvider authority and the camera app gets read and write access.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context(), FILE_PROVIDER, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * 4.4 以后从相册选图，结果是一个内容地址，再交给 getPath 转成文件路径。
     */
    public static void selectImageUriAfterKikat(int requestCode, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(Constants.MIMETYPE_IMAGE);
        activity.startActivityForResult(intent, requestCode);
        overridePendingTransition(activity);
    }

    /**
     * 拍照后裁剪成 outputX × outputY，结果位图放在 "data" 中。
     */
    public static void cameraCropImageUri(Uri uri, int outputX, int outputY, int requestCode, boolean isKitKat, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, Constants.MIMETYPE_IMAGE);
        // With a content URI, the crop app has to be granted read access to open the image.
        if (isKitKat) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        putCropExtras(intent, outputX, outputY);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void cropImageUriAfterKikat(Uri uri, int requestCode, Activity activity) {
        cameraCropImageUri(uri, 80, 80, requestCode, true, activity);
    }

    private static void putCropExtras(Intent intent, int outputX, int outputY) {
        // These extras are read by the crop activity; return-data asks for the result as a bitmap
        // in the "data" extra.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", true);
    }

    /**
     * 把相册返回的地址转成文件路径：file 地址、媒体库文档和普通内容地址都能处理。
     */
    public static String getPath(Activity activity, Uri uri) {
        // A file: address already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like type:id; the part after the colon is the row id
                // looked up in the images table.
                String[] split = docId.split(":");
                return queryDataColumn(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The document id goes through getLong, so an id that is not a number becomes row
                // 0.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), getLong(docId));
                return queryDataColumn(activity, contentUri, null, null);
            }
        }
        // Anything else, including documents from other providers, falls through to a query on the
        // URI itself for its data column.
        return queryDataColumn(activity, uri, null, null);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor or an empty result gives null. A
        // cursor without the data column throws from getColumnIndexOrThrow.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
