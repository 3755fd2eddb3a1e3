/*
 * Does arithmetic on decimal strings with BigDecimal and truncates each result toward zero with
 * ROUND_DOWN. Every string method returns "0" when either operand is null or empty, and a
 * non-numeric operand throws NumberFormatException. The two-operand add uses 6 places, the other
 * fixed overloads use 5, and the overloads taking an int use that scale.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CalculateUtils {
    // 大数加法
    public static String add(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            // For example, add("1.2345678", "1") gives 2.234567, because the seventh decimal is
            // dropped, not rounded.
            return new BigDecimal(a).add(new BigDecimal(b)).setScale(6, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 大数除法
    public static String divide(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            // Passing the scale to divide means a quotient that never ends, such as 1/3, becomes
            // 0.33333 instead of throwing. A zero divisor still throws ArithmeticException.
            return new BigDecimal(a).divide(new BigDecimal(b), 5, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 保留5位小数
    public static String multiply(double a) {
        // String.valueOf gives the double's shortest decimal form, so 0.1 becomes 0.10000 and not
        // the long binary expansion that new BigDecimal(double) would produce.
        return new BigDecimal(String.valueOf(a)).setScale(5, BigDecimal.ROUND_DOWN).toString();
    }

    // 大数减法
    public static String subtract(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            // ROUND_DOWN truncates toward zero for negatives as well: subtract("1", "3.000009")
            // gives -2.00000.
            return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(5, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 大数乘法
    public static String multiply(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(5, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 大数加法
    public static String add(String a, String b, int number) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            return new BigDecimal(a).add(new BigDecimal(b)).setScale(number, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 大数除法
    public static String divide(String a, String b, int number) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            return new BigDecimal(a).divide(new BigDecimal(b), number, BigDecimal.ROUND_DOWN).toString();
        }
    }

    // 大数乘法
    public static String multiply(String a, String b, int number) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        } else {
            return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(number, BigDecimal.ROUND_DOWN).toString();
        }
    }
}
