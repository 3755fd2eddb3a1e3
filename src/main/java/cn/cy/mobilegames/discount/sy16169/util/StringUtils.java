/*
 * String helpers. splitStr looks for each literal occurrence of the separator, not a regular
 * expression, and keeps only trimmed non-empty pieces.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具。
 */
public class StringUtils {

    /**
     * 按分隔符原样切分并去掉空段，如 ("12,,34", ",") → ["12", "34"]，空串得到空数组。
     */
    public static String[] splitStr(String str, String separator) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            int start = 0;
            int index;
            while ((index = str.indexOf(separator, start)) >= 0) {
                addPart(parts, str.substring(start, index));
                // Skipping the separator's full length supports separators longer than one
                // character, e.g. "a; b" split on "; " gives a and b.
                start = index + separator.length();
            }
            addPart(parts, str.substring(start));
        }
        return parts.toArray(new String[0]);
    }

    private static void addPart(List<String> parts, String part) {
        part = part.trim();
        // Trimming before the length test also drops pieces made only of spaces, e.g. the middle
        // of "12, ,34".
        if (part.length() > 0) {
            parts.add(part);
        }
    }
}
