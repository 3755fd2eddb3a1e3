/*
 * Draws the view into a new ARGB_8888 bitmap of its current width and height, so the view must
 * already be laid out with a non-zero size.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把视图当前的样子画成位图（如保存海报）。
 */
public class DrawableHelper {

    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
