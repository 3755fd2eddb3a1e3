/*
 * Finds the current process's name by matching its pid in the ActivityManager's running-process
 * list, retrying every 100 ms until a name is found.
 */
package com.fb.im.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {

    public static final String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        // Retry until the current process shows up in the running process list
        while (true) {
            // Each pass scans the whole list; the break leaves only the for loop, and the outer
            // loop ends only by returning a non-empty name, so an interrupt is printed and the
            // retrying continues.
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
