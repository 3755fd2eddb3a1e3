/*
 * Builds the whole layout in code: a header with a close button, six password boxes, a
 * forgot-password link and a 4x3 number pad. Each key goes to onKey, which edits the password
 * buffer, redraws the boxes as dots and hands the password to the listener when it has six digits.
 * Close and forgot-password taps also go to the listener, and every callback is skipped while no
 * listener is set.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

/**
 * 支付密码输入：六个密码格加一块数字键盘。输满六位即把密码交给 OnPayClickListener.onPassFinish；
 * 关闭和“忘记密码”也交给它。
 */
public class PayPassView extends LinearLayout {

    private static final int LENGTH = 6;
    private static final String DELETE = "删除";

    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPayClickListener mPayClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        // 标题栏：关闭 + 标题
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvClose = text("×", 24, Color.GRAY);
        tvClose.setOnClickListener(v -> {
            if (mPayClickListener != null) {
                mPayClickListener.onPayClose();
            }
        });
        header.addView(tvClose, new LayoutParams(dp(48), dp(48)));
        header.addView(text("请输入支付密码", 16, Color.BLACK), new LayoutParams(0, dp(48), 1));
        // An empty 48dp view balances the close button so the title stays centered.
        header.addView(new View(context), new LayoutParams(dp(48), dp(48)));
        addView(header);

        // 六个密码格
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(dp(16), dp(8), dp(16), dp(8));
        // A single border drawable is shared as the background of all six boxes.
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.LTGRAY);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text("", 20, Color.BLACK);
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LayoutParams(0, dp(44), 1));
        }
        addView(boxRow);

        TextView tvForget = text("忘记密码？", 14, getResources().getColor(R.color.main_color));
        tvForget.setGravity(Gravity.END);
        tvForget.setPadding(dp(16), 0, dp(16), dp(12));
        tvForget.setOnClickListener(v -> {
            if (mPayClickListener != null) {
                mPayClickListener.onPayForget();
            }
        });
        addView(tvForget);

        // 数字键盘：1-9，空，0，删除
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        for (int row = 0; row < 4; row++) {
            LinearLayout keyRow = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                String key = keys[row * 3 + col];
                TextView tvKey = text(key, 20, Color.BLACK);
                tvKey.setBackgroundColor(key.isEmpty() || DELETE.equals(key) ? Color.parseColor("#E5E5E5") : Color.WHITE);
                if (!key.isEmpty()) {
                    // key is a fresh local in each iteration, so each lambda captures its own
                    // digit or the delete label.
                    tvKey.setOnClickListener(v -> onKey(key));
                }
                LayoutParams params = new LayoutParams(0, dp(52), 1);
                params.setMargins(1, 1, 1, 1);
                keyRow.addView(tvKey, params);
            }
            keyRow.setBackgroundColor(Color.parseColor("#E5E5E5"));
            addView(keyRow);
        }
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            // Delete on an empty buffer changes nothing but still redraws the boxes.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            // A seventh digit returns before the redraw and the callback, so extra digits don't
            // call onPassFinish again.
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            // Boxes left of the current length show a dot and the rest are cleared, so deletes
            // clear boxes from the right.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Fires each time the length reaches six, including after a delete and retype. The buffer
        // is not cleared here.
        if (password.length() == LENGTH && mPayClickListener != null) {
            mPayClickListener.onPassFinish(password.toString());
        }
    }

    private TextView text(String text, int sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(float dp) {
        // Converts dp to pixels through DensityUtil, the helper used for all sizes in this layout.
        return DensityUtil.dip2px(getContext(), dp);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        mPayClickListener = listener;
    }

    public interface OnPayClickListener {
        /**
         * 输满六位密码
         */
        void onPassFinish(String password);

        void onPayClose();

        void onPayForget();
    }
}
