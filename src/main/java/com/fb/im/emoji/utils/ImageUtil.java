/*
 * Prepares a picture for sending. It first decodes only the image's size, then decodes at a
 * power-of-two sample size. It scales the rest of the way with filtering, then compresses the
 * result. The file is named after the MD5 of the compressed bytes, so equal output always lands on
 * the same cache file.
 */
package com.fb.im.emoji.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageUtil {

    private static final int MAX_EDGE = 1280;
    private static final int QUALITY = 80;

    /**
     * Scales the image down to at most MAX_EDGE pixels on its longer side and saves it in the
     * cache folder under the MD5 of the result, with extension as its suffix ("png" keeps PNG,
     * anything else is JPEG). A file that is not an image comes back as it is.
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, so a huge image costs no bitmap memory, and a file that cannot be
        // decoded gets no positive size and fails the check below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return imageFile;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size only while the halved edge still reaches MAX_EDGE, so the decode
        // never falls below it: a 5000-pixel edge gives 5000/2=2500 (size 2), then 5000/4=1250
        // stops, decoding about 2500 pixels.
        while (longer / (options.inSampleSize * 2) >= MAX_EDGE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return imageFile;
        }
        // Finishes the reduction exactly: the 2500-pixel edge gets scale 1280/2500=0.512 and
        // becomes 1280, while an image already within MAX_EDGE keeps scale 1 or more and is left
        // as decoded.
        float scale = (float) MAX_EDGE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(extension) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // QUALITY applies to JPEG; PNG is lossless and ignores it.
        bitmap.compress(format, QUALITY, bytes);
        bitmap.recycle();
        byte[] data = bytes.toByteArray();
        // Identical output bytes give the same name, so resending the same picture overwrites one
        // file instead of adding another.
        File out = new File(Utils.context().getCacheDir(), md5(data) + "." + extension);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the caller still gets a usable file, the unscaled original.
            return imageFile;
        }
        return out;
    }

    private static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            // Zero-padded to 32 hex digits, because BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
