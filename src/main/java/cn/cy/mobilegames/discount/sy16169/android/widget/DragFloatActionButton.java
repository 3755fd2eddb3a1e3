/*
 * Image view that the user drags with a finger. DOWN records the finger's raw screen position and
 * the view's start position. MOVE shifts the view by the finger's travel once that travel passes
 * the touch slop. UP animates the view to the nearer side edge, or fires a click if no drag began.
 * The view is kept inside the parent's bounds throughout.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：按住可拖到父布局内任意位置，松手后贴到较近的左边或右边；
 * 没有拖动（移动距离小于系统的触摸阈值）时当作点击。
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves during the drag, which
                // would shift view-relative coordinates.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Once past the slop, the press highlight is removed. Dragging then stays on until
                // the next DOWN, even if the finger comes back.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    // Clamped so the button stays fully inside the parent: a 1080-wide parent and
                    // a 150-wide button limit x to 0..930.
                    setX(clamp(mStartX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(mStartY + dy, 0, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    // Compares the button's center with the parent's center: x 600 and width 150
                    // give center 675, which is past 540, so it snaps to 1080-150 = 930.
                    float target = getX() + getWidth() / 2f < parent.getWidth() / 2f
                            ? 0 : parent.getWidth() - getWidth();
                    animate().x(target).setDuration(200).start();
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
