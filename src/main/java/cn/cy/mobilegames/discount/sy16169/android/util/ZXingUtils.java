/*
 * Builds a QR code bitmap of the given pixel size by passing the content to QRCodeUtil, with null
 * for its two extra arguments.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.graphics.Bitmap;

import cn.cy.mobilegames.discount.sy16169.util.QRCodeUtil;

/**
 * 二维码图片（推广码、海报上的码）。
 */
public class ZXingUtils {

    /**
     * @return 内容为空或编码失败时返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        return QRCodeUtil.createQRImage(content, width, height, null, null);
    }
}
