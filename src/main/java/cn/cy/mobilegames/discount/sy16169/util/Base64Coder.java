/*
 * Uses android.util.Base64 with DEFAULT flags, so the output is padded and line-wrapped.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.util.Base64;

/**
 * Base64 编码，上传头像用。
 */
public class Base64Coder {

    /**
     * 编码并每 76 个字符换行。
     */
    public static String encodeLines(byte[] in) {
        return Base64.encodeToString(in, Base64.DEFAULT);
    }
}
