/*
 * Counts down on a TextView in one-second ticks, shows the remaining time as mm:ss, and notifies
 * an OnCountdownListener when it reaches zero. setCountdown must run before timerStart, since
 * timerStart calls start on countDownTimer without a null check.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

public class CountdownUtil {

    private CountDownTimer countDownTimer;
    private OnCountdownListener mListener;

    public String formatTime(long milliseconds) {
        int secondMill = 1000;// 1秒
        // Minutes never wrap into hours, and leftover milliseconds are truncated: 61500 ms gives
        // 01:01, and 3725000 ms gives 62:05.
        long seconds = milliseconds / secondMill;
        int minuteCount = (int) (seconds / 60);
        int secondCount = (int) (seconds % 60);

        if (minuteCount < 10) {
            if (secondCount < 10)
                return "0" + minuteCount +
                        ":0" + secondCount;
            else
                return "0" + minuteCount +
                        ":" + secondCount;
        } else {
            if (secondCount < 10)
                return minuteCount +
                        ":0" + secondCount;
            else
                return minuteCount +
                        ":" + secondCount;
        }
    }

    public void setCountdown(final TextView textView, long milliseconds) {
        // Each call replaces countDownTimer without cancelling the previous timer, so call
        // timerCancel first if a timer may still be running.
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            // This flag makes the listener fire once, whichever comes first: the 00:00 tick or
            // onFinish.
            private boolean finishNotified;

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.e(millisUntilFinished + "\n" + formatTime(millisUntilFinished));
                textView.setText(formatTime(millisUntilFinished));
                // The listener fires from onTick once under a second remains, or from onFinish
                // if that tick is skipped; mListener must be set before then.
                if (formatTime(millisUntilFinished).equals("00:00")) {
                    if (!finishNotified) {
                        finishNotified = true;
                        mListener.onFinish();
                    }
                } else {
                    finishNotified = false;
                }
            }

            @Override
            public void onFinish() {
                // This fires only when no tick showed 00:00, for example when the last tick
                // displayed 00:01.
                if (!finishNotified && mListener != null) {
                    finishNotified = true;
                    mListener.onFinish();
                }
            }
        };

    }

    public void setOnCountdownListener(OnCountdownListener listener) {
        this.mListener = listener;
    }

    public void timerCancel() {
        // Before setCountdown has created a timer, this does nothing.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void timerStart() {
        countDownTimer.start();
    }

    public interface OnCountdownListener {
        void onFinish();
    }
}
