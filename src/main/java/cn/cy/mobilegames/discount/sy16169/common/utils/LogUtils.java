/*
 * Each public level method funnels into log. log returns at once while the master switch is off.
 * Otherwise it takes the tag from the first stack frame outside this class and builds the text,
 * with an optional thread and call-site head and an optional box border. It prints the text to
 * Logcat and, when file logging is on, hands it to one background thread that appends to a per-day
 * file. The switches are static fields shared by every caller and read on each call.
 */
package cn.cy.mobilegames.discount.sy16169.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志工具：tag 为调用者的类名；可加调用位置（头信息）、边框，并可同时写入缓存目录的 log/yyyy-MM-dd.txt。
 * 开关由 Config 设置，设置后立即生效。
 */
public final class LogUtils {

    private static boolean sLogSwitch = true;
    private static boolean sLogHeadSwitch = true;
    private static boolean sBorderSwitch = true;
    private static boolean sLog2FileSwitch = false;

    /**
     * Boxed text is TOP_BORDER, then each line prefixed with LEFT_BORDER, then BOTTOM_BORDER;
     * MIDDLE_BORDER separates the head from the body.
     */
    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String MIDDLE_BORDER = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    private static final String LEFT_BORDER = "│ ";

    /**
     * Created on the first file write and reused afterwards; its single thread runs the writes one
     * after another in the order they were queued.
     */
    private static ExecutorService sFileExecutor;

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void d(Object msg) {
        log(Log.DEBUG, String.valueOf(msg), null);
    }

    public static void i(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void w(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void e(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void e(Throwable tr) {
        log(Log.ERROR, null, tr);
    }

    public static void e(String msg, Throwable tr) {
        log(Log.ERROR, msg, tr);
    }

    private static void log(int priority, String msg, Throwable tr) {
        if (!sLogSwitch) {
            return;
        }
        StackTraceElement caller = caller();
        String className = caller.getClassName();
        // For a caller class a.b.MainActivity$1, cutting after the last dot gives MainActivity$1,
        // and cutting at the first '$' then gives MainActivity.
        String tag = className.substring(className.lastIndexOf('.') + 1);
        int inner = tag.indexOf('$');
        if (inner > 0) {
            tag = tag.substring(0, inner);
        }

        String body = msg == null ? "" : msg;
        if (tr != null) {
            // The stack trace follows the message on a new line, or stands alone when the message
            // is null or empty, as with e(Throwable).
            body = (body.isEmpty() ? "" : body + "\n") + Log.getStackTraceString(tr);
        }
        String head = sLogHeadSwitch ? Thread.currentThread().getName() + ", " + caller.getMethodName()
                + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")" : null;

        String text;
        if (sBorderSwitch) {
            StringBuilder sb = new StringBuilder(TOP_BORDER).append('\n');
            if (head != null) {
                sb.append(LEFT_BORDER).append(head).append('\n').append(MIDDLE_BORDER).append('\n');
            }
            // Splitting on newlines puts LEFT_BORDER in front of every body line, stack-trace
            // lines included.
            for (String line : body.split("\n")) {
                sb.append(LEFT_BORDER).append(line).append('\n');
            }
            text = sb.append(BOTTOM_BORDER).toString();
        } else {
            text = head == null ? body : head + "\n" + body;
        }
        Log.println(priority, tag, text);
        if (sLog2FileSwitch) {
            writeToFile(priority, tag, text);
        }
    }

    /**
     * The first frame outside this class is the code that logged.
     */
    private static StackTraceElement caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(LogUtils.class.getName())) {
                return element;
            }
        }
        return stack[stack.length - 1];
    }

    /**
     * Appends on a background thread, one file per day.
     */
    private static synchronized void writeToFile(final int priority, final String tag, final String text) {
        if (sFileExecutor == null) {
            sFileExecutor = Executors.newSingleThreadExecutor();
        }
        // The moment is captured on the logging thread, so the file name and timestamp match the
        // call, not the later time the executor runs.
        final Date now = new Date();
        sFileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(Utils.context().getCacheDir(), "log");
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
                String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
                dir.mkdirs();
                try (FileWriter writer = new FileWriter(new File(dir, day + ".txt"), true)) {
                    // The letter is found by offset from VERBOSE (2): DEBUG 3 gives index 1, 'D';
                    // ERROR 6 gives index 4, 'E'.
                    writer.write(time + " " + "VDIWEA".charAt(priority - Log.VERBOSE) + "/" + tag + ": " + text + "\n");
                } catch (IOException e) {
                    // This goes straight to Log rather than through log, so a failing write does
                    // not queue another file write.
                    Log.e("LogUtils", "log to file failed", e);
                }
            }
        });
    }

    /**
     * 日志配置，每个设置立即生效
     */
    public static class Config {

        /**
         * 总开关，关闭后不输出任何日志
         */
        public Config setLogSwitch(boolean logSwitch) {
            // The setters only change the static fields, so the Config object holds no state and
            // the next log call sees the new value.
            sLogSwitch = logSwitch;
            return this;
        }

        /**
         * 是否输出线程名与调用位置
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            sLogHeadSwitch = logHeadSwitch;
            return this;
        }

        /**
         * 是否给日志加边框
         */
        public Config setBorderSwitch(boolean borderSwitch) {
            sBorderSwitch = borderSwitch;
            return this;
        }

        /**
         * 是否同时写入缓存目录下的 log 文件夹
         */
        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            sLog2FileSwitch = log2FileSwitch;
            return this;
        }
    }
}
