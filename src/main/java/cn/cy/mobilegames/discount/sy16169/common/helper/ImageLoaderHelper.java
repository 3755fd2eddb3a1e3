/*
 * Loads a drawable resource into an ImageView with Glide in a single static call, with no
 * placeholder or transform options set.
 */
package cn.cy.mobilegames.discount.sy16169.common.helper;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * 图片加载：交给 Glide，资源是 GIF 时会播放动画。
 */
public class ImageLoaderHelper {

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
