package com.fb.im.emoji;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows message text with its @ mentions in the link colour. Emoticons in this kit are Unicode
 * emoji, which the TextView draws itself.
 */
public class MoonUtil {

    private static final Pattern AT_TAG = Pattern.compile("@[^\\s@]+");

    /**
     * align is the vertical alignment for emoticon images; Unicode emoji need none.
     */
    public static void identifyFaceExpressionAndATags(Context context, TextView textView, String value, int align) {
        if (value == null) {
            textView.setText(null);
            return;
        }
        SpannableString text = new SpannableString(value);
        ColorStateList links = textView.getLinkTextColors();
        int color = links != null ? links.getDefaultColor() : textView.getCurrentTextColor();
        Matcher matcher = AT_TAG.matcher(value);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
