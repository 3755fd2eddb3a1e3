/*
 * Image getter for Html.fromHtml that returns an empty URLDrawable at once and fills it later.
 * Glide loads the bitmap from the source made absolute against the base host. The target sizes it
 * to 1.2 times the text line height and puts it inside the placeholder. It then sets the
 * TextView's text again so the layout measures the new bounds.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载：先返回一个空的占位图，图片下载好后填进去并刷新 TextView。
 * 图片按文字行高缩放，适合表情这类行内小图。
 */
public class URLImageParser implements Html.ImageGetter {

    private final TextView mContainer;
    private final Context mContext;

    public URLImageParser(TextView container, Context context) {
        mContainer = container;
        mContext = context.getApplicationContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        // Its bounds start empty, so the image takes no space until the bitmap arrives.
        final URLDrawable urlDrawable = new URLDrawable();
        Glide.with(mContext).asBitmap().load(Utils.checkUrlContainHttp(
                cn.cy.mobilegames.discount.sy16169.Constants.URL_BASE_HOST, source))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int height = (int) (mContainer.getLineHeight() * 1.2f);
                        // The width follows the bitmap's aspect ratio, e.g. a 64×32 bitmap at line
                        // height 40 gives height 48 and width 96; a zero-height bitmap falls back
                        // to a square.
                        int width = resource.getHeight() == 0 ? height
                                : resource.getWidth() * height / resource.getHeight();
                        urlDrawable.drawable = new BitmapDrawable(mContainer.getResources(), resource);
                        urlDrawable.drawable.setBounds(0, 0, width, height);
                        // Both need bounds: the wrapper's size is what the text layout measures,
                        // the inner drawable's is where draw paints.
                        urlDrawable.setBounds(0, 0, width, height);
                        // 重新设置文字，让布局按图片的新尺寸重排
                        mContainer.setText(mContainer.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Dropping the reference makes draw paint nothing once Glide has cleared
                        // the bitmap.
                        urlDrawable.drawable = null;
                    }
                });
        return urlDrawable;
    }

    /**
     * Wrapper whose own bitmap is never set; it only forwards draw to the loaded drawable, when
     * there is one.
     */
    private static class URLDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
