/*
 * Builds a title bar from three TextViews stacked in one FrameLayout (a left part, a centred title
 * and a right part) plus a thin line along the bottom. The constructor creates the children first,
 * then applies the XML attributes through the public setters, and only then attaches the click
 * handlers. onClick sends each child's click to the single OnTitleBarListener. setLeftIcon and
 * setRightTitle recompute their part's visibility after every change, so a side part is hidden
 * while it holds neither text nor a left drawable.
 */
package cn.cy.mobilegames.discount.sy16169.common.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.cy.mobilegames.discount.sy16169.common.R;

/**
 * 标题栏：左边（返回图标）、居中标题、右边文字，底部一条分割线。
 * From XML: tb_title, tb_leftIcon, tb_rightTitle, tb_lineVisible. Clicks on the three parts go to
 * the OnTitleBarListener; the left and right parts are hidden while they have nothing to show.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 15dp of side padding widens the tap area of the left and right parts; dp truncates, so
        // at density 2.75 this is 41.25, giving 41 pixels.
        int padding = dp(15);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(Color.parseColor("#666666"));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title is kept to one line of at most about 12 ems and cut at the end with an
        // ellipsis, so a long title does not run under the side parts that share this FrameLayout.
        mTitleView.setMaxEms(12);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightView.setTextColor(Color.parseColor("#666666"));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        // The height of 1 is in raw pixels, not dp, and the line sits at the bottom on top of the
        // other children.
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        setMinimumHeight(dp(48));
        // The FrameLayout constructor has already applied any background given in XML or a style,
        // so white is only a default for when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        // Attributes are read only after all four children exist, because the setters write to
        // them; without tb_leftIcon the id is 0, which clears the icon and leaves the left part
        // hidden, and tb_lineVisible defaults to a shown line.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getString(R.styleable.TitleBar_tb_title));
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_tb_leftIcon, 0));
        setRightTitle(a.getString(R.styleable.TitleBar_tb_rightTitle));
        setLineVisible(a.getBoolean(R.styleable.TitleBar_tb_lineVisible, true));
        a.recycle();

        // Click handlers are attached last; the left part takes taps even when it shows only an
        // icon.
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setOnTitleBarListener has been called are dropped, not queued.
        if (mListener == null) {
            return;
        }
        // The children are told apart by identity, so only the three parts built here dispatch;
        // any other view passed in does nothing.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    /**
     * 0 removes the icon.
     */
    public void setLeftIcon(@DrawableRes int resId) {
        // The drawable goes in the left slot of a TextView that has no text of its own, and
        // updateVisibility reads that same slot 0 back.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        updateVisibility(mLeftView);
    }

    public void setRightTitle(CharSequence text) {
        // A null or empty text hides the right part unless a left drawable has also been set on
        // it.
        mRightView.setText(text);
        updateVisibility(mRightView);
    }

    public void setRightColor(int color) {
        mRightView.setTextColor(color);
    }

    public void setLineVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the line's 1-pixel slot in the layout.
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 右边的文字控件；调用者可自行隐藏或显示
     */
    public TextView getRightView() {
        // Visibility the caller sets on this view lasts only until the next setRightTitle, which
        // recomputes it.
        return mRightView;
    }

    /**
     * A part counts as empty when it has no text and no left drawable; for example, a bar with
     * only a title shows neither side, and an INVISIBLE part gets no taps.
     */
    private void updateVisibility(TextView view) {
        boolean empty = TextUtils.isEmpty(view.getText()) && view.getCompoundDrawables()[0] == null;
        view.setVisibility(empty ? INVISIBLE : VISIBLE);
    }
}
