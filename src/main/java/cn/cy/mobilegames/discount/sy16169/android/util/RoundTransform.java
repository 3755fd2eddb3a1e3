/*
 * Glide transformation that center-crops the bitmap to the target size and then rounds its corners
 * with a radius fixed at construction. equals, hashCode and the disk cache key all depend on the
 * class ID and the radius, so Glide shares cached results only between instances with the same
 * radius.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角：先居中裁剪再切圆角，半径以 dp 给出，默认 4dp。
 */
public class RoundTransform extends BitmapTransformation {

    private static final String ID = "cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public RoundTransform(Context context) {
        this(context, 4);
    }

    public RoundTransform(Context context, int radiusDp) {
        // Converts dp to pixels, adding 0.5 before truncating: 4dp at density 2.75 gives 11 + 0.5,
        // which truncates to 11.
        radius = (int) (context.getResources().getDisplayMetrics().density * radiusDp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes after the ID, so each radius gets its own
        // disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
