package cn.cy.mobilegames.discount.sy16169.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;

/**
 * 新版页面的公共方法：金额计算、防重复点击、图片加载、账号打码和客户端检查。
 */
public class CommonUtil {

    /** 两次有效点击的最短间隔 */
    private static final long CLICK_INTERVAL = 800;

    /**
     * 金额加法，结果保留 scale 位小数（四舍五入）；任一数为空时返回 "0"。
     * 例如 addDecimal("2.5", "1", 2) → "3.50"。
     */
    public static String addDecimal(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        }
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String subtractDecimal(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        }
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String multiplyDecimal(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        }
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 除数为 0 时返回 "0"。
     */
    public static String divideDecimal(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b) || new BigDecimal(b).signum() == 0) {
            return "0";
        }
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 防重复点击：同一控件在间隔内的再次点击被忽略，避免重复提交或重复打开页面。
     */
    public static void fastClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= CLICK_INTERVAL) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }

    public static void glide(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片，加载中和失败时显示 placeholder。
     */
    public static void glide(Context context, String url, int placeholder, ImageView imageView) {
        glide(context, url, placeholder, imageView, true);
    }

    /**
     * @param centerCrop false 时按控件自身的 scaleType 显示，不裁剪
     */
    public static void glide(Context context, String url, int placeholder, ImageView imageView, boolean centerCrop) {
        if (isDestroyed(context)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (centerCrop) {
            options = options.centerCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 页面已关闭时 Glide 会抛异常，这类请求直接放弃。
     */
    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * 收款账号打码：保留前三位和后四位，如 "6222021234567890" → "622****7890"；
     * 八位以下只保留首尾各一位。
     */
    public static String hideNumber(String number) {
        if (TextUtils.isEmpty(number) || number.length() <= 2) {
            return number;
        }
        if (number.length() < 8) {
            StringBuilder sb = new StringBuilder().append(number.charAt(0));
            for (int i = 1; i < number.length() - 1; i++) {
                sb.append('*');
            }
            return sb.append(number.charAt(number.length() - 1)).toString();
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    /**
     * 数量输入无效：为空或以小数点开头。
     */
    public static boolean prefixMum(String number) {
        return TextUtils.isEmpty(number) || number.startsWith(".");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
