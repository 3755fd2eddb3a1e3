/*
 * Base class for the app's screens. onCreate sets up an optional immersive status bar, then calls
 * preInit, lets subclasses reject the intent extras, and only then inflates the layout, binds
 * views with ButterKnife and calls initViews and initData. Every instance is registered with
 * ActivityStack in onCreate, even one that finishes at once, and is unregistered in onDestroy.
 * Back presses go to BaseFragment children before the activity handles them.
 */
package cn.cy.mobilegames.discount.sy16169.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.cy.mobilegames.discount.sy16169.android.fragment.BaseFragment;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set only when the extras check passes, which is why onDestroy checks it for null.
     */
    protected Unbinder unbinder;

    protected boolean checkIntentExtras(Bundle extras) {
        return true;
    }

    protected void finishActivities(int count) {
        // Pops and finishes up to count activities from the top of the global stack, which may
        // include this one. It stops as soon as the stack is empty.
        for (int i = 0; i < count; i++) {
            Activity activity = ActivityStack.popActivity();
            if (activity != null) {
                activity.finish();
            } else {
                break;
            }
        }
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void initViews() {
    }

    public boolean isImmersive() {
        return false;
    }

    /**
     * 关闭软键盘
     */
    public void closeKeyBord(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // The keyboard is found through the EditText's window token, so the view has to be
        // attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            // The first BaseFragment that returns true consumes the event, and fragments after it
            // are not asked.
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    if (((BaseFragment) fragment).onBackPressed()) {
                        return;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.d(getClass().getSimpleName() + ".onCreate()");
        if (isImmersive()) {
            View decor = getWindow().getDecorView();
            // These layout flags let content draw under the status bar; the transparent colour set
            // below needs API 21.
            if (Build.VERSION.SDK_INT >= 19) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        preInit();

        Bundle bundle = getIntent().getExtras();
        // A null extras bundle is replaced with an empty one, so subclasses never see null.
        // Returning false skips all layout and view setup.
        if (checkIntentExtras(bundle != null ? bundle : new Bundle())) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);

            initViews();
            initData();
        } else if (!isFinishing()) {
            finish();
        }

        // Runs whether or not the activity was finished above. The matching removal is in
        // onDestroy.
        ActivityStack.pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityStack.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void preInit() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply finishes this screen instead of going to a parent activity.
        finish();
        return true;
    }

    /**
     * 打开软键盘
     */
    public void openKeyBord(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // After the direct show request, the toggle forces the keyboard to appear.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
