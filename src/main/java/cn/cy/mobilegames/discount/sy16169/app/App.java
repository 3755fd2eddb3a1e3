/*
 * Application base that keeps a static reference to itself, set in onCreate, and a list of
 * registered activities with no duplicates.
 */
package cn.cy.mobilegames.discount.sy16169.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的 Application：旧页面（activity.BaseActivity、fragment.BaseFragment）在这里登记自己，页面销毁时由
 * ActivityLifecycleHandler 取消登记；
 * 旧的接口解析（ApiResponseFactory）通过 getApplication() 取得应用的 Context。
 */
public class App extends Application {

    private static App sApplication;

    /**
     * Holds activities strongly until unregisterActivity removes them.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Null until onCreate has run.
     */
    public static App getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    /**
     * 登记一个打开的页面，同一个页面只记一次。
     */
    public void registerActivity(Activity activity) {
        // The contains check makes registering the same activity twice harmless; the lookup is
        // linear in the list size.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    /**
     * 页面销毁时取消登记，不再持有它。
     */
    public void unregisterActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
