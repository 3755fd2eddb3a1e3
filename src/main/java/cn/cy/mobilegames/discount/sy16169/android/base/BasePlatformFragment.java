/*
 * Base fragment for platform screens. It gives subclasses helpers to open activities, no-op
 * defaults for initView and initListener, and title bar handling where the left button calls
 * onBackPressed. Loading is skipped when no activity is started, using the count kept by
 * ActivityLifecycleHandler.
 */
package cn.cy.mobilegames.discount.sy16169.android.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.cy.mobilegames.discount.sy16169.common.fragment.PresenterFragment;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;

/**
 * 平台内的Fragment
 */

public abstract class BasePlatformFragment<Presenter extends BaseContract.Presenter> extends PresenterFragment<Presenter> implements OnTitleBarListener {


    protected void openActivity(Class<? extends Activity> clz) {
        // The host activity is the Intent's context, so the fragment must be attached when this is
        // called.
        startActivity(new Intent(getActivity(), clz));
    }

    protected void openActivityForResult(Class<? extends Activity> clz, int requestCode) {
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with requestCode.
        startActivityForResult(new Intent(getActivity(), clz), requestCode);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLeftClick(View v) {
        // The left title bar button goes to the fragment's onBackPressed instead of finishing the
        // host.
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void showLoading() {
        // Same rule as the activity base: no loading view while no activity is started.
        if (ActivityLifecycleHandler.instance().getStartedActivityCount() == 0) return;
        super.showLoading();
    }
}
