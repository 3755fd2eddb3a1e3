/*
 * A horizontal progress bar that doubles as a download button, drawing a status label over its own
 * bar. setText stores the label, and initDownloadStatus turns it into a state: text with "%" or a
 * plain integer means downloading and moves the bar, the continue label means paused, the download
 * label means default, and any other non-empty text means finished. onDraw lets ProgressBar paint
 * the bar first; drawIconAndText then sets background and paint color through initForState and
 * draws the label on top. While downloading or paused, the part of the label over the filled
 * width, taken from mProgress, is redrawn in white.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 带图标的下载进度条
 *
 */
public class DownloadProgressTextView extends ProgressBar {

    private Paint mPaint;
    /**
     * Starts at 0, which matches no constant, so onDraw treats it as STATE_DEFAULT until setText
     * or setState sets one.
     */
    private int mState;                             //状态

    /**
     * Progress as a float percentage, kept beside ProgressBar's integer progress; drawIconAndText
     * uses it for the width of the white overlay, so 45.5 covers 45.5% of the view.
     */
    private float mProgress = 0;

    /**
     * SRC_IN keeps source pixels only where the destination already has pixels, so a white
     * rectangle drawn with it onto the label bitmap turns just the covered glyphs white.
     */
    private PorterDuffXfermode mPorterDuffXfermode;

    /**
     * These are the values setState takes; onDraw's default branch draws any other int as
     * STATE_DEFAULT.
     */
    private final int STATE_DEFAULT = 101;
    private final int STATE_DOWNLOADING = 102;
    private final int STATE_PAUSE = 103;
    private final int STATE_DOWNLOAD_FINISH = 104;
    private final float TEXT_SIZE_SP = 17;
    private final float ICON_TEXT_SPACING_DP = getResources().getDimensionPixelOffset(R.dimen.kaka_2_dip);
    // One instance of each background, so that setting the one already shown changes nothing.
    private final Drawable progressBg = getResources().getDrawable(R.drawable.download_btn_bg);
    private final Drawable defaultBg = getResources().getDrawable(R.drawable.download_btn_bg_def);

    private String textStr = "";
    private Context mContext;
    /**
     * Not assigned anywhere in this class, so init gives the paint color 0; initForState replaces
     * that color on every draw anyway.
     */
    private int textColor;

