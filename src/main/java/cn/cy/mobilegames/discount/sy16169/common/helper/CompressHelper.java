package cn.cy.mobilegames.discount.sy16169.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按比例缩小到不超过 720x960，再以 JPEG 质量 80 保存到缓存目录。
 */
public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    private static volatile CompressHelper sDefault;

    private final Context mContext;

    private CompressHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            synchronized (CompressHelper.class) {
                if (sDefault == null) {
                    sDefault = new CompressHelper(context);
                }
            }
        }
        return sDefault;
    }

    /**
     * Decodes at the largest power-of-two reduction that keeps both sides at or above the limits,
     * then scales down exactly, keeping the aspect ratio. Smaller images are not enlarged. Returns
     * null when the file is not a readable image.
     */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH && options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    /**
     * Writes the compressed JPEG as cache/compress/&lt;name&gt;.jpg and returns that file. The
     * original file comes back unchanged when it cannot be decoded or written.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            return file;
        }
        File dir = new File(mContext.getCacheDir(), "compress");
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out;
        } catch (IOException e) {
            LogUtils.e(e);
            return file;
        } finally {
            bitmap.recycle();
        }
    }
}
