/*
 * Tracks the app's activities through Application lifecycle callbacks as one shared instance. It
 * counts started-but-not-stopped activities and remembers the last resumed one as the current
 * activity, clearing it once the count drops to zero. On destroy it tells App to unregister the
 * activity. Base activities and fragments read the count to decide whether to show loading UI.
 */
package cn.cy.mobilegames.discount.sy16169.android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

/**
 * 返回栈中的Activity生命周期
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Eager singleton, reached only through instance(), because the constructor is private.
     */
    private static final ActivityLifecycleHandler sInstance = new ActivityLifecycleHandler();

    public static ActivityLifecycleHandler instance() {
        return sInstance;
    }

    private ActivityLifecycleHandler() {
    }

    private Activity mCurrentActivity;

    /**
     * Starts minus stops. During a switch from A to B, B starts before A stops, so the count goes
     * 1, 2, 1 and never reaches 0 while one activity is still visible.
     */
    private int mStartedCount = 0;

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public int getStartedActivityCount() {
        return mStartedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++mStartedCount;
        LogUtils.w("++++++++ " + activity.getClass().getSimpleName() + " started, StartedCount: " + mStartedCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The last resumed activity counts as current, even after it is paused.
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        --mStartedCount;
        LogUtils.w("-------- " + activity.getClass().getSimpleName() + " stopped, StartedCount: " + mStartedCount);
        // Once no activity is started, the current reference is dropped so that no stopped
        // activity is handed out.
        if (mStartedCount == 0) {
            //最后一个Activity退出，置空mCurrentActivity
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ((App) activity.getApplication()).unregisterActivity(activity);
    }

    /**
     * Lets callers set the current activity outside the callbacks. The next resume or stop-to-zero
     * overwrites it.
     */
    public void setCurrentActivity(Activity currentActivity) {
        mCurrentActivity = currentActivity;
    }
}
