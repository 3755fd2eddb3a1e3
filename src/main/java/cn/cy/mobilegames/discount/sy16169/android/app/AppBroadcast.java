/*
 * Sends and filters the app's in-process broadcasts through one shared LocalBroadcastManager. Each
 * event has an action constant, a send method that builds the Intent (sometimes with an int
 * extra), and a filter method that receivers use when they register. Senders and receivers must
 * both go through this class so that the action strings and extra keys match.
 */
package cn.cy.mobilegames.discount.sy16169.android.app;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;

public class AppBroadcast {
    //当前用户变化
    public static final String ACTION_CURR_USER_CHANGE = "action_curr_user_change";
    //主页Tab切换变化
    public static final String ACTION_HOME_TAB_CHANGE = "action_home_tab_change";
    //更新自管理
    public static final String ACTION_CURR_ENTERPRISE_STATUS_CHANGE = "action_curr_enterprise_status_change";
    //窗口高度变化
    public static final String ACTION_POP_HIGH_CHANGE = "action_pop_high_change";


    /**
     * Created lazily by getManager() and then reused for every send.
     */
    private static LocalBroadcastManager mLocalBroadcastManager = null;

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    public static LocalBroadcastManager getManager() {
        if (mLocalBroadcastManager == null) {
            synchronized (LocalBroadcastManager.class) {
                if (mLocalBroadcastManager == null) {
                    // The application context is used, so the manager does not hold on to any
                    // Activity.
                    mLocalBroadcastManager = LocalBroadcastManager.getInstance(ApplicationApp.getContext());
                }
            }
        }
        return mLocalBroadcastManager;
    }

    /**
     * Local broadcasts are delivered only inside this process. Other apps neither receive nor send
     * them.
     */
    private static void sendLocalBroadcast(Intent intent) {
        getManager().sendBroadcast(intent);
    }


    public static void sendCurrentUserChange() {
        Intent intent = new Intent(AppBroadcast.ACTION_CURR_USER_CHANGE);
        sendLocalBroadcast(intent);
    }

    /**
     * Each call returns a new filter holding only ACTION_CURR_USER_CHANGE.
     */
    public static IntentFilter getCurrentUserChangeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcast.ACTION_CURR_USER_CHANGE);
        return filter;
    }


    public static void sendHomeTabChange(int index) {
        Intent intent = new Intent(AppBroadcast.ACTION_HOME_TAB_CHANGE);
        // Receivers must read the tab position under the key "tabIndex".
        intent.putExtra("tabIndex", index);
        sendLocalBroadcast(intent);
    }

    public static IntentFilter getHomeTabChangeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcast.ACTION_HOME_TAB_CHANGE);
        return filter;
    }


    public static void sendEnterpriseStatusChange(){
        Intent intent = new Intent(AppBroadcast.ACTION_CURR_ENTERPRISE_STATUS_CHANGE);
        sendLocalBroadcast(intent);
    }


    /**
     * Matches only the enterprise status action, with no extras to read.
     */
    public static IntentFilter getEnterpriseStatusFilter(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcast.ACTION_CURR_ENTERPRISE_STATUS_CHANGE);
        return filter;
    }

    public static void sendPopHighChange(int high) {
        Intent intent = new Intent(AppBroadcast.ACTION_POP_HIGH_CHANGE);
        // The height travels under the extra key "high".
        intent.putExtra("high", high);
        sendLocalBroadcast(intent);
    }

    public static IntentFilter getPopHighChangeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcast.ACTION_POP_HIGH_CHANGE);
        return filter;
    }

}
