/*
 * A single regular-expression check that ignores surrounding spaces and treats null as not a
 * number; Utils.isMobileNO holds its own copy of the same pattern.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import java.util.regex.Pattern;

/**
 * 手机号格式检查：11 位，以 1 开头，第二位 3 到 9。
 */
public class PhoneCat {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
