/*
 * View that draws five stars in a row, each filled from the left by the part of the rating that
 * falls on it. Star size is the view height minus the vertical padding, and onMeasure derives the
 * width from that size plus fixed spacing. setStar clamps to 0..5 and redraws. When the view is
 * clickable, touches set a whole-star rating and notify the listener only when the rating changes.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五角星评分条：显示 0 到 5 颗星（可有半颗），setClickable(true) 后可点击或滑动打分，
 * 按整颗星计，结果交给 OnRatingChangeListener。星星大小随控件高度，wrap_content 时为 16dp。
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFC33E");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Desired star height, 16dp in pixels, passed to resolveSize; the parent's exact or smaller
     * height overrides it.
     */
    private final float mDefaultSize;
    private final float mSpacing;
    /**
     * Current rating, always within 0..5 because only setStar(float) assigns it.
     */
    private float mStar;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDefaultSize = 16 * density;
        mSpacing = 4 * density;
    }

    public void setStar(float star) {
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /**
     * 服务器给的分数是文字时用，如 "4"、"3.5"；不是数字按 0 颗星。
     */
    public void setStar(String star) {
        float value;
        try {
            // Null and non-numeric text both give 0 stars, while "3.5" draws three and a half
            // stars.
            value = Float.parseFloat(star);
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        setStar(value);
    }

    public float getStar() {
        return mStar;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is resolved first because star size depends on it. At density 2 with no padding,
        // a 32px height makes the width 32*5 + 8*3 = 184.
        int height = resolveSize((int) mDefaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        float size = height - getPaddingTop() - getPaddingBottom();
        int width = (int) (size * STAR_COUNT + mSpacing * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        buildStar(size);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mSpacing);
            canvas.save();
            canvas.translate(left, top);
            mPaint.setColor(COLOR_OFF);
            canvas.drawPath(mStarPath, mPaint);
            // Fill share for star i: a rating of 3.5 gives 1 for stars 0–2, 0.5 for star 3 and 0
            // for star 4.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                // The clip limits the colored overdraw to the left part of the grey star, and
                // restore removes the clip before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                mPaint.setColor(COLOR_ON);
                canvas.drawPath(mStarPath, mPaint);
            }
            canvas.restore();
        }
    }

    private void buildStar(float size) {
        mStarPath.reset();
        float cx = size / 2;
        float cy = size / 2;
        float outer = size / 2;
        // Ten points alternate between the outer radius and 0.4 of it, starting at the top (-90°)
        // and stepping 36°. The y shift moves the star down by 5% of its size.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle) + size * 0.05f);
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Maps x to a 1-based star by cell width (size plus spacing): with 32px stars and 8px
            // spacing, x=50 gives ceil(1.25)=2. Clamping to 1..5 makes touches left of the first
            // star count as one star.
            int star = (int) Math.ceil(x / (starSize() + mSpacing));
            star = Math.max(1, Math.min(STAR_COUNT, star));
            // The listener fires only on a change, so sliding within one star reports it once.
            if (star != mStar) {
                setStar(star);
                if (mListener != null) {
                    mListener.onRatingChange(star);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // The click is reported only on release, after the rating has been updated.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float star);
    }
}
