/*
 * Encodes text as a QR bit matrix with ZXing and copies it pixel by pixel into an ARGB bitmap of
 * the requested size. It can overlay a centred logo and write the result to a PNG file. An
 * encoding failure returns null, while a failure to save is only logged and the bitmap is still
 * returned.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（ZXing），可在中间放一个 logo，可另存为 PNG 文件。
 */
public class QRCodeUtil {

    /**
     * @param logo     放在中间的图标，宽为二维码的五分之一；null 不放
     * @param filePath 非空时把结果写成该路径的 PNG
     * @return 内容为空或编码失败时返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        // Non-positive sizes are rejected here instead of reaching the encoder or
        // Bitmap.createBitmap.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 有 logo 时用高纠错等级，被遮住的部分仍能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        // Only a one-module white border, so the code fills more of the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            Utils.E("create qr code failed: " + e.getMessage());
            return null;
        }
        // The matrix is rendered at the requested size, so x and y index it directly; set modules
        // become opaque black and the rest opaque white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            bitmap = addLogo(bitmap, logo);
        }
        if (!TextUtils.isEmpty(filePath)) {
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // PNG ignores the quality argument; an existing file at the path is overwritten.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Utils.E("save qr code failed: " + e.getMessage());
            }
        }
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int w = src.getWidth();
        int h = src.getHeight();
        // The scale makes the logo one fifth of the code's width, e.g. a 500 px code and a 200 px
        // logo give 0.5, drawing it 100 px wide; the height shrinks by the same factor.
        float scale = w / 5f / logo.getWidth();
        // Draws into a new bitmap, leaving src as it was.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the bitmap centre and then drawing the logo centred at its own size leaves
        // it centred after scaling.
        canvas.scale(scale, scale, w / 2f, h / 2f);
        canvas.drawBitmap(logo, (w - logo.getWidth()) / 2f, (h - logo.getHeight()) / 2f, null);
        return result;
    }
}
