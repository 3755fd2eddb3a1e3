/*
 * Checks whether the soft keyboard is showing, and hides it, for a window.
 */
package com.fb.im.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * The soft keyboard counts as showing when it covers more than a quarter of the window.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getHeight();
        // The gap between the decor view's height and the visible frame's bottom is the covered
        // part: on a 2000-pixel window, a keyboard over 500 pixels counts.
        return height - visible.bottom > height / 4;
    }

    /**
     * The view only supplies the window token, so it must be attached to the window holding the
     * keyboard.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
