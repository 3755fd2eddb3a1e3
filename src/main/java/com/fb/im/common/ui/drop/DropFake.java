package com.fb.im.common.ui.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unread-count badge: white text on a red pill, at least as wide as it is high, so one digit
 * shows in a circle. DropManager hides every badge on logout.
 */
public class DropFake extends TextView {

    private static final int BADGE_COLOR = 0xFFFF3B30;

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(BADGE_COLOR);
        background.setCornerRadius(100 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        DropManager.getInstance().register(this);
    }
}
