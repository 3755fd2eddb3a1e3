/*
 * Shared base for the app's screens. On creation it styles the status bar and registers the
 * activity with the application and with ActivityStack. It then takes the Session and the
 * image-loading and download helpers from that session and keeps them for subclasses. On
 * destruction it removes the activity from the stack and releases the ButterKnife binding. It
 * implements ApiAsyncTask.ApiRequestListener, so a subclass passes itself to API calls and gets
 * the results through onSuccess and onError.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class BaseActivity extends AppCompatActivity  implements ApiAsyncTask.ApiRequestListener {
    /**
     * Points to this activity for subclasses that need an Activity; for example,
     * BillingInformationActivity passes it to LoadingDrawable.
     */
    public Activity activity;
    protected Unbinder unbinder;
    public Session mSession;
    public ImageLoaderUtil mLoaderUtil;
    public DownloadManager mDownloadManager;

    /**
     * 以原生的方式创建沉浸式(Android 4.4 及以上版本适用)
     */
    protected void setTintedStatusBar() {
        // Runs only on API 19 and above, where the status bar is made translucent and a white tint
        // is drawn behind it; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setTranslucentStatus(this, true);
              SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
               tintManager.setStatusBarTintResource(R.color.white);
        }
    }
    /**
     * Finishes up to num activities taken with ActivityStack.popActivity and stops early once the
     * stack returns null. A num of zero or less does nothing; for example, num 3 with two stacked
     * activities finishes both and then stops.
     */
    protected void finishRecentActivities(int num) {
        for (int i = 0 ; i < num; i++) {
            Activity activity = ActivityStack.popActivity();
            if (activity == null) {
                break;
            }
            activity.finish();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // These steps run before super.onCreate, so a subclass can use mSession, mLoaderUtil and
        // mDownloadManager as soon as its own call to super.onCreate returns.
        ThemeStyleUtils.setStatusBar(this,getResources().getColor(R.color.white) );
        activity = this;
        // 将 Activity 添加到 Application 中
        ((App) getApplication()).registerActivity(this);
        mSession = Session.get(activity);
        mLoaderUtil = mSession.getImageLoaderUtil();
        mDownloadManager = mSession.getDownloadManager();
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // 将 Activity 添加到栈中
        ActivityStack.pushActivity(this);
    }

    @Override
    public void onDestroy() {
        // 将 Activity 移除出栈
        ActivityStack.removeActivity(this);
        // The activity leaves the stack first, so finishRecentActivities can no longer pop an
        // activity that is already being destroyed.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyMsg) {
        /*按下键盘上返回按钮(系统启动返回)*/
        if (keyMsg.getAction() == KeyEvent.KEYCODE_BACK) {
            Utils.finish(activity);
            return false;
        }
        return super.onKeyDown(keyCode, keyMsg);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
