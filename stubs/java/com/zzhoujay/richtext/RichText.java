/**
 * Stand-in for zzhoujay RichText (not served): renders HTML into a TextView with Html.fromHtml. Images
 * load through Glide (which keeps its own disk cache) and are sized by size(width, height), where
 * Integer.MAX_VALUE means the TextView's width and Integer.MIN_VALUE the image's own aspect. Loads
 * started for a tag given to bind() are cancelled by clear(tag). Image borders are never drawn.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {
    private static final int MATCH_PARENT = Integer.MAX_VALUE;
    private static final int WRAP_CONTENT = Integer.MIN_VALUE;
    private static final Map<Object, List<ImageTarget>> LOADS = new HashMap<>();

    private final String source;
    private Object tag;
    private int width = WRAP_CONTENT;
    private int height = WRAP_CONTENT;

    private RichText(String source) {
        this.source = source;
    }

    /** Glide keeps the image cache in its own directory, so there is nothing to set up here. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public static void clear(Object tag) {
        List<ImageTarget> targets = LOADS.remove(tag);
        if (targets != null) {
            for (ImageTarget target : targets) {
                Glide.with(target.context).clear(target);
            }
        }
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichText into(TextView textView) {
        Context context = textView.getContext().getApplicationContext();
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, url -> {
            ImageDrawable drawable = new ImageDrawable();
            ImageTarget target = new ImageTarget(context, textView, drawable);
            if (tag != null) {
                LOADS.computeIfAbsent(tag, k -> new ArrayList<>()).add(target);
            }
            Glide.with(context).load(url).into(target);
            return drawable;
        }, null));
        return this;
    }

    /** Places a loaded image in its drawable at the asked size and lays the text out again. */
    private class ImageTarget extends CustomTarget<Drawable> {
        final Context context;
        private final TextView textView;
        private final ImageDrawable drawable;

        ImageTarget(Context context, TextView textView, ImageDrawable drawable) {
            this.context = context;
            this.textView = textView;
            this.drawable = drawable;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Before the first layout the TextView has no width yet, so the image keeps its own.
            int w = width == MATCH_PARENT && textView.getWidth() > 0
                    ? textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()
                    : width == MATCH_PARENT || width == WRAP_CONTENT ? resource.getIntrinsicWidth() : width;
            int h = height == WRAP_CONTENT
                    ? w * resource.getIntrinsicHeight() / Math.max(1, resource.getIntrinsicWidth())
                    : height;
            resource.setBounds(0, 0, w, h);
            drawable.image = resource;
            drawable.setBounds(0, 0, w, h);
            textView.setText(textView.getText());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            drawable.image = null;
        }
    }

    /** Empty until its image arrives, then draws it. */
    private static class ImageDrawable extends Drawable {
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
