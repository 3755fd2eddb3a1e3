/*
 * Shows toasts through one shared Toast instance whose behaviour and placement come from static
 * settings. Every show method ends in showToast(CharSequence, int), which may cancel the previous
 * toast, then creates or reuses sToast, applies the stored gravity and offsets, and shows it. The
 * Safe variants post that call to the main-thread handler, so they can be called from any thread;
 * the others must run on a thread with a Looper, as Toast requires. Utils.init must have run
 * first, because toasts and resource text are built from Utils.context().
 */
package cn.cy.mobilegames.discount.sy16169.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 类描述：自定义toast
 */

public final class ToastUtils {

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whatever thread posts
     * them.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, each show cancels and drops the current toast, so a new toast replaces it at once
     * instead of the old one being updated.
     */
    private static boolean isJumpWhenMore;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    static {
        // Defaults are to replace on repeated shows and to centre the toast with no offset; init
        // and setGravity can change both later.
        init(true);
        setGravity(Gravity.CENTER, 0, 0);
    }

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 取消toast
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * 初始化
     *
     * @param isJumpWhenMore 当连续点击时，是否以最后一次点击为准显示Toast
     */
    public static void init(final boolean isJumpWhenMore) {
        ToastUtils.isJumpWhenMore = isJumpWhenMore;
    }

    /**
     * 设置toast的参数
     *
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    public static void setGravity(final int gravity, final int xOffset, final int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /**
     * 长时间显示toast
     */
    public static void showLongToast(final CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示toast
     */
    public static void showLongToastSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * 短时间显示toast
     */
    public static void showToast(final CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示toast
     *
     * @param text
     */
    public static void showToastSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 通过资源id获取内容,长显示
     *
     * @param resId
     */
    public static void showLongToast(@StringRes final int resId) {
        showToast(resId, Toast.LENGTH_LONG);
    }

    /**
     * 通过资源id获取内容,长显示
     *
     * @param resId
     */
    public static void showLongToastSafe(@StringRes final int resId) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * 通过资源id获取内容
     *
     * @param resId
     */

    public static void showToast(@StringRes final int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 通过资源id获取内容,短显示
     *
     * @param resId
     */
    public static void showToastSafe(@StringRes final int resId) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The text is looked up through the application context; an unknown id makes getText throw
     * Resources.NotFoundException.
     */
    public static void showToast(@StringRes final int resId, final int duration) {
        showToast(Utils.context().getResources().getText(resId).toString(), duration);
    }

    public static void showToast(final CharSequence text, final int duration) {
        if (isJumpWhenMore) {
            cancelToast();
        }
        // sToast is null on first use and after cancelToast, so it is always null here when
        // isJumpWhenMore is true; otherwise the existing toast gets the new text and duration.
        if (sToast == null) {
            sToast = Toast.makeText(Utils.context(), "", duration);
            sToast.setText(text);
        } else {
            sToast.setText(text);
            sToast.setDuration(duration);
        }
        // Gravity is applied on every show, so a setGravity call also takes effect on a reused
        // toast.
        sToast.setGravity(sGravity, sXOffset, sYOffset);
        sToast.show();
    }

}
