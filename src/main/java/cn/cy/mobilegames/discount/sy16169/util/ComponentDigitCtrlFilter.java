/*
 * Checks each edit by building the text as it would be after the edit, then rejects the whole edit
 * if that text breaks the pattern or the limit.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入限制：只能输入数字和一个小数点，小数位不超过 decimals 位，数值不超过 max。
 * 例如 max 为 100、两位小数时，"12.345" 和 "100.5" 都输不进去。
 */
public class ComponentDigitCtrlFilter implements InputFilter {

    private final double max;
    private final int decimals;

    public ComponentDigitCtrlFilter(double max, int decimals) {
        this.max = max;
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate is dest with the range dstart..dend replaced by the new slice of source.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + decimals + "})?")) {
            // Returning the replaced slice leaves dest as it was; with two decimals, typing "5"
            // after "12.34" is dropped, and so is a leading ".".
            return dest.subSequence(dstart, dend);
        }
        if (Double.parseDouble(result) > max) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
