/*
 * A horizontal ProgressBar that draws a download label, and sometimes an icon, over its progress
 * drawable. setText stores the label and derives a state from it. A percentage or integer means
 * downloading and updates the progress; two string resources mean paused or not started; any other
 * text means finished. onDraw lets ProgressBar paint the bar and then draws the text for the
 * state. In the downloading and paused states it recolours the text white where the bar is filled,
 * by masking an off-screen copy.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class DownlaodProgressTextView extends ProgressBar {

    /**
     * setState accepts any int; values outside these four are drawn as STATE_DEFAULT.
     */
    private final int STATE_DEFAULT = 101;
    private final int STATE_DOWNLOADING = 102;
    private final int STATE_PAUSE = 103;
    private final int STATE_DOWNLOAD_FINISH = 104;

    private final float TEXT_SIZE_SP = 17;
    private final float ICON_TEXT_SPACING_DP = getResources().getDimensionPixelOffset(R.dimen.kaka_2_dip);

    private String textStr = "";
    private Paint mPaint;
    private int mState;
    /**
     * Float copy of the progress, used for the width of the white mask: width 200 and mProgress 40
     * give an 80px mask.
     */
    private float mProgress;

    private int textColor;
    private Context mContext;

    private PorterDuffXfermode mPorterDuffXfermode;

    public DownlaodProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DownlaodProgressTextView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        this.mContext = context;
        init();
    }

    private void init() {
        setIndeterminate(false);
        setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        setProgressDrawable(getResources().getDrawable(R.drawable.download_btn_bg));
        // A maximum of 100 makes progress a percentage, which matches the division by 100 in
        // drawIconAndText.
        setMax(100);

        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.kaka_10_dip));
        mPaint.setTypeface(Typeface.MONOSPACE);
        mPaint.setColor(textColor);
        // 两次绘制相交处 取后者
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * 初始化下载状态
     *
     * @param text
     */
    private void initDownloadStatus(String text) {
        // setText has already replaced textStr, so empty text blanks the label while the state
        // stays as before.
        if (TextUtils.isEmpty(text)) return;

        //需要特殊处理一下出现百分比的时候
        if (text.contains("%")) {
            mState = STATE_DOWNLOADING;
            setTvProgress(text);

        } else if (Utils.isInteger(text)) { //显示的是百分比的数字
            setProgress(Integer.parseInt(text));
            mState = STATE_DOWNLOADING;
        } else if (text.equals(mContext.getResources().getString(R.string.download_continue))) { //继续
            mState = STATE_PAUSE;
        } else if (text.equals(mContext.getResources().getString(R.string.download_down))) { //下载
            mState = STATE_DEFAULT;
        } else { //默认为完成
            mState = STATE_DOWNLOAD_FINISH;
        }
    }

    /**
     * Runs at the start of each draw and overwrites the paint colour. It also moves the bar: the
     * default state resets it to 0 and the finished state fills it to 100.
     */
    private void initForState(int state) {
        switch (state) {
            case STATE_DEFAULT:
                setProgress(0);
                mPaint.setColor(getResources().getColor(R.color.base_color));
                break;
            case STATE_DOWNLOADING:
                mPaint.setColor(getResources().getColor(R.color.base_color));
                break;
            case STATE_PAUSE:
                mPaint.setColor(getResources().getColor(R.color.base_color));
                break;
            case STATE_DOWNLOAD_FINISH:
                setProgress(100);
                mPaint.setColor(Color.WHITE);
                break;
            default:
                setProgress(100);
                mPaint.setColor(Color.WHITE);
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the finished state passes true, which centres the text alone with no icon or mask.
        switch (mState) {
            case STATE_DEFAULT:
                drawIconAndText(canvas, STATE_DEFAULT, false);
                break;
            case STATE_DOWNLOADING:
                drawIconAndText(canvas, STATE_DOWNLOADING, false);
                break;
            case STATE_PAUSE:
                drawIconAndText(canvas, STATE_PAUSE, false);
                break;
            case STATE_DOWNLOAD_FINISH:
                drawIconAndText(canvas, STATE_DOWNLOAD_FINISH, true);
                break;

            default:
                drawIconAndText(canvas, STATE_DEFAULT, false);
                break;
        }
    }

    /**
     * 设置ProgressBar的值
     *
     * @param progress
     */
    public synchronized void setProgress(float progress) {
        // The bar gets the truncated int (45.7 shows as 45), while mProgress keeps 45.7 for the
        // mask width.
        super.setProgress((int) progress);
        this.mProgress = progress;
    }

    /**
     * 根据带百分号的文字设置进度
     */
    public synchronized void setTvProgress(String progress) {
        // indexOf must be above 0, so at least one character has to come before '%'; "%" or "%50"
        // leaves the progress unchanged.
        if (progress.indexOf("%") > 0) {
            String progreStr = progress.substring(0, progress.indexOf("%"));
            // A non-integer prefix such as "4.5" is ignored in both branches.
            if (textStr.contains("%")) {
                try {
                    mProgress = Integer.parseInt(progreStr);
                    setProgress(mProgress);
                } catch (NumberFormatException e) {

                }
            } else {
                try {
                    mProgress = Integer.parseInt(progreStr);
                    setProgress(mProgress);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 设置状态
     *
     * @param state
     */
    public synchronized void setState(int state) {
        // invalidate must run on the UI thread, unlike the postInvalidate in setText; a later
        // setText works out mState from the text again and replaces the value set here.
        this.mState = state;
        invalidate();
    }

    /**
     * 进度条内的文字和图标
     *
     * @param canvas
     * @param state
     */
    private void drawIconAndText(Canvas canvas, int state, boolean isDraw) {
        initForState(state);
        // 文字和图标组合起来居中显示
        Rect bounds = new Rect();
        // Bounds of the whole label at the current paint size; their centerX drives all horizontal
        // placement below.
        mPaint.getTextBounds(textStr, 0, textStr.length(), bounds);
        if (isDraw) {
            // Centres the text: width 200 and bounds centerX 30 put it at x 70.
            float textOffsetX = getWidth() / 2 - bounds.centerX();
            float textOffsetY = getHeight() / 2 - bounds.centerY();
            canvas.drawText(textStr, textOffsetX, textOffsetY, mPaint);

        } else {
            float textOffsetX;
            float textOffsetY;

            Bitmap icon = getIcon(state);
            if (icon == null) {
                textOffsetX = getWidth() / 2 - getOffsetX(0, bounds.centerX(), 0, true);
            } else {
                textOffsetX = getWidth() / 2
                        - getOffsetX(icon.getWidth(), bounds.centerX(), ICON_TEXT_SPACING_DP, true);
            }
            textOffsetY = getHeight() / 2 - bounds.centerY();

            canvas.drawText(textStr, textOffsetX, textOffsetY, mPaint);
            if (icon != null) {
                //绘制ico
                canvas.drawBitmap(icon,
                        (getWidth() / 2 - icon.getWidth())
                                - getOffsetX(icon.getWidth(), bounds.centerX(),
                                ICON_TEXT_SPACING_DP, false), (getHeight() / 2 - icon.getHeight() / 2), mPaint);
            }
            // The default state ends here, so only paused and downloading labels get the white
            // overlay.
            if (state == STATE_DEFAULT) {
                return;
            }
            // 绘制同原文字颜色不同的文字
            Bitmap textBitMap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas textCanvas = new Canvas(textBitMap);
            // The text has to be on this canvas before the mask, because SRC_IN keeps the mask's
            // colour only where pixels already exist.
            textCanvas.drawText(textStr, textOffsetX, textOffsetY, mPaint);
            mPaint.setXfermode(mPorterDuffXfermode);
            // 遮罩层颜色
            mPaint.setColor(Color.WHITE);
            textCanvas.drawRect(new RectF(0, 0, getWidth() * mProgress / 100, getHeight()), mPaint);
            canvas.drawBitmap(textBitMap, 0, 0, null); // 绘制被底色覆盖的文字
            // Clearing the xfermode keeps later draws with mPaint normal; initForState restores
            // the colour on the next draw.
            mPaint.setXfermode(null);
            if (!textBitMap.isRecycled()) {
                textBitMap.recycle();
            }
        }
    }

    /**
     * The text starts at getWidth()/2 minus the returned value, and the icon at getWidth()/2 minus
     * its own width minus the returned value. Example: icon width 20, text centerX 30, gap 2
     * converting to 4px. Then dsds is 84, the text gets 20 and the icon gets 22. On a 200px view
     * the icon spans 58 to 78 and the text starts at 80.
     */
    private float getOffsetX(float iconWidth, float textCenterX, float gap, boolean isText) {
        float dsds = Utils.dip2px(mContext, gap) + iconWidth + 2 * textCenterX;

        if (isText) {
            return dsds / 2 - iconWidth - gap;
        } else {
            return dsds / 2 - iconWidth;
        }
    }

    /**
     * 获取图标
     *
     * @param state
     * @return
     */
    private Bitmap getIcon(int state) {
        Bitmap bitmap = null;
        // Only STATE_DEFAULT has an icon, decoded from resources on each draw; other states get
        // null and are laid out as text alone.
        switch (state) {
            case STATE_DEFAULT:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download);
                break;
        }
        return bitmap;
    }

    /**
     * Both overloads lead to setText(String), the only place where textStr and the state change.
     */
    public void setText(int resId) {
        setText(getResources().getString(resId));
    }

    public void setText(CharSequence resId) {
        setText(resId.toString());
    }

    public void setText(String text) {
        textStr = text;
        initDownloadStatus(text);
        postInvalidate();
    }

    public void setTextColor(int color) {
        // initForState replaces this at the start of every draw, so the colour lasts only until
        // the next draw.
        mPaint.setColor(color);
    }
}
