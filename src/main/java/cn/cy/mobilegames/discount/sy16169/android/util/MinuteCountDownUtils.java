/*
 * Counts down from a minutes-and-seconds pair to zero once per second, showing mm:ss in a TextView
 * and calling the listener at zero. The constructor turns the pair into total milliseconds. start
 * builds a fresh CountDownTimer from that total and cancel stops it. Each tick and the finish
 * first check whether the activity is finishing.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * 订单付款倒计时：从 DateUtils.getDatePoor 给出的 [分钟, 秒] 开始每秒减一，以 mm:ss 显示，
 * 归零时回调一次。页面已关闭时不再更新也不回调。
 */
public class MinuteCountDownUtils {

    private final Activity activity;
    private final TextView textView;
    private final OnFinishListener listener;
    private final long totalMillis;
    private CountDownTimer timer;

    public MinuteCountDownUtils(Activity activity, TextView textView, List<? extends Number> datePoor, OnFinishListener listener) {
        this.activity = activity;
        this.textView = textView;
        this.listener = listener;
        // Only the first two entries are read, as minutes then seconds; [2, 5] gives (2*60+5)*1000
        // = 125000 ms.
        this.totalMillis = (datePoor.get(0).longValue() * 60 + datePoor.get(1).longValue()) * 1000;
    }

    public void start() {
        if (timer != null) {
            // Cancelling the previous timer on restart keeps two timers from writing to the same
            // view.
            timer.cancel();
        }
        textView.setText(format(totalMillis));
        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                textView.setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (activity.isFinishing()) {
                    return;
                }
                textView.setText(format(0));
                listener.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private static String format(long millis) {
        // Rounds up to whole seconds: 124001 ms gives 125 s, shown as 02:05, and 0 shows 00:00.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
