/*
 * Indeterminate spinner that animates itself. start posts run through scheduleSelf every 16 ms;
 * each run advances the rotation by 8 degrees, increments a frame counter and invalidates. draw
 * derives the arc length from that counter. scheduleSelf goes through the drawable's Callback, so
 * frames advance only while one is attached. stop clears the running flag and removes the pending
 * run. A bounds change recomputes a square arc rectangle centred in the bounds.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import cn.cy.mobilegames.discount.sy16169.R;

/**
 * 加载中的转圈：主题色的圆弧一边旋转一边伸缩，作为 ProgressBar 的不定进度图。
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    /**
     * About 60 frames a second; at 8 degrees a frame one full turn takes 45 frames, roughly 720
     * ms.
     */
    private static final long FRAME_DELAY = 16;
    private static final float DEGREES_PER_FRAME = 8f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private final int mSize;
    private boolean mRunning;
    private float mRotation;
    private int mFrame;

    public LoadingDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Intrinsic size of 36 dp, e.g. 108 px at density 3.
        mSize = (int) (36 * density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The stroke is centred on the arc path, so insetting by half its width keeps it inside
        // the bounds; taking the shorter side keeps the arc circular in a non-square box.
        float inset = mPaint.getStrokeWidth() / 2;
        float side = Math.min(bounds.width(), bounds.height()) - 2 * inset;
        float left = bounds.centerX() - side / 2;
        float top = bounds.centerY() - side / 2;
        mArcBounds.set(left, top, left + side, top + side);
    }

    @Override
    public void draw(Canvas canvas) {
        // 弧长在 30° 到 270° 之间往复，每 90 帧一个来回
        float phase = (mFrame % 90) / 90f;
        // Triangle wave over the 90-frame cycle: frame 0 gives 30, frame 45 (phase 0.5) gives 270,
        // and frame 89 is back near 35.
        float sweep = 30 + 240 * (phase < 0.5f ? phase * 2 : (1 - phase) * 2);
        canvas.drawArc(mArcBounds, mRotation, sweep, false, mPaint);
    }

    @Override
    public void run() {
        // The modulo keeps the start angle between 0 and 360; mFrame keeps growing, but draw only
        // uses it modulo 90.
        mRotation = (mRotation + DEGREES_PER_FRAME) % 360;
        mFrame++;
        invalidateSelf();
        // The next frame is posted only while running, so a stop between frames ends the chain.
        if (mRunning) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void start() {
        // The guard keeps a second start from posting a parallel chain of runs, which would double
        // the speed.
        if (!mRunning) {
            mRunning = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the arc covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
