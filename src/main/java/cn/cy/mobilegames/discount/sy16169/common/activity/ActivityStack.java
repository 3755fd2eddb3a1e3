/*
 * Keeps a static registry of live activities in a Stack supplied through init. Activities push
 * themselves on creation and remove themselves on destruction, and callers use it to peek at, pop
 * or finish them in bulk. Before exiting the process or relaunching the app, every tracked
 * activity is finished. init must run before any other method, since all of them use the shared
 * stack.
 */
package cn.cy.mobilegames.discount.sy16169.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import java.util.Stack;

public class ActivityStack {
    /**
     * Supplied by init. It stays null until then, and every other method dereferences it.
     */
    private static Stack<Activity> sActivities;

    public static synchronized void closeAllActivities() {
        // Each activity is popped before finish is called, so its later removeActivity call from
        // onDestroy finds nothing and returns false. An exception from one activity is logged, and
        // the loop continues with the rest.
        while (!sActivities.isEmpty()) {
            try {
                Activity activity = sActivities.pop();
                if (activity != null) {
                    LogUtils.w("exit activity: " + activity.toString());
                    activity.finish();
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
    }

    public static synchronized void closeExcept(Class cls) {
        // The kept class is popped too, then pushed back in its original order so it stays tracked.
        Stack<Activity> kept = new Stack<>();
        while (!sActivities.isEmpty()) {
            try {
                Activity activity = sActivities.pop();
                // The class must match exactly, so subclasses of cls are finished. Every instance
                // of cls is kept, and null entries are dropped.
                if (activity != null && !activity.getClass().equals(cls)) {
                    LogUtils.w("exit activity: " + activity.toString());
                    activity.finish();
                } else if (activity != null) {
                    kept.push(activity);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
        while (!kept.isEmpty()) {
            sActivities.push(kept.pop());
        }
    }

    public static synchronized void exit() {
        closeAllActivities();
        // Activities are finished first, and then the process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static Stack<Activity> getActivityStack() {
        // Returns the shared stack itself, so changes made by the caller affect the registry.
        return sActivities;
    }

    public static String getPresentActivityName() {
        Activity presentActivity = peekActivity();
        return presentActivity != null ? presentActivity.getLocalClassName() : "";
    }

    public static void init(Stack<Activity> activityStack) {
        sActivities = activityStack;
    }

    public static Activity peekActivity() {
        try {
            // An empty stack throws EmptyStackException, which is logged and turned into null.
            return sActivities.peek();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
            return null;
        }
    }

    public static Activity popActivity() {
        try {
            // Like peekActivity, returns null on an empty stack. BaseActivity.finishActivities
            // relies on this to stop early.
            return sActivities.pop();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
            return null;
        }
    }

    public static void pushActivity(Activity activity) {
        sActivities.push(activity);
    }

    public static boolean removeActivity(Activity activity) {
        // Matching uses equals, and a missing activity gives false.
        if (sActivities.contains(activity)) {
            return sActivities.remove(activity);
        } else {
            return false;
        }
    }

    public static synchronized void restart() {
        closeAllActivities();
        Intent intent = Utils.context().getPackageManager().getLaunchIntentForPackage(Utils.context().getPackageName());
        // NEW_TASK is needed because the launch starts from the application context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isRestart", true);
        Utils.context().startActivity(intent);
    }

    public static synchronized void restartTo(Class<? extends Activity> cls, Bundle bundle) {
        closeAllActivities();
        Intent intent = new Intent(Utils.context(), cls);
        // setFlags replaces any flags the intent had. The "isRestart" marker and the caller's
        // extras are added only when a bundle is given.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtra("isRestart", true);
            intent.putExtras(bundle);
        }
        Utils.context().startActivity(intent);
    }
}
