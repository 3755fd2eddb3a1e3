/*
 * Loads network and local images into ImageViews through Glide. The public methods differ only in
 * their transform: none, a centre crop with 6 or 12 dp rounded corners, or a circle crop. Every
 * network load goes through load, which adds the placeholder and error image. If the address was
 * earlier passed to clearUrlCache, load also adds the signature stored for it, so Glide treats the
 * request as new. One instance per process holds the application context, the screen density and
 * the signature map.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;
import java.util.Map;

/**
 * 旧版页面的图片加载（Glide）。名字里的后缀说明形状：
 * 无后缀原图，Cor 小圆角，Cornor 大圆角（应用图标），Cors 圆形（头像）。
 */
public class ImageLoaderUtil {

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static ImageLoaderUtil sInstance;

    private final Context mContext;
    private final float mDensity;
    /** clearUrlCache 过的地址换一个签名，下次加载绕开旧缓存。 */
    private final Map<String, Key> mSignatures = new HashMap<>();

    private ImageLoaderUtil(Context context) {
        // Holding the application context keeps the singleton from referring to whichever activity
        // asked for it first.
        mContext = context.getApplicationContext();
        mDensity = mContext.getResources().getDisplayMetrics().density;
    }

    public static synchronized ImageLoaderUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageLoaderUtil(context);
        }
        return sInstance;
    }

    public void setImageNetResource(ImageView view, String url, int defaultRes) {
        load(url, defaultRes, new RequestOptions()).into(view);
    }

    public void setImageNetResourceCor(ImageView view, String url, int defaultRes) {
        load(url, defaultRes, corners(6)).into(view);
    }

    public void setImageNetResourceCornor(ImageView view, String url, int defaultRes) {
        load(url, defaultRes, corners(12)).into(view);
    }

    public void setImageNetResourceCors(ImageView view, String url, int defaultRes) {
        load(url, defaultRes, new RequestOptions().transform(new CircleCrop())).into(view);
    }

    /**
     * 本地图片资源，resId 以字符串给出（如 "2131165674"），小圆角。
     */
    public void setImageLocalCor(ImageView view, String resId, int defaultRes) {
        // Integer.valueOf throws NumberFormatException when resId is not a decimal integer; the
        // parsed value is loaded as a resource id, not as a path.
        Glide.with(mContext)
                .load(Integer.valueOf(resId))
                .apply(corners(6).placeholder(defaultRes).error(defaultRes))
                .into(view);
    }

    /**
     * 清空内存缓存，并在后台线程清空磁盘缓存。
     */
    public void clearCache() {
        Glide.get(mContext).clearMemory();
        new Thread(() -> Glide.get(mContext).clearDiskCache()).start();
    }

    /**
     * 同一地址的图片换了内容（如新头像）时调用，之后按新签名重新下载。
     */
    public void clearUrlCache(String url) {
        // Each call stores a fresh time-based key, so clearing the same address twice still gives
        // a key different from the one cached last time; clearMemory drops every decoded bitmap in
        // memory, not only this address.
        mSignatures.put(url, new ObjectKey(System.currentTimeMillis()));
        Glide.get(mContext).clearMemory();
    }

    private RequestOptions corners(int dp) {
        // The radius is converted from dp to pixels with the stored density and truncated, e.g. 6
        // dp at density 3 gives 18 px; the centre crop runs first, so the corners are rounded on
        // the cropped image.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (dp * mDensity)));
    }

    private RequestBuilder<?> load(String url, int defaultRes, RequestOptions options) {
        // The placeholder also serves as the error image, so a failed load shows the default
        // resource.
        options = options.placeholder(defaultRes).error(defaultRes);
        Key signature = mSignatures.get(url);
        if (signature != null) {
            options = options.signature(signature);
        }
        return Glide.with(mContext).load(url).apply(options);
    }
}
