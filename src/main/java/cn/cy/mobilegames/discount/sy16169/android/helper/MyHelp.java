/*
 * Sends the user to the login screen, optionally signing out first and closing every open Activity
 * except MainTabActivity.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import android.app.Activity;
import android.content.Context;

import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;

public class MyHelp {

    /**
     * Always signs out. Here logout runs before the activity stack is trimmed, which is the
     * reverse of the order in the two-argument form.
     */
    public static void showLogin(Context context){
        //登出云信
        LogoutHelper.logout();
        //退出前释放所有Activity
        ActivityStack.closeExcept(MainTabActivity.class);
        LoginActivity.start(context);

    }
    /**
     * With isLogout false, the session and stack are kept and LoginActivity simply starts on top
     * of the current screens.
     */
    public static void showLogin(Context context, boolean isLogout){
        if(isLogout) {
            //退出前释放所有Activity
            ActivityStack.closeExcept(MainTabActivity.class);
            //登出云信
            LogoutHelper.logout();
        }
        LoginActivity.start(context);
    }
    public static boolean isFaceVerify(Activity activity){
        return true;
    }
}