    /**
     * Passes the horizontal progress bar style, which the XML constructor below leaves to its
     * attributes. mContext must be set before init, since init reads it for the text size.
     */
    public DownloadProgressTextView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        this.mContext = context;
        init();
    }

    public DownloadProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();

    }

    /**
     * super.onDraw paints the bar first so the label lands on top of it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (mState) {
            case STATE_DOWNLOADING:
                drawIconAndText(canvas, STATE_DOWNLOADING, false);
                break;
            case STATE_PAUSE:
                drawIconAndText(canvas, STATE_PAUSE, false);
                break;
            case STATE_DOWNLOAD_FINISH:
                drawIconAndText(canvas, STATE_DOWNLOAD_FINISH, true);
                break;
            case STATE_DEFAULT:
                drawIconAndText(canvas, STATE_DEFAULT, false);
                break;
            default:
                drawIconAndText(canvas, STATE_DEFAULT, false);
                break;
        }
    }

    /**
     * A max of 100 makes progress values percentages, matching the "%" labels that setTvProgress
     * parses.
     */
    private void init() {
        setIndeterminate(false);
        setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        setProgressDrawable(progressBg);
        setMax(100);

        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(DensityUtil.sp2px(mContext,14));
        mPaint.setTypeface(Typeface.MONOSPACE);
        mPaint.setColor(textColor);

        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    }

    /**
     * The order of tests matters: "45%" is caught by the "%" test before the integer test, "45"
     * sets progress 45, and any non-empty text matching neither status string lands in
     * STATE_DOWNLOAD_FINISH. Empty text returns early and keeps the previous state.
     */
    private void initDownloadStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        } else if (status.contains("%")) {
            mState = STATE_DOWNLOADING;
            setTvProgress(status);
        } else if (Utils.isInteger(status)) {
            setProgress(Integer.parseInt(status));
            mState = STATE_DOWNLOADING;
        } else if (status.equals(mContext.getResources().getString(R.string.download_continue))) {
            mState = STATE_PAUSE;
        } else if (status.equals(mContext.getResources().getString(R.string.download_down))) {
            mState = STATE_DEFAULT;
        } else {
            mState = STATE_DOWNLOAD_FINISH;
        }
    }

    /**
     * This runs on every draw, so it resets the paint color each frame, and a color from
     * setTextColor lasts only until the next onDraw. The finished state forces the bar to full.
     * Downloading and paused show download_btn_bg, the default state download_btn_bg_def; the
     * finished state keeps the background it had.
     */
    private void initForState(int state) {
        switch (state) {
            case STATE_DOWNLOADING:
            case STATE_PAUSE:
                setProgressDrawable(progressBg);
                mPaint.setColor(getResources().getColor(R.color.main_color));
                break;
            case STATE_DOWNLOAD_FINISH:
                // An int literal selects ProgressBar's setProgress(int), so the bar fills but
                // mProgress keeps its value; the centered finished label draws no overlay, so
                // mProgress is not read in this state.
                setProgress(100);
                mPaint.setColor(Color.WHITE);
                break;
            case STATE_DEFAULT:
                setProgressDrawable(defaultBg);
                mPaint.setColor(getResources().getColor(R.color.white));
                break;

            default:
                setProgress(100);
                setProgressDrawable(defaultBg);
                mPaint.setColor(Color.WHITE);
                break;
        }
    }

    /**
     * Decodes a new bitmap on each call and returns null for every state but STATE_DEFAULT.
     */
    private Bitmap getIcon(int state) {
        Bitmap icon = null;
        switch (state) {
            case STATE_DEFAULT:
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download);
                break;
        }
        return icon;
    }

    private float getOffsetX(float leftMargin, float textWidth, float paddingLeft,
                             boolean hasIcon) {
        float textLeftMargin = leftMargin +
                Utils.dip2px(mContext, paddingLeft) +
                textWidth * 2;

        return hasIcon ? textLeftMargin / 2 - leftMargin - paddingLeft : textLeftMargin / 2 -
                leftMargin;
    }


    private void drawIconAndText(Canvas canvas, int buttonState, boolean isCenterText) {
        initForState(buttonState);

        Rect textBounds = new Rect();
        mPaint.getTextBounds(textStr, 0, textStr.length(), textBounds);
        if (isCenterText) {
            // Integer halves of the view size minus the text-bounds center put the middle of the
            // glyphs on the middle of the view; for a 40-pixel-high view and bounds from -12 to 0,
            // centerY is -6 and the baseline lands at 26.
            float cx = getWidth() / 2 - textBounds.centerX();
            float cy = getHeight() / 2 - textBounds.centerY();
            canvas.drawText(textStr, cx, cy, mPaint);
        } else {
            // With both margins 0 and hasIcon true, getOffsetX returns (Utils.dip2px(mContext, 0)
            // + 2 * centerX) / 2, which is centerX when dip2px gives 0, so here the label is
            // centered horizontally as well.
            float textLeftMargin = getWidth() / 2 - getOffsetX(0, textBounds.centerX(), 0, true);
            float textBaseY = getHeight() / 2 - textBounds.centerY();

            canvas.drawText(textStr, textLeftMargin, textBaseY, mPaint);

            // The default state shows the label once in white, with no progress overlay.
            if (buttonState == STATE_DEFAULT) {
                return;
            }

            // 在进度覆盖的区域内把文字重绘为白色
            Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(),
                    Bitmap.Config.ARGB_8888);
            // The label is drawn again, in its state color, onto a transparent bitmap the size of
            // the view; this is the destination for the SRC_IN rectangle.
            Canvas bmpCanvas = new Canvas(bmp);
            bmpCanvas.drawText(textStr, textLeftMargin, textBaseY, mPaint);
            // The xfermode is set only after the label is in the bitmap; drawn with SRC_IN onto
            // the empty bitmap, the label would leave nothing.
            mPaint.setXfermode(mPorterDuffXfermode);
            mPaint.setColor(Color.WHITE);
            // The rectangle runs from the left edge to mProgress percent of the width, so a view
            // 200 pixels wide at 45 gives a right edge of 90.
            bmpCanvas.drawRect(
                    new RectF(0, 0, getWidth() * mProgress / 100f,
                            getHeight()),
                    mPaint);
            // Outside the rectangle the bitmap is transparent, so the colored label drawn earlier
            // still shows there.
            canvas.drawBitmap(bmp, 0, 0, null);
            // mPaint is shared with every later draw, so the xfermode is cleared here;
            // initForState resets its color next time.
            mPaint.setXfermode(null);
            if (!bmp.isRecycled()) {
                // A full-view bitmap is allocated on every draw while downloading or paused, so it
                // is freed right after use.
                bmp.recycle();
            }
        }
    }



    /**
     * The bar gets the truncated value, so 45.7 becomes 45, while mProgress keeps 45.7 for the
     * overlay. Only float arguments reach this overload; an int argument selects ProgressBar's
     * setProgress(int) and leaves mProgress unchanged.
     */
    public synchronized void setProgress(float progress) {
        super.setProgress((int) progress);
        mProgress = progress;
    }

    /**
     * Changes only the look, since textStr stays as it was. It uses invalidate, so unlike setText
     * it has to be called on the UI thread.
     */
    public synchronized void setState(int state) {
        this.mState = state;
        invalidate();
    }



    /**
     * Takes a string resource id and goes through the String overload, so the label is classified
     * like any other text.
     */
    public void setText(int text) {
        setText(getResources().getString(text));
    }

    /**
     * 设置文字颜色
     * @param color
     */
    public void setTextColor(int color){
        mPaint.setColor(color);
    }

    /**
     * Parses only when "%" comes after at least one character, so "45%" gives 45. A non-integer
     * such as "4.5" is ignored in both branches.
     */
    public synchronized void setTvProgress(String progress) {
        if (progress.indexOf("%") > 0) {
            progress = progress.substring(0, progress.indexOf("%"));
            // When reached through setText, textStr already holds this same label, so this branch
            // runs; both branches parse and store the same way.
            if (textStr.contains("%")) {
                try {
                    mProgress = Integer.parseInt(progress);
                    setProgress(mProgress);
                } catch (NumberFormatException e) {

                }
            } else {
                try {
                    mProgress = Integer.parseInt(progress);
                    setProgress(mProgress);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A null argument throws NullPointerException at toString.
     */
    public void setText(CharSequence text) {
        setText(text.toString());
    }

    /**
     * textStr is assigned before the label is classified because setTvProgress reads it.
     * postInvalidate lets this be called from any thread.
     */
    public void setText(String text) {
        this.textStr = text;
        initDownloadStatus(text);
        postInvalidate();
    }
}
